// Spigot 1.17.1 stand-in.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * No key check, unlike Bukkit, which rejects invalid characters.
 */
public record NamespacedKey(JavaPlugin plugin, String key) { }
