/*
 * Handles /rideablegoats item [material]. With no material it reports the configured taming item.
 * With a material it checks the name against Material and saves it as item-type. Every path
 * returns true, so Bukkit never prints the command's own usage text.
 */
package me.nornenex.goatriding.commands;

import me.nornenex.goatriding.GoatRiding;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GoatCommand implements CommandExecutor {

    private final GoatRiding plugin;

    public GoatCommand(GoatRiding plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("rideablegoats.cmd")) {
            sender.sendMessage(ChatColor.DARK_RED + "You don't have permission to use this command!");
            return true;
        }
        // Accepts only one or two arguments, and the first must be item in any case: 'item' or
        // 'ITEM STONE' pass, while 'set STONE' or no arguments fail.
        if (args.length != 1 && args.length != 2 || !args[0].equalsIgnoreCase("item")) {
            sender.sendMessage(ChatColor.DARK_RED + "Incorrect Usage!");
            sender.sendMessage(ChatColor.DARK_RED + "/rideablegoats " +
                    ChatColor.GOLD + "<item>" +
                    ChatColor.WHITE + " - Pick which item must be used to tame goats."
            );
            return true;
        }
        if (args.length == 1) {
            sender.sendMessage(
                    ChatColor.GOLD + plugin.config.getConfig().getString("item-type") + " is currently the item used to tame goats."
            );
            return true;
        }
        try {
            // valueOf needs the exact enum name, so 'STONE' passes but 'stone' is rejected with
            // the message below.
            Material.valueOf(args[1]); // Try to create a Material from the input
        } catch (IllegalArgumentException e) {
            sender.sendMessage(ChatColor.RED + args[1] + " is not a valid material.");
            return true;
        }
        plugin.config.getConfig().set("item-type", args[1]);
        plugin.config.saveConfig();
        sender.sendMessage(ChatColor.GREEN + "Goats can now be tamed with " + args[1]);
        return true;
    }
}
