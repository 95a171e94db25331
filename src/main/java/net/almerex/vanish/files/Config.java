/*
 * Holds config.yml from the plugin data folder as a static YAML configuration, loaded on first
 * class use, so Vanish.instance must already be set; reload swaps in a fresh read.
 */
package net.almerex.vanish.files;

import java.io.File;

import net.almerex.vanish.Vanish;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    public static File file = new File(Vanish.instance.getDataFolder(), "config.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);
    public static void reload() {
        config = YamlConfiguration.loadConfiguration(file);
    }
}
