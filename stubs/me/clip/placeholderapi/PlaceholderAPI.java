// PlaceholderAPI stand-in.
package me.clip.placeholderapi;

import java.util.*;
import java.util.regex.*;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.OfflinePlayer;

/**
 * Expands %identifier_params% tokens by splitting at the first underscore and asking the expansion
 * registered under that identifier in the static map.
 */
public final class PlaceholderAPI {
    public static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();
    // Unknown placeholders stay as they are.
    public static String setPlaceholders(OfflinePlayer player, String text) {
        return Pattern.compile("%([^_%]+)_([^%]+)%").matcher(text).replaceAll(match -> {
            var expansion = expansions.get(match.group(1));
            var value = expansion == null ? null : expansion.onRequest(player, match.group(2));
            return Matcher.quoteReplacement(value == null ? match.group() : value);
        });
    }
}
