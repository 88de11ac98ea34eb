// Spigot 1.17.1 stand-in.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.EntityTypes;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftGoat;

public class Goat extends CraftGoat {
    /**
     * Ignores the entity type argument.
     */
    public Goat(EntityTypes type, CraftWorld world) { this.world = world; }
}
