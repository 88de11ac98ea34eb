// Spigot 1.17.1 stand-in.
package org.bukkit.craftbukkit.v1_17_R1;

import java.util.*;
import net.minecraft.world.entity.EntityLiving;
import org.bukkit.Material;

public class CraftWorld {
    public List<EntityLiving> entities = new ArrayList<>();
    public Map<String, Material> blocks = new HashMap<>();
    int joined;
    public CraftWorld getHandle() { return this; }
    public void addEntity(EntityLiving e) { e.id = ++joined; entities.add(e); }
    /**
     * Unset blocks are stone below y 64 and air from 64 up. There is no terrain.
     */
    public Material type(double x, double y, double z) { return blocks.getOrDefault((int) Math.floor(x) + " " + (int) Math.floor(y) + " " + (int) Math.floor(z), y < 64 ? Material.STONE : Material.AIR); }
}
