// Stand-in API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {

    public abstract void onEnable();

    public abstract void onDisable();

    /**
     * Plain class-named Logger, unlike Bukkit's plugin logger.
     */
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public Server getServer() {
        return Bukkit.getServer();
    }
}
