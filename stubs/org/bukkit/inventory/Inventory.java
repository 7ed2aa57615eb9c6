// Stand-in API.
package org.bukkit.inventory;

import java.util.Arrays;

import net.kyori.adventure.text.Component;

import org.bukkit.Material;
import org.bukkit.Server;

public class Inventory {
    private final ItemStack[] items;
    private final Component title;

    public Inventory(int size, Component title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public Component title() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void addItem(ItemStack item) {
        int slot = Arrays.asList(items).indexOf(null);
        if (slot >= 0) {
            items[slot] = item;
        }
    }

    /**
     * The main hand is fixed at slot 0, while Bukkit uses the selected hotbar slot.
     */
    public ItemStack getItemInMainHand() {
        return items[0] == null ? new ItemStack(Material.AIR) : items[0];
    }

    public void setItemInMainHand(ItemStack item) {
        items[0] = item;
    }

    @Override
    public String toString() {
        String text = Server.plain(title);
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text += "\n  " + slot + ": " + items[slot];
            }
        }
        return text;
    }
}
