/*
 * A goat entity that a player passenger can steer. Each movement tick it first runs the normal
 * goat logic. Then, if the first passenger is a player, it copies the rider's yaw and half their
 * pitch, builds a movement vector from fields read off the rider, and moves itself by it.
 */
package me.nornenex.goatriding.entities;

import java.lang.reflect.Field;

import net.minecraft.world.entity.EntityLiving;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EnumMoveType;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.player.EntityHuman;
import net.minecraft.world.phys.Vec3D;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;

public class RideableGoat extends Goat {

    static Field jumpField;

    static {
        try {
            // If this lookup fails, jumpField stays null and movementTick skips the jump check
            // instead of failing every tick.
            jumpField = EntityLiving.class.getDeclaredField("bn");
            jumpField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    public RideableGoat(Location loc) {
        // The constructor places the goat at loc and adds it to that world, so creating an
        // instance alone spawns it.
        super(EntityTypes.J, ((CraftWorld) loc.getWorld()).getHandle());
        this.setPosition(loc.getX(), loc.getY(), loc.getZ());
        ((CraftWorld) loc.getWorld()).getHandle().addEntity(this);
    }

    @Override
    public void movementTick() {
        super.movementTick();

        if (this.getPassengers().isEmpty() || !(this.getPassengers().get(0) instanceof EntityHuman))
            return;

        EntityHuman player = (EntityHuman) this.getPassengers().get(0);
        this.setMot(0, this.getMot().c, 0);
        this.setYRot(player.getYRot());
        this.x = this.getYRot();
        this.setXRot(player.getXRot() * 0.5f);
        this.setYawPitch(this.getYRot(), this.getXRot());

        this.aX = this.getYRot();
        this.aZ = this.aX;

        float strafe = player.bo * 0.5f;
        float forward = player.bq;
        float speed = 0.4f;

        // Backward or zero input is scaled to a quarter, so -1 becomes -0.25, while positive input
        // keeps its full value.
        if (forward <= 0.0f) {
            forward *= 0.25f;
        }

        this.O = 1.0f;

        if (this.S) {
            speed *= 0.5f;
            this.setMot(this.getMot().add(0.0D, -0.04F, 0.0D));
        }

        if (jumpField != null) {
            try {
                boolean jumped = jumpField.getBoolean(player);

                if (jumped && this.isOnGround()) {
                    this.jump();
                }
            } catch (IllegalAccessException ignored) {
            }
        }

        Vec3D sideDir = player.bs().c(new Vec3D(0, 1, 0)).a(0.5);
        // The rider's bs() vector is scaled by forward and offset by the side vector times the
        // negated half strafe, then scaled by speed. For example, with no strafe, forward 1 and
        // speed 0.4, the result is bs() times 0.4, or times 0.2 when S is true.
        Vec3D movement = player.bs().a(forward).e(sideDir.a(strafe * -1)).a(speed);

        this.move(EnumMoveType.b, movement);
    }
}
