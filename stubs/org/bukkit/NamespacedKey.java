// Stand-in of the game server API.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(JavaPlugin plugin, String key) {
}
