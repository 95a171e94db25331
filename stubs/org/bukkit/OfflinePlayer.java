// Bukkit stand-in.
package org.bukkit;

import java.util.UUID;

/**
 * A constructible class here, whereas Bukkit's OfflinePlayer is an interface.
 */
public class OfflinePlayer {
    final String name;
    final UUID uuid;
    public OfflinePlayer(String name, UUID uuid) { this.name = name; this.uuid = uuid; }
    public String getName() { return name; }
    public UUID getUniqueId() { return uuid; }
    public boolean isOnline() { return Bukkit.server.getPlayer(uuid) != null; }
}
