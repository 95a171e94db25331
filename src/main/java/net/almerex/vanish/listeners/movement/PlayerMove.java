/*
 * Turns flight back on whenever a vanished player moves without it, for example after a switch to
 * survival clears it, so flight returns on their next move.
 */
package net.almerex.vanish.listeners.movement;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {
    public PlayerMove(Vanish plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        if (!event.getPlayer().getAllowFlight() && Settings.isVanished(event.getPlayer()))
            event.getPlayer().setAllowFlight(true);
    }
}
