/*
 * Wires up the event handling by constructing seven listeners; construction is the registration,
 * as the listener constructors call registerEvents on themselves, like PlayerJoinVanished,
 * PlayerQuit and EntityTargetVanished do. Vanish.onEnable calls it once.
 */
package net.almerex.vanish.listeners;

import net.almerex.vanish.Vanish;
import net.almerex.vanish.listeners.connection.PlayerJoin;
import net.almerex.vanish.listeners.connection.PlayerJoinVanished;
import net.almerex.vanish.listeners.connection.PlayerQuit;
import net.almerex.vanish.listeners.connection.PlayerUpdate;
import net.almerex.vanish.listeners.entity.EntityTargetVanished;
import net.almerex.vanish.listeners.interact.PlayerInteract;
import net.almerex.vanish.listeners.movement.PlayerMove;

public class Events {
    public static void start(Vanish plugin) {
        new PlayerJoin(plugin);
        new PlayerJoinVanished(plugin);
        new PlayerQuit(plugin);
        new PlayerUpdate(plugin);
        new EntityTargetVanished(plugin);
        new PlayerInteract(plugin);
        new PlayerMove(plugin);
    }
}
