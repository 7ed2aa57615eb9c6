// Stand-in API.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

public class SkullMeta extends ItemMeta {

    /**
     * Empty body, while Bukkit records the skull's owner.
     */
    public void setOwningPlayer(Player owner) {
    }
}
