// Spigot 1.17.1 stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    Material type;
    int amount;
    public ItemStack(Material type, int amount) { this.type = type; setAmount(amount); }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; if (amount <= 0) type = Material.AIR; }
}
