// Stand-in API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Player whoClicked;
    private final int slot;

    public InventoryClickEvent(Player whoClicked, int slot) {
        this.whoClicked = whoClicked;
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    /**
     * Returns the open Inventory, where Bukkit returns an InventoryView.
     */
    public Inventory getView() {
        return whoClicked.getOpenInventory();
    }

    public ItemStack getCurrentItem() {
        return getView().getItem(slot);
    }
}
