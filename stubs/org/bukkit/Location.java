// Spigot 1.17.1 stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.util.Vector;

public record Location(CraftWorld getWorld, double getX, double getY, double getZ, float yaw, float pitch) {
    public Vector getDirection() { double a = Math.toRadians(yaw), b = Math.toRadians(pitch); return new Vector(-Math.sin(a) * Math.cos(b), -Math.sin(b), Math.cos(a) * Math.cos(b)); }
    /**
     * Returns a copy; Bukkit's add and subtract change this location instead.
     */
    public Location add(Vector v) { return new Location(getWorld, getX + v.x, getY + v.y, getZ + v.z, yaw, pitch); }
    public Location subtract(double x, double y, double z) { return new Location(getWorld, getX - x, getY - y, getZ - z, yaw, pitch); }
    public Block getBlock() { return new Block(getWorld.type(getX, getY, getZ)); }
}
