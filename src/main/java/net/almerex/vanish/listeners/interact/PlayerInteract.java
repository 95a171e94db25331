/*
 * Cancels physical interactions, such as stepping on pressure plates or trampling farmland, for
 * vanished players, so their presence triggers no blocks, while other players act as normal.
 */
package net.almerex.vanish.listeners.interact;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteract implements Listener {
    public PlayerInteract(Vanish plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        if (event.getAction() == Action.PHYSICAL && Settings.isVanished(event.getPlayer()))
            event.setCancelled(true);
    }
}
