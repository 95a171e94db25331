/*
 * Tells each joining player who holds vanish.update that a newer version exists;
 * UpdateChecker.newVersion is set only after a check finds a differing version, and while it is
 * null no join gets a message.
 */
package net.almerex.vanish.listeners.connection;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.files.Message;
import net.almerex.vanish.version.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerUpdate implements Listener {
    public PlayerUpdate(Vanish plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        if (UpdateChecker.newVersion != null && event.getPlayer().hasPermission("vanish.update"))
            event.getPlayer().sendMessage(Message.color("&6A newer version of Vanish is out: " + UpdateChecker.newVersion));
    }
}
