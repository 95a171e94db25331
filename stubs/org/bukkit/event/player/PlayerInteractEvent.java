// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

/**
 * Built from an action alone, unlike Bukkit's constructor.
 */
public class PlayerInteractEvent extends Event {
    final Action action;
    public PlayerInteractEvent(Action action) { this.action = action; }
    public Action getAction() { return action; }
}
