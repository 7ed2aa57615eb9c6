// Stand-in API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Carries only the player, with no action or item.
 */
public class PlayerInteractEvent extends Event {
    private final Player player;

    public PlayerInteractEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
