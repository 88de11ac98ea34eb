// Spigot 1.17.1 stand-in.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import net.minecraft.world.entity.animal.goat.Goat;

public class CraftGoat extends org.bukkit.entity.Goat {
    public Goat getHandle() { return (Goat) this; }
}
