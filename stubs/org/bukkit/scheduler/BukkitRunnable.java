// Spigot 1.17.1 stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Delay and period are ignored.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) { Bukkit.server.tasks.add(this); }
    public void cancel() { Bukkit.server.tasks.remove(this); }
}
