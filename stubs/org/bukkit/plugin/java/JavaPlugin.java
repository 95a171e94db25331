// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class JavaPlugin {
    final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    final Map<String, Command> commands = new HashMap<>();
    final File file = new File(getDataFolder(), "config.yml");
    final FileConfiguration config = YamlConfiguration.loadConfiguration(file);
    public JavaPlugin() {
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, settings) -> commands.put(name, new Command(settings)));
        ((Map<String, Object>) new Yaml().load(getClass().getResourceAsStream("/config.yml"))).forEach(config::addDefault);
    }
    public void onEnable() {}
    public void onDisable() {}
    public String getName() { return (String) description.get("name"); }
    /**
     * Returns the plugin itself, whereas Bukkit returns a separate description object.
     */
    public JavaPlugin getDescription() { return this; }
    public String getVersion() { return (String) description.get("version"); }
    public File getDataFolder() { return new File("plugins", getName()); }
    public Command getCommand(String name) { return commands.get(name); }
    public FileConfiguration getConfig() { return config; }
    public void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
            // Bukkit logs this failure instead of throwing.
            throw new UncheckedIOException(e);
        }
    }
}
