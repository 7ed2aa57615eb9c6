// Stand-in of the game server API.
package org.bukkit.enchantments;

public enum Enchantment {
    LOOTING
}
