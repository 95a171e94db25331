// Bukkit stand-in.
package org.bukkit.command;

import java.util.Map;

public class Command {
    final Map<String, String> settings;
    /**
     * Null until setExecutor is called, unlike Bukkit, where the plugin itself is the default
     * executor.
     */
    CommandExecutor executor;
    public Command(Map<String, String> settings) { this.settings = settings; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void execute(CommandSender sender, String label, String[] args) {
        var permission = settings.get("permission");
        if (permission != null && !sender.hasPermission(permission))
            sender.sendMessage("You do not have permission.");
        else if (!executor.onCommand(sender, this, label, args))
            sender.sendMessage(settings.getOrDefault("usage", "/<command>").replace("<command>", label));
    }
}
