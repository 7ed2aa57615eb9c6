// Stand-in API.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;

public class Player {
    private final String name;
    private final Inventory inventory = new Inventory(36, Component.text("Crafting"));
    private Inventory view = inventory;
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getPlayer(name) == this;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Returns the world name, where Bukkit returns a World.
     */
    public String getWorld() {
        return location.world();
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getOpenInventory() {
        return view;
    }

    public void openInventory(Inventory inventory) {
        view = inventory;
        System.out.println(name + " opens " + inventory);
    }

    public void closeInventory() {
        System.out.println(name + " closes " + Server.plain(view.title()));
        view = inventory;
    }

    /**
     * Only prints the target, while Bukkit changes where the player's compass points.
     */
    public void setCompassTarget(Location target) {
        System.out.println(name + " compass -> " + target);
    }

    public void sendActionBar(Component message) {
        System.out.println(name + " action bar: " + Server.plain(message));
    }
}
