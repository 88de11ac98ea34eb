/*
 * Boots the goat-riding plugin. On enable it creates the config wrapper and the owner key, and
 * writes a default taming item. It then registers the /rideablegoats command and the three event
 * listeners. On disable it dismounts every online player whose vehicle is a goat.
 */
package me.nornenex.goatriding;

import me.nornenex.goatriding.commands.GoatCommand;
import me.nornenex.goatriding.commands.GoatTabCompleter;
import me.nornenex.goatriding.files.DataManager;
import me.nornenex.goatriding.listeners.PlayerDamageListener;
import me.nornenex.goatriding.listeners.PlayerInteractListener;
import me.nornenex.goatriding.listeners.PlayerQuitListener;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Goat;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class GoatRiding extends JavaPlugin {

    /**
     * Shared with the command and the interact listener, which read and write the item-type entry
     * through it.
     */
    public DataManager config;
    /**
     * Persistent-data key under which a tamed goat stores its owner's UUID string.
     */
    public NamespacedKey key;

    @Override
    public void onEnable() {
        // Both fields must be set before registration, because the command and listener read them
        // from the plugin.
        config = new DataManager(this, "config");
        key = new NamespacedKey(this, "owner-key");
        loadConfig();
        registerCommands();
        registerListeners();
    }

    @Override
    public void onDisable() {
        for (Player all : Bukkit.getOnlinePlayers()) {
            if (!all.isInsideVehicle())
                continue;

            if (!(all.getVehicle() instanceof Goat))
                continue;

            all.leaveVehicle();
        }
    }

    private void loadConfig() {
        // The default is filled only when the entry is missing, so a value chosen through the
        // command survives restarts.
        if (!config.getConfig().contains("item-type")) {
            config.getConfig().set("item-type", "GOLDEN_CARROT");
        }
        config.saveConfig();
    }

    private void registerCommands() {
        getCommand("rideablegoats").setExecutor(new GoatCommand(this));
        getCommand("rideablegoats").setTabCompleter(new GoatTabCompleter());
    }

    private void registerListeners() {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new PlayerDamageListener(), this);
        pm.registerEvents(new PlayerInteractListener(this), this);
        pm.registerEvents(new PlayerQuitListener(), this);
    }
}
