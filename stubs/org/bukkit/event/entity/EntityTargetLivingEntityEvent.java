// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Targeting event whose getTarget is typed Player here, unlike Bukkit's LivingEntity.
 */
public class EntityTargetLivingEntityEvent extends Event {
    public Player getTarget() { return player; }
}
