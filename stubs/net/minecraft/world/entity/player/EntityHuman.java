// Spigot 1.17.1 stand-in.
package net.minecraft.world.entity.player;

import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.entity.Player;

public class EntityHuman extends Player {
    String name;
    public EntityHuman(CraftWorld world, String name) { this.world = world; this.name = name; }
    public String getName() { return name; }
}
