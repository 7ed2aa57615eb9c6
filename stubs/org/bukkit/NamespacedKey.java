// Stand-in API.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, this stub does not check the key's characters.
 */
public record NamespacedKey(JavaPlugin plugin, String key) {
}
