// PlaceholderAPI stand-in.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.OfflinePlayer;

/**
 * Expansion that registers under its identifier; if that identifier is taken, the earlier
 * expansion stays and register returns false.
 */
public abstract class PlaceholderExpansion {
    public abstract String getIdentifier();
    public String onRequest(OfflinePlayer player, String params) { return null; }
    public boolean register() { return PlaceholderAPI.expansions.putIfAbsent(getIdentifier(), this) == null; }
}
