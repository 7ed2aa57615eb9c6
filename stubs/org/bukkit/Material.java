// Stand-in API.
package org.bukkit;

public enum Material {
    AIR, COMPASS, LAPIS_LAZULI, PLAYER_HEAD
}
