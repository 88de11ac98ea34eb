// Spigot 1.17.1 stand-in.
package org.bukkit;

public enum ChatColor {
    DARK_RED, GOLD, WHITE, RED, GREEN;
    public String toString() { return "\u00a7" + "46fca".charAt(ordinal()); }
}
