/*
 * Runs the plugin's command: the permission check comes first, then the first argument, in any
 * case, picks the action, and every path replies with a single prefixed line and returns true, so
 * Bukkit never adds its own usage text.
 */
package de.belvinix.cropreplace.commands;

import de.belvinix.cropreplace.CropReplace;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /cropReplace toggle flips and saves "crop_replace.enabled", reload rereads config.yml.
 */
public class CropReplaceCommands implements CommandExecutor {
    private final CropReplace plugin;

    public CropReplaceCommands(CropReplace plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no argument, or an unknown one, the usage line stays as the answer.
        String action = args.length > 0 ? args[0] : "";
        String answer = "Usage: /cropReplace <toggle|reload>";
        if (!sender.hasPermission("cropReplace.command")) {
            answer = "You don't have permission.";
        } else if (action.equalsIgnoreCase("toggle")) {
            plugin.getConfig().set("crop_replace.enabled", !plugin.getConfig().getBoolean("crop_replace.enabled"));
            plugin.saveConfig();
            // Read after the save, so the message shows the new state.
            answer = "Crop replace is now " + CropReplace.getFeatureState();
        } else if (action.equalsIgnoreCase("reload")) {
            plugin.reloadConfig();
            answer = "Config reloaded.";
        }
        sender.sendMessage(CropReplace.PREFIX + answer);
        return true;
    }
}
