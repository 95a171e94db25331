// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
    public Player player;
    public String message;
    boolean cancelled;
    public Player getPlayer() { return player; }
    /**
     * Every event is cancellable here, unlike Bukkit.
     */
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
