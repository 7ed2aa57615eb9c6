// Stand-in of the game server API.
package org.bukkit.event;

public interface Listener {
}
