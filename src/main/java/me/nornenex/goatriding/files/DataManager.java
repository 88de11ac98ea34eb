/*
 * Holds one YAML file from the plugin's data folder, named after the given name plus .yml and
 * loaded at construction; callers edit getConfig and write it back with saveConfig.
 */
package me.nornenex.goatriding.files;

import java.io.File;
import java.io.IOException;

import me.nornenex.goatriding.GoatRiding;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DataManager {

    private final File file;
    private final FileConfiguration config;

    public DataManager(GoatRiding plugin, String name) {
        file = new File(plugin.getDataFolder(), name + ".yml");
        config = YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
