// Stand-in API.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.kyori.adventure.text.Component;

import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private Component displayName = Component.empty();
    private List<Component> lore = List.of();
    private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    public void displayName(Component displayName) {
        this.displayName = displayName;
    }

    public List<Component> lore() {
        return lore;
    }

    public void lore(List<Component> lore) {
        this.lore = lore;
    }

    /**
     * ignoreLevelRestriction is ignored and nothing is returned, while Bukkit returns whether the
     * enchantment was added.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        enchantments.put(enchantment, level);
    }

    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(List.of(itemFlags));
    }

    @Override
    public String toString() {
        return Server.plain(displayName) + " " + lore.stream().map(Server::plain).toList() + " " + enchantments + " " + flags;
    }
}
