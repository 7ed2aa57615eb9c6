package com.gardario.customitems;

import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomCompass {

    /**
     * Builds a new compass stack on every call. Changes to the meta take effect only once
     * setItemMeta is called below.
     */
    public static ItemStack create() {
        ItemStack customCompass = new ItemStack(Material.COMPASS); // Crear el objeto como Item
        ItemMeta meta = customCompass.getItemMeta(); // Obtener los atributos del item

        meta.displayName(Component.text("\ud83d\udd2e Br\u00fajula de Rastreo")); // Nombre del item

        meta.lore(List.of(Component.text("Usa esta br\u00fajula para rastrear jugadores."))); // Descripción del item

        // The true flag allows the enchantment regardless of level limits. With HIDE_ENCHANTS the
        // item shows the enchanted glint without naming the enchantment.
        meta.addEnchant(Enchantment.LOOTING, 1,true); //Colocar el encantamiento al item
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES); //Se oculta el nombre del encantamiento y los atributos del item

        customCompass.setItemMeta(meta); // Aplicar los atributos del item al objeto

        return customCompass;
    }
}
