/*
 * Plugin entry point that, on enable, writes the default config, publishes itself in a static
 * field, then wires placeholders, data files, event listeners, an update check and both command
 * executors before logging to the console. The static instance must be set before Files.start and
 * Events.start, because Message builds its file path from it when the class first loads.
 */
package net.almerex.vanish;

import java.util.ArrayList;
import java.util.List;

import net.almerex.vanish.api.PlaceholderSetup;
import net.almerex.vanish.command.VanishCommand;
import net.almerex.vanish.command.VanishedCommand;
import net.almerex.vanish.files.Files;
import net.almerex.vanish.files.Message;
import net.almerex.vanish.listeners.Events;
import net.almerex.vanish.version.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Vanish extends JavaPlugin {
    /**
     * Online players currently hidden, shared with the listeners and Settings; onDisable clears
     * it, while the persisted vanish flags stay in player data.
     */
    public static List<Player> vanished = new ArrayList<>();
    public static Vanish instance;
    @Override
    public void onEnable() {
        getConfig().options().copyDefaults(true);
        saveConfig();
        instance = this;
        PlaceholderSetup.setup(instance);
        Files.start();
        Events.start(instance);
        UpdateChecker.getUpdate(instance);
        getCommand("vanish").setExecutor(new VanishCommand());
        getCommand("vanished").setExecutor(new VanishedCommand());
        sendMessage("&aEnabled&r " + getName() + " " + getDescription().getVersion());
    }
    @Override
    public void onDisable() {
        vanished.clear();
        sendMessage("&cDisabled&r " + getName() + " " + getDescription().getVersion());
    }
    public void sendMessage(String message) {
        Bukkit.getConsoleSender().sendMessage(Message.color("&6&l[&e" + getName() + "&6&l]&r " + message));
    }
}
