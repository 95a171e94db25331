// Bukkit stand-in.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char code, String text) {
        return text.replaceAll(code + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
    /**
     * Unlike Bukkit, a null text throws here rather than giving null.
     */
    public static String stripColor(String text) { return text.replaceAll("\u00a7.", ""); }
}
