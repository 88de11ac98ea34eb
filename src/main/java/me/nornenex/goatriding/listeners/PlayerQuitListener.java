/*
 * When a quitting player is riding a goat, dismounts them before they leave; players on other
 * vehicles are left as they are.
 */
package me.nornenex.goatriding.listeners;

import org.bukkit.entity.Goat;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        if (!(event.getPlayer().getVehicle() instanceof Goat))
            return;

        event.getPlayer().leaveVehicle();
    }
}
