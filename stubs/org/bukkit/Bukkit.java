// Spigot 1.17.1 stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Player;

public class Bukkit {
    public static Server server;
    public static List<Player> getOnlinePlayers() { return server.world.entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
}
