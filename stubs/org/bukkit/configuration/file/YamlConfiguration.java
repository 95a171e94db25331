// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        var config = new YamlConfiguration();
        // Unlike Bukkit, read errors other than a missing file go unlogged.
        try (var reader = new FileReader(file)) {
            config.root = Objects.requireNonNullElse(new Yaml().load(reader), config.root);
        } catch (IOException e) {
        }
        return config;
    }
}
