// Spigot 1.17.1 stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import net.minecraft.world.entity.EntityLiving;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.plugin.PluginManager;

public class Server {
    public File folder;
    public CraftWorld world = new CraftWorld();
    public List<Runnable> tasks = new ArrayList<>();
    PluginManager pluginManager = new PluginManager();
    public PluginManager getPluginManager() { return pluginManager; }
    public void tick() {
        new ArrayList<>(tasks).forEach(Runnable::run);
        new ArrayList<>(world.entities).forEach(EntityLiving::movementTick);
    }
}
