// Stand-in API.
package org.bukkit;

/**
 * The world is a name here, not a World object as in Bukkit.
 */
public record Location(String world, double x, double y, double z) {

    public double distance(Location other) {
        if (!world.equals(other.world)) {
            throw new IllegalArgumentException("different worlds");
        }
        return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
    }

    @Override
    public String toString() {
        return world + " " + x + " " + y + " " + z;
    }
}
