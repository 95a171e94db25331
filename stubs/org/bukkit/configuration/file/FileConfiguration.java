// Bukkit stand-in. Dotted paths are nested sections.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
    Map<String, Object> root = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    /**
     * Never falls back to defaults, unlike Bukkit.
     */
    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        return value;
    }
    public String getString(String path) { return Objects.toString(get(path), null); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    /**
     * Ignores deep and gives only top-level keys, whereas Bukkit with deep set to true also lists
     * nested paths.
     */
    public Set<String> getKeys(boolean deep) { return root.keySet(); }
    public void set(String path, Object value) {
        var map = root;
        var keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
            map = (Map<String, Object>) map.compute(keys[i], (key, old) -> old instanceof Map ? old : new LinkedHashMap<>());
        map.compute(keys[keys.length - 1], (key, old) -> value);
    }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { defaults.forEach((path, value) -> { if (copy && get(path) == null) set(path, value); }); }
    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        var options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(root));
    }
}
