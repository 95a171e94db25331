/*
 * Cancels mob targeting whenever the target is a player flagged vanished in player data, so
 * hostile entities ignore vanished players. Null and non-player targets pass through unchanged.
 */
package net.almerex.vanish.listeners.entity;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;

public class EntityTargetVanished implements Listener {
    public EntityTargetVanished(Vanish plugin) {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onEntityTarget(EntityTargetLivingEntityEvent event) {
        // The target is null when an entity drops its target, and the type check below would throw
        // on it.
        if (event.getTarget() == null)
            return;
        if (!event.getTarget().getType().equals(EntityType.PLAYER))
            return;
        var player = (Player) event.getTarget();
        if (!Settings.isVanished(player))
            return;
        event.setCancelled(true);
    }
}
