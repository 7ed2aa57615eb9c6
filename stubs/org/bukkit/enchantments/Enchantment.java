// Stand-in API.
package org.bukkit.enchantments;

public enum Enchantment {
    LOOTING
}
