/*
 * Builds an anonymous PlaceholderAPI expansion named vanish whose value for the requested player
 * comes straight from Settings.isVanished, so the placeholder reads true or false.
 */
package net.almerex.vanish.api;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import net.almerex.vanish.Vanish;
import net.almerex.vanish.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class PlaceholderSetup {
    // Registers %vanish_vanished% when PlaceholderAPI is present.
    public static void setup(Vanish plugin) {
        if (!Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI"))
            return;
        new PlaceholderExpansion() {
            @Override
            public String getIdentifier() {
                return "vanish";
            }
            @Override
            public String onRequest(OfflinePlayer player, String params) {
                // Any parameter other than vanished returns null, which PlaceholderAPI treats as
                // unknown and leaves the placeholder text unchanged.
                return params.equals("vanished") ? String.valueOf(Settings.isVanished(player)) : null;
            }
        }.register();
    }
}
