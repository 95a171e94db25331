// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.event.Event;

/**
 * Carries no from or to location, unlike Bukkit's.
 */
public class PlayerMoveEvent extends Event {
}
