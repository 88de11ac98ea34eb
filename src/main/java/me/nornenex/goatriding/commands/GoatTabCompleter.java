/*
 * Completes a command's arguments: a first argument that is a prefix of item, in any case, gets
 * item, and after item the second argument gets every Material name that it prefixes.
 */
package me.nornenex.goatriding.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class GoatTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1 && "item".startsWith(args[0].toLowerCase()))
            completions.add("item");

        if (args.length != 2 || !args[0].equalsIgnoreCase("item"))
            return completions;

        // Example: item gold gives GOLDEN_CARROT, because the prefix is upper-cased before
        // matching.
        for (Material material : Material.values()) {
            if (material.name().startsWith(args[1].toUpperCase()))
                completions.add(material.name());
        }
        return completions;
    }
}
