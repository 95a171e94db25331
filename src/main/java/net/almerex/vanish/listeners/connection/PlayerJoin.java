/*
 * Hides every player in Vanish.vanished from each player who joins, so players who were already
 * vanished stay unseen by newcomers.
 */
package net.almerex.vanish.listeners.connection;

import net.almerex.vanish.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
    public PlayerJoin(Vanish plugin) {
        // Constructing the listener is enough to register it with the plugin.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    // Runs before PlayerJoinVanished (HIGHEST).
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        for (Player vanishedPlayer : Vanish.vanished)
            event.getPlayer().hidePlayer(Vanish.instance, vanishedPlayer);
    }
}
