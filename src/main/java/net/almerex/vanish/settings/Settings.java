/*
 * Holds the vanish state: player data maps each vanished player's UUID string to true, and every
 * query reads those keys. The online toggle also updates the list in Vanish, hides or shows the
 * player, keeps vanished players visible to one another, saves player data and messages the
 * player. The offline toggle only flips the persisted flag, which PlayerJoinVanished applies on
 * the next join.
 */
package net.almerex.vanish.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.files.Message;
import net.almerex.vanish.files.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class Settings {
    public static boolean isVanished(OfflinePlayer offlinePlayer) {
        // getBoolean gives false for an absent key, so a player removed by setting null reads as
        // not vanished.
        return PlayerConfig.config.getBoolean(offlinePlayer.getUniqueId().toString());
    }
    public static List<UUID> getVanishedUUID() {
        List<UUID> uuidList = new ArrayList<>();
        // Every top-level key must be a UUID string; any other key makes UUID.fromString throw
        // IllegalArgumentException.
        for (String uuidString : PlayerConfig.config.getKeys(false)) {
            uuidList.add(UUID.fromString(uuidString));
        }
        return uuidList;
    }
    public static List<Player> getVanishedPlayers() {
        List<Player> players = new ArrayList<>();
        for (String uuidString : PlayerConfig.config.getKeys(false)) {
            UUID uuid = UUID.fromString(uuidString);
            var offlinePlayer = Bukkit.getServer().getOfflinePlayer(uuid);
            if (offlinePlayer.isOnline()) {
                players.add(Bukkit.getServer().getPlayer(uuid));
            }
        }
        return players;
    }
    public static List<OfflinePlayer> getVanishedOfflinePlayers() {
        List<OfflinePlayer> offlinePlayers = new ArrayList<>();
        for (String uuidString : PlayerConfig.config.getKeys(false)) {
            UUID uuid = UUID.fromString(uuidString);
            var offlinePlayer = Bukkit.getServer().getOfflinePlayer(uuid);
            // This condition is the opposite of the one in getVanishedPlayers, so the two lists
            // split the keys between online and offline players.
            if (!offlinePlayer.isOnline())
                offlinePlayers.add(offlinePlayer);
        }
        return offlinePlayers;
    }
    public static void toggleVanishOnline(Player player) {
        if (isVanished(player)) {
            for (Player onlinePlayer : player.getServer().getOnlinePlayers()) {
                onlinePlayer.showPlayer(Vanish.instance, player);
            }
            // The player is removed before the loop below runs, so that loop never hides the
            // player from itself.
            Vanish.vanished.remove(player);
            player.setInvulnerable(false);
            player.setCanPickupItems(true);
            player.setCollidable(true);
            player.setAllowFlight(false);
            // Setting null deletes the key instead of storing false, so the UUID and player lists
            // above no longer include the player.
            PlayerConfig.config.set(player.getUniqueId().toString(),null);
            PlayerConfig.save();
            // Once visible again, the player loses sight of those still vanished; with two others
            // vanished, both are hidden from it again.
            for (Player vanishedPlayer : Vanish.vanished)
                player.hidePlayer(Vanish.instance, vanishedPlayer);
            player.sendMessage(Message.color(Message.config.getString("command.vanish.disabled")));
        } else {
            for (Player onlinePlayer : player.getServer().getOnlinePlayers()) {
                onlinePlayer.hidePlayer(Vanish.instance, player);
            }
            Vanish.vanished.add(player);
            player.setInvulnerable(true);
            player.setCanPickupItems(false);
            player.setCollidable(false);
            player.setAllowFlight(true);
            PlayerConfig.config.set(player.getUniqueId().toString(),true);
            PlayerConfig.save();
            for (Player vanishedPlayer : Vanish.vanished) {
                player.showPlayer(Vanish.instance, vanishedPlayer);
                vanishedPlayer.showPlayer(Vanish.instance, player);
            }
            player.sendMessage(Message.color(Message.config.getString("command.vanish.enabled")));
        }
    }
    public static void toggleVanishOffline(OfflinePlayer offlinePlayer) {
        // Only the data changes here; visibility and abilities are applied by PlayerJoinVanished
        // when the player next joins.
        if (isVanished(offlinePlayer)) {
            PlayerConfig.config.set(offlinePlayer.getUniqueId().toString(),null);
            PlayerConfig.save();
        } else {
            PlayerConfig.config.set(offlinePlayer.getUniqueId().toString(),true);
            PlayerConfig.save();
        }
    }
}
