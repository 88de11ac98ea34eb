// Spigot 1.17.1 stand-in.
package org.bukkit;

public enum Material {
    AIR, WATER, SNOW, STONE, OAK_SLAB, OAK_STAIRS, WHITE_CARPET,
    GOLDEN_CARROT, DIAMOND, WHEAT, LEAD, NAME_TAG, BUCKET, GOAT_SPAWN_EGG;
    public boolean isBlock() { return this != AIR && ordinal() <= WHITE_CARPET.ordinal(); }
    public boolean isPassable() { return ordinal() <= SNOW.ordinal(); }
}
