// Spigot 1.17.1 stand-in.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND, OFF_HAND }
