// Spigot 1.17.1 stand-in.
package org.bukkit.entity;

import net.minecraft.world.phys.Vec3D;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity {
    double health = this instanceof Player ? 20 : 10;
    public void setVelocity(Vector v) { mot = new Vec3D(v.x, v.y, v.z); }
    /**
     * damage just subtracts, with no event, armour or death.
     */
    public void damage(double amount) { health -= amount; }
    public double getHealth() { return health; }
    public void setHealth(double health) { this.health = health; }
    public String toString() { return String.format("#%d %s %.1f %.1f %.1f %.1f", id, getName(), px, py, pz, health) + (vehicle == null ? "" : " on #" + vehicle.id); }
}
