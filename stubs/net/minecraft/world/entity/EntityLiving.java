// Spigot 1.17.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3D;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

public class EntityLiving extends LivingEntity {
    public float x, O, bo, bq, aX, aZ;
    public boolean S, bn;
    public void setPosition(double x, double y, double z) { px = x; py = y; pz = z; }
    public void setMot(double x, double y, double z) { mot = new Vec3D(x, y, z); }
    public void setMot(Vec3D mot) { this.mot = mot; }
    public Vec3D getMot() { return mot; }
    public float getYRot() { return yRot; }
    public void setYRot(float yaw) { yRot = yaw; }
    public float getXRot() { return xRot; }
    public void setXRot(float pitch) { xRot = pitch; }
    public void setYawPitch(float yaw, float pitch) { yRot = yaw; xRot = pitch; }
    public boolean isOnGround() { return !world.type(px, py - 0.01, pz).isPassable(); }
    /**
     * Moves by the full vector with no collision, unlike Minecraft, which clips movement against
     * blocks.
     */
    public void move(EnumMoveType type, Vec3D v) { setPosition(px + v.b, py + v.c, pz + v.d); }
    public Vec3D bs() { Vector v = getLocation().getDirection(); return new Vec3D(v.x, v.y, v.z); }
    public void jump() { mot = new Vec3D(mot.b, 0.42, mot.d); }
    public EntityLiving getBukkitEntity() { return this; }
    public void movementTick() {
        move(EnumMoveType.b, mot);
        while (!world.type(px, py, pz).isPassable()) py = Math.floor(py) + 1;
        S = world.type(px, py, pz) == Material.WATER;
        mot = isOnGround() ? new Vec3D(mot.b / 2, 0, mot.d / 2) : mot.add(0, -0.08, 0);
    }
}
