/*
 * On quit of a player flagged vanished, removes them from the shared online list, drops the quit
 * message and resets invulnerability, item pickup, collision and flight. The persisted flag stays
 * set, so PlayerJoinVanished vanishes them again on the next join.
 */
package net.almerex.vanish.listeners.connection;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
    public PlayerQuit(Vanish plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerQuit(PlayerQuitEvent event) {
        if (!Settings.isVanished(event.getPlayer()))
            return;
        Vanish.vanished.remove(event.getPlayer());
        event.setQuitMessage(null);
        event.getPlayer().setInvulnerable(false);
        event.getPlayer().setCanPickupItems(true);
        event.getPlayer().setCollidable(true);
        event.getPlayer().setAllowFlight(false);
    }
}
