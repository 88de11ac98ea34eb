// Spigot 1.17.1 stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

public record PlayerInteractEvent(Player getPlayer, Action getAction) {
    /**
     * Always reports the main hand.
     */
    public EquipmentSlot getHand() { return EquipmentSlot.HAND; }
    public boolean isBlockInHand() { return getPlayer.getInventory().getItemInMainHand().getType().isBlock(); }
}
