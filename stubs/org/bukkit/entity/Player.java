// Spigot 1.17.1 stand-in.
package org.bukkit.entity;

import net.minecraft.world.entity.EntityLiving;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends EntityLiving implements CommandSender {
    public boolean op = true;
    public GameMode gameMode = GameMode.SURVIVAL;
    PlayerInventory inventory = new PlayerInventory();
    public PlayerInventory getInventory() { return inventory; }
    public GameMode getGameMode() { return gameMode; }
    public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("sound " + sound); }
    /**
     * Prints to standard output with colour codes stripped, not to the player.
     */
    public void sendMessage(String message) { System.out.println(message.replaceAll("\u00a7.", "")); }
    public boolean hasPermission(String permission) { return op; }
}
