/*
 * Cancels fall damage to a player who is riding a goat; damage to other entities, damage from
 * other causes and damage to players not on a goat pass through unchanged.
 */
package me.nornenex.goatriding.listeners;

import org.bukkit.entity.Goat;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerDamageListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        if (!(event.getEntity() instanceof Player))
            return;

        if (!(event.getEntity().getVehicle() instanceof Goat))
            return;

        if (event.getCause() == EntityDamageEvent.DamageCause.FALL)
            event.setCancelled(true);
    }
}
