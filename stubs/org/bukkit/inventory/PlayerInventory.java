// Spigot 1.17.1 stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    ItemStack mainHand = new ItemStack(Material.AIR, 0);
    public ItemStack getItemInMainHand() { return mainHand; }
    /**
     * The off hand is always empty here.
     */
    public ItemStack getItemInOffHand() { return new ItemStack(Material.AIR, 0); }
    public void setItemInMainHand(ItemStack item) { mainHand = item; }
}
