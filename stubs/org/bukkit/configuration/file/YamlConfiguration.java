// Spigot 1.17.1 stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try { config.putAll(new Yaml().load(Files.readString(file.toPath()))); } catch (Exception missingOrEmpty) { }
        return config;
    }
}
