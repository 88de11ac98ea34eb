// Spigot 1.17.1 stand-in.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.player.EntityHuman;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
    static Server server;
    static JavaPlugin plugin;
    static EntityHuman player;

    /**
     * Unlike CraftBukkit's Main, which launches a full server, this one spawns Steve, enables the
     * plugin class that plugin.yml names, runs standard input line by line until stop, then
     * disables the plugin and prints every entity.
     */
    public static void main(String[] args) throws Exception {
        Bukkit.server = server = new Server();
        server.folder = new File(args.length > 0 ? args[0] : "plugins");
        player = join("Steve");
        Map<String, String> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.name = yml.get("name");
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            if (line.equals("stop")) break;
            // A failing line prints cannot do with the exception name, and the run goes on.
            try { run(line, line.split(" +")); } catch (Exception e) { System.out.println("cannot do " + line + ": " + e.getClass().getSimpleName()); }
        }
        plugin.onDisable();
        server.world.entities.forEach(System.out::println);
    }

    static void run(String line, String[] w) throws Exception {
        Command command = w[0].equals("tab") ? plugin.getCommand(w[1]) : w[0].startsWith("/") ? plugin.getCommand(w[0].substring(1)) : null;
        switch (w[0]) {
            case "tab" -> System.out.println(String.join(" ", command.completer.onTabComplete(player, command, w[1], Arrays.copyOfRange(w, 2, w.length))));
            case "player" -> player = (EntityHuman) Bukkit.getOnlinePlayers().stream().filter(p -> p.getName().equals(w[1])).findAny().orElseGet(() -> join(w[1]));
            case "deop" -> player.op = false;
            case "gamemode" -> player.gameMode = GameMode.valueOf(w[1]);
            case "hold" -> player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(w[1]), 1));
            case "spawn" -> {
                Goat goat = (Goat) spawn(new Goat(EntityTypes.J, server.world), Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                goat.baby = line.contains(" baby");
                goat.screaming = line.contains(" screaming");
            }
            case "setblock" -> server.world.blocks.put(w[1] + " " + w[2] + " " + w[3], Material.valueOf(w[4]));
            case "use" -> call(new PlayerInteractAtEntityEvent(player, server.world.entities.stream().filter(e -> w[1].equals("" + e.id)).findAny().get()));
            case "click" -> call(new PlayerInteractEvent(player, Action.valueOf(w[1].toUpperCase() + "_CLICK_AIR")));
            case "steer" -> { player.bq = Float.parseFloat(w[1]); player.bo = Float.parseFloat(w[2]); player.setYRot(Float.parseFloat(w[3])); player.bn = w.length > 4; }
            case "tick" -> { for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) server.tick(); server.world.entities.forEach(System.out::println); }
            case "hurt" -> System.out.println(call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(w[1]))).isCancelled() ? "cancelled" : "not cancelled");
            case "quit" -> { call(new PlayerQuitEvent(player)); System.out.println(player); player.remove(); }
            default -> command.executor.onCommand(player, command, w[0].substring(1), Arrays.copyOfRange(w, 1, w.length));
        }
    }

    static <E> E call(E event) throws Exception { server.getPluginManager().callEvent(event); return event; }

    static EntityLiving spawn(EntityLiving entity, double x, double z) { entity.setPosition(x, 64, z); server.world.addEntity(entity); return entity; }

    static EntityHuman join(String name) { return (EntityHuman) spawn(new EntityHuman(server.world, name), 0, 0); }
}
