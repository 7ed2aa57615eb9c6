// Stand-in API.
package org.bukkit;

import java.util.Collection;

import net.kyori.adventure.text.Component;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ShapedRecipe;

public class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    public static Player getPlayer(String name) {
        return server.players.get(name);
    }

    /**
     * The holder is ignored, while Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(Object holder, int size, Component title) {
        return new Inventory(size, title);
    }

    public static void addRecipe(ShapedRecipe recipe) {
        server.recipes.add(recipe);
    }
}
