// Spigot 1.17.1 stand-in.
package org.bukkit.entity;

import net.minecraft.world.entity.EntityLiving;

public class Goat extends EntityLiving {
    public boolean baby, screaming;
    public boolean isAdult() { return !baby; }
    public boolean isScreaming() { return screaming; }
    public void setScreaming(boolean screaming) { this.screaming = screaming; }
}
