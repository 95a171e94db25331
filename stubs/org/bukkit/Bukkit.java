// Stand-in for Bukkit and the Minecraft server (see README): loads the plug-in that plugin.yml names,
// PlaceholderAPI being present, then runs the console lines of standard input until "stop" or their end.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, whose entry points are static calls on a utility class, this one object serves as
 * server, plugin manager and console sender.
 */
public final class Bukkit implements CommandSender {
    static Bukkit server;
    final Map<UUID, Player> online = new LinkedHashMap<>();
    final Map<UUID, OfflinePlayer> known = new HashMap<>();
    public final Map<String, Set<String>> permissions = new HashMap<>();
    final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        var main = new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main");
        server.plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        server.plugin.onEnable();
        var input = new Scanner(System.in);
        for (String line; input.hasNextLine() && !(line = input.nextLine()).equals("stop"); )
            try {
                server.console(line.split(" ", 3));
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        server.plugin.onDisable();
    }
    void console(String[] words) throws Exception {
        var player = words.length > 1 ? getPlayerExact(words[1]) : null;
        if (words.length > 1)
            permissions.putIfAbsent(words[1], new HashSet<>());
        switch (words[0]) {
            case "join" -> {
                player = new Player(words[1], uuid(words[1]));
                known.put(player.getUniqueId(), player);
                online.put(player.getUniqueId(), player);
                broadcast(callEvent(new PlayerJoinEvent(), player, words[1] + " joined the game").message);
            }
            case "quit" -> {
                var event = callEvent(new PlayerQuitEvent(), player, words[1] + " left the game");
                online.remove(player.getUniqueId());
                broadcast(event.message);
            }
            case "perm" -> permissions.get(words[1]).add(words[2]);
            case "sudo" -> dispatch(player, words[2]);
            case "target", "step" -> System.out.println(words[0] + " cancelled: " + callEvent(words[0].equals("step")
                    ? new PlayerInteractEvent(Action.PHYSICAL) : new EntityTargetLivingEntityEvent(), player, null).isCancelled());
            case "gamemode" -> getPlayerExact(words[2]).setAllowFlight(false);
            case "move" -> callEvent(new PlayerMoveEvent(), player, null);
            case "see" -> System.out.println(words[1] + " sees " + player);
            case "papi" -> System.out.println(PlaceholderAPI.setPlaceholders(getOfflinePlayer(words[1]), words[2]));
            default -> dispatch(this, String.join(" ", words));
        }
    }
    void dispatch(CommandSender sender, String line) {
        var words = line.split(" ");
        // An unknown command name gives null and throws here, and the loop prints it as Error,
        // whereas Bukkit reports an unknown command.
        plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    public void sendMessage(String message) { System.out.println("[console] " + ChatColor.stripColor(message)); }
    public boolean hasPermission(String permission) { return true; }
    void broadcast(String message) { if (message != null) System.out.println("[all] " + message); }
    // The same name gets the same UUID on every start.
    static UUID uuid(String name) { return UUID.nameUUIDFromBytes(name.getBytes()); }
    <T extends Event> T callEvent(T event, Player player, String message) throws Exception {
        event.player = player;
        event.message = message;
        for (var handler : handlers)
            if (handler.getValue().getParameterTypes()[0].isInstance(event))
                handler.getValue().invoke(handler.getKey(), event);
        return event;
    }
    // By priority, then in the order registered.
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (var method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class))
                handlers.add(Map.entry(listener, method));
        // The stable sort keeps registration order within a priority, but only NORMAL and HIGHEST
        // exist here, while Bukkit has six levels.
        handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(EventHandler.class).priority()));
    }
    public static Bukkit getServer() { return server; }
    public static CommandSender getConsoleSender() { return server; }
    public static Bukkit getPluginManager() { return server; }
    /**
     * True only for PlaceholderAPI whatever is installed, whereas Bukkit checks its loaded
     * plugins.
     */
    public boolean isPluginEnabled(String name) { return name.equals("PlaceholderAPI"); }
    public Collection<Player> getOnlinePlayers() { return online.values(); }
    public Player getPlayer(UUID uuid) { return online.get(uuid); }
    /**
     * Case-sensitive here, because the lookup goes through a UUID made from the name; Bukkit's
     * exact match ignores case.
     */
    public Player getPlayerExact(String name) { return online.get(uuid(name)); }
    public OfflinePlayer getOfflinePlayer(UUID uuid) { return known.getOrDefault(uuid, new OfflinePlayer(null, uuid)); }
    public OfflinePlayer getOfflinePlayer(String name) { return known.computeIfAbsent(uuid(name), uuid -> new OfflinePlayer(name, uuid)); }
}
