// Spigot 1.17.1 stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.inventory.EquipmentSlot;

public record PlayerInteractAtEntityEvent(Player getPlayer, Entity getRightClicked) {
    public EquipmentSlot getHand() { return EquipmentSlot.HAND; }
    /**
     * Cancelling has no effect here.
     */
    public void setCancelled(boolean cancel) { }
}
