// Spigot 1.17.1 stand-in.
package org.bukkit;

public enum EntityEffect { LOVE_HEARTS }
