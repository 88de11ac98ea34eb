// Spigot 1.17.1 stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public String name;
    Map<String, Command> commands = new HashMap<>();
    public void onEnable() { }
    public void onDisable() { }
    /**
     * Creates missing commands; Bukkit returns null instead.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }
    public Server getServer() { return Bukkit.server; }
    public File getDataFolder() { return new File(getServer().folder, name); }
}
