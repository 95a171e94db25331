/*
 * Toggles vanish for the sender when there are no arguments; otherwise reloads the files or
 * toggles the named player, online or offline, and reports back with a message template whose {0}
 * becomes the argument.
 */
package net.almerex.vanish.command;

import net.almerex.vanish.files.Files;
import net.almerex.vanish.files.Message;
import net.almerex.vanish.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 0) {
            // Returning false makes Bukkit send the command's usage text to a console sender.
            if (!(sender instanceof Player player))
                return false;
            Settings.toggleVanishOnline(player);
            return true;
        }
        var key = "command.vanish.other.success";
        var target = Bukkit.getServer().getPlayerExact(args[0]);
        // Checked first, so a player named reload is never toggled here.
        if (args[0].equalsIgnoreCase("reload")) {
            Files.reload();
            key = "command.reload";
        } else if (target == null)
            Settings.toggleVanishOffline(Bukkit.getServer().getOfflinePlayer(args[0]));
        else if (target.hasPermission("vanish.exempt"))
            key = "command.vanish.other.exempt";
        else
            Settings.toggleVanishOnline(target);
        sender.sendMessage(Message.color(Message.config.getString(key).replace("{0}", args[0])));
        return true;
    }
}
