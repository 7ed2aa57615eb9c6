// Stand-in API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String shape;

    /**
     * The key is ignored, unlike Bukkit.
     */
    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.result = result;
    }

    public void shape(String... shape) {
        this.shape = String.join("", shape);
    }

    public void setIngredient(char symbol, Material ingredient) {
        ingredients.put(symbol, ingredient);
    }

    public ItemStack getResult() {
        return result;
    }

    /**
     * Checks fixed cells only, while Bukkit lets smaller shapes shift within the grid.
     */
    public boolean matches(List<Material> grid) {
        for (int slot = 0; slot < 9; slot++) {
            char symbol = shape.charAt(slot);
            if (grid.get(slot) != (symbol == ' ' ? Material.AIR : ingredients.get(symbol))) {
                return false;
            }
        }
        return true;
    }
}
