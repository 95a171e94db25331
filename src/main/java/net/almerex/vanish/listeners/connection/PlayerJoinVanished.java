/*
 * Restores vanish for a joining player whose persisted flag is set. It hides the player from
 * everyone online, adds them to the shared list, applies the vanish abilities, makes vanished
 * players see each other and removes the join broadcast. HIGHEST priority makes the null join
 * message run after lower-priority handlers.
 */
package net.almerex.vanish.listeners.connection;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.files.Message;
import net.almerex.vanish.files.PlayerConfig;
import net.almerex.vanish.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinVanished implements Listener {
    public PlayerJoinVanished(Vanish plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerJoin(PlayerJoinEvent event) {
        var player = event.getPlayer();
        // The flag comes from player data keyed by UUID, so a vanish toggled while the player was
        // offline takes effect here.
        if (!Settings.isVanished(player))
            return;
        vanishOnline(player);
        player.sendMessage(Message.color("&6You joined back vanished"));
        // A null join message removes the broadcast line for everyone.
        event.setJoinMessage(null);
    }
    private void vanishOnline(Player player) {
        for (Player onlinePlayer : player.getServer().getOnlinePlayers())
            onlinePlayer.hidePlayer(Vanish.instance, player);
        Vanish.vanished.add(player);
        player.setInvulnerable(true);
        player.setCanPickupItems(false);
        player.setCollidable(false);
        player.setAllowFlight(true);
        // The joiner is already in the list at this point, so after the loop every vanished pair,
        // the joiner included, can see each other.
        for (Player vanishedPlayer : Vanish.vanished) {
            player.showPlayer(Vanish.instance, vanishedPlayer);
            vanishedPlayer.showPlayer(Vanish.instance, player);
        }
        // Rewrites the true flag already present and saves player data on each vanished join.
        PlayerConfig.config.set(player.getUniqueId().toString(),true);
        PlayerConfig.save();
    }
}
