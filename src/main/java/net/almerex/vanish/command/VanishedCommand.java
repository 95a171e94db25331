/*
 * Sends the sender two lines naming the vanished online and vanished offline players that Settings
 * returns, each printed as a Java list such as [Alice]; arguments are ignored and it always
 * returns true.
 */
package net.almerex.vanish.command;

import net.almerex.vanish.files.Message;
import net.almerex.vanish.settings.Settings;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class VanishedCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        sender.sendMessage(Message.color("&6Vanished online: &r" + Settings.getVanishedPlayers().stream().map(OfflinePlayer::getName).toList()));
        sender.sendMessage(Message.color("&6Vanished offline: &r" + Settings.getVanishedOfflinePlayers().stream().map(OfflinePlayer::getName).toList()));
        return true;
    }
}
