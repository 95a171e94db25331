// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends OfflinePlayer implements CommandSender {
    final Set<Player> hidden = new HashSet<>();
    boolean invulnerable, canPickupItems = true, collidable = true, allowFlight;
    public Player(String name, UUID uuid) { super(name, uuid); }
    public Bukkit getServer() { return Bukkit.getServer(); }
    public EntityType getType() { return EntityType.PLAYER; }
    public void sendMessage(String message) { System.out.println("[" + getName() + "] " + ChatColor.stripColor(message)); }
    /**
     * Counts only permissions given through perm, whereas Bukkit also honours operator status and
     * default permissions.
     */
    public boolean hasPermission(String permission) { return getServer().permissions.get(getName()).contains(permission); }
    public void hidePlayer(JavaPlugin plugin, Player player) { hidden.add(player); }
    public void showPlayer(JavaPlugin plugin, Player player) { hidden.remove(player); }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void setCanPickupItems(boolean canPickupItems) { this.canPickupItems = canPickupItems; }
    public void setCollidable(boolean collidable) { this.collidable = collidable; }
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    public boolean getAllowFlight() { return allowFlight; }
    // For "see".
    public String toString() {
        return getServer().getOnlinePlayers().stream().filter(other -> other != this && !hidden.contains(other)).map(OfflinePlayer::getName).toList()
                + " invulnerable=" + invulnerable + " pickup=" + canPickupItems + " collidable=" + collidable + " flight=" + allowFlight;
    }
}
