/*
 * Keeps players.yml in the plugin's data folder as one shared YAML config: setup writes the file
 * only when it is missing, save writes the loaded values back, and reload reads the file again.
 */
package net.almerex.vanish.files;

import java.io.File;
import java.io.IOException;

import net.almerex.vanish.Vanish;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerConfig {
    /**
     * Vanish.instance must already be set when this class first loads, because both static fields
     * read it then.
     */
    public static File file = new File(Vanish.instance.getDataFolder(), "players.yml");
    public static FileConfiguration config = YamlConfiguration.loadConfiguration(file);
    public static void setup() {
        if (!file.exists())
            save();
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
}
