// Spigot 1.17.1 stand-in.
package org.bukkit.entity;

import java.util.*;
import net.minecraft.world.phys.Vec3D;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.persistence.PersistentDataContainer;

public class Entity {
    public CraftWorld world;
    public int id;
    public double px, py, pz;
    public float yRot, xRot;
    public Vec3D mot = new Vec3D(0, 0, 0);
    public Entity vehicle;
    List<Entity> passengers = new ArrayList<>();
    PersistentDataContainer data = new PersistentDataContainer();
    String customName;
    public Location getLocation() { return new Location(world, px, py, pz, yRot, xRot); }
    public List<? extends Entity> getNearbyEntities(double x, double y, double z) { return world.entities.stream().filter(e -> e != this && Math.abs(e.px - px) <= x && Math.abs(e.py - py) <= y && Math.abs(e.pz - pz) <= z).toList(); }
    public List<Entity> getPassengers() { return passengers; }
    public void addPassenger(Entity e) { e.vehicle = this; passengers.add(e); }
    public boolean isInsideVehicle() { return vehicle != null; }
    public Entity getVehicle() { return vehicle; }
    /**
     * Throws NullPointerException when not riding; Bukkit's leaveVehicle returns false instead.
     */
    public void leaveVehicle() { vehicle.passengers.remove(this); vehicle = null; }
    public void remove() { world.entities.remove(this); }
    public UUID getUniqueId() { return new UUID(0, id); }
    public String getCustomName() { return customName; }
    public void setCustomName(String name) { customName = name; }
    /**
     * Only prints the effect name; nothing is shown to players.
     */
    public void playEffect(EntityEffect effect) { System.out.println("effect " + effect); }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
    public String getName() { return getClass().getSimpleName(); }
    public boolean isInWater() { return world.type(px, py, pz) == Material.WATER; }
}
