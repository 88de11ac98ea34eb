// Spigot 1.17.1 stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public record Block(Material getType) {
    public boolean isPassable() { return getType.isPassable(); }
}
