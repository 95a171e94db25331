/*
 * Manages message.yml in the plugin data folder: setup writes default chat texts keyed by command
 * paths when the file is absent, reload re-reads it, and color turns ampersand codes into chat
 * colors. The static fields load at class initialization from Vanish.instance, so the instance
 * must exist before first use.
 */
package net.almerex.vanish.files;

import java.io.File;
import java.io.IOException;

import net.almerex.vanish.Vanish;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Message {
    public static File file = new File(Vanish.instance.getDataFolder(),"message.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);
    public static void setup() {
        // An existing file is left as it is, so keys missing from it are never filled in with
        // defaults.
        if (!file.exists()) {
            config.addDefault("command.reload","&6Vanish reloaded");
            config.addDefault("command.vanish.enabled","&6You are now vanished");
            config.addDefault("command.vanish.disabled","&6You are no longer vanished");
            config.addDefault("command.vanish.other.success","&6You toggled vanish for {0}");
            config.addDefault("command.vanish.other.exempt","&6You are not allowed to toggle vanish for {0}");
            config.options().copyDefaults(true);
            save();
        }
    }
    public static void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            Vanish.instance.sendMessage(e.getMessage());
        }
    }
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }
    /**
     * For example, "&6Vanish reloaded" becomes the same text in gold, with the ampersand code
     * replaced by the section-sign color code.
     */
    public static String color(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
