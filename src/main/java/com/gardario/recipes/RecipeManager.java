package com.gardario.recipes;

import com.gardario.customitems.CustomCompass;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class RecipeManager {

    //Registra la receta de la brujula personalizada
    public static void registerRecipes(JavaPlugin plugin) {
        //NamespacedKey es un clase usada para objetos de Minecraft, contiene una identidad para el objeto
        NamespacedKey key = new NamespacedKey(plugin, "custom_compass");

        //Crear el Objeto de tipo ShapedRecipe aplicando su constructor
        ShapedRecipe recipe = new ShapedRecipe(key, CustomCompass.create());

        //Se le aplica las posiciones necesarios en crafteo usando la clase ShapedRecipe
        recipe.shape(" L ", " B ", " L ");

        // En las posiciones que corresponden a L se pondra lapislazuli
        recipe.setIngredient('L', Material.LAPIS_LAZULI);

        //En la posicion de B se coloca un compass
        recipe.setIngredient('B',Material.COMPASS);

        //Se registra la receta en Bukkit
        Bukkit.addRecipe(recipe);
    }
}
