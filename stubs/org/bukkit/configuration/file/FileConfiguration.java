// Spigot 1.17.1 stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/**
 * Keys stay flat; Bukkit nests dotted paths.
 */
public class FileConfiguration extends LinkedHashMap<String, Object> {
    public boolean contains(String path) { return containsKey(path); }
    public void set(String path, Object value) { put(path, value); }
    public String getString(String path) { return Objects.toString(get(path), null); }
    public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dumpAsMap(this)); }
}
