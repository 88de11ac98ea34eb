// Spigot 1.17.1 stand-in.
package net.minecraft.world.phys;

public class Vec3D {
    public double b, c, d;
    public Vec3D(double x, double y, double z) { b = x; c = y; d = z; }
    public Vec3D add(double x, double y, double z) { return new Vec3D(b + x, c + y, d + z); }
    public Vec3D a(double m) { return new Vec3D(b * m, c * m, d * m); }
    public Vec3D e(Vec3D v) { return add(v.b, v.c, v.d); }
    public Vec3D c(Vec3D v) { return new Vec3D(c * v.d - d * v.c, d * v.b - b * v.d, b * v.c - c * v.b); }
}
