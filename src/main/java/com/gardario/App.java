/*
 * Plugin entry point: enabling stores this instance statically, registers the compass-menu
 * listener and adds the compass recipe; the listener reads the stored instance to schedule
 * tracking tasks.
 */
package com.gardario;

import com.gardario.listeners.compassListener;
import com.gardario.recipes.RecipeManager;

import org.bukkit.plugin.java.JavaPlugin;

public class App extends JavaPlugin {

    private static App instance;

    @Override
    public void onEnable() {
        // getInstance returns null until this line runs.
        instance = this;
        getLogger().info("Iniciando Plugin CompassPlayerLocalizer");
        
        registerListeners();
        RecipeManager.registerRecipes(this);
    }

    @Override
    public void onDisable() {
        getLogger().info("Inhabilitando Plugin CompassPlayerLocalizer");
    }

    private void registerListeners() {
        getServer().getPluginManager().registerEvents(new compassListener(), this);
    }

    public static App getInstance() {
        return instance;
    }
}
