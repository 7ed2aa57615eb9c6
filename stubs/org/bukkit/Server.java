// Stand-in for the game server: loads the plug-in named by plugin.yml and runs the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    final List<ShapedRecipe> recipes = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        Server server = start();
        new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.equals("stop")).forEach(server::command);
        server.plugin.onDisable();
    }

    public static Server start() throws Exception {
        Bukkit.server = new Server();
        Properties description = new Properties();
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        Bukkit.server.plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        Bukkit.server.plugin.onEnable();
        return Bukkit.server;
    }

    public static String plain(Component text) {
        return PlainTextComponentSerializer.plainText().serialize(text);
    }

    public void command(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "join" -> players.put(words[1], new Player(words[1], location(words)));
                case "hold" -> player(words[1]).getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[2])));
                case "use" -> call(words, new PlayerInteractEvent(player(words[1])));
                case "click" -> call(words, new InventoryClickEvent(player(words[1]), Integer.parseInt(words[2])));
                case "move" -> player(words[1]).teleport(location(words));
                case "quit" -> players.remove(player(words[1]).getName());
                case "tick" -> tick(Integer.parseInt(words[1]));
                case "craft" -> craft(player(words[1]), Arrays.stream(line.trim().split("[ ,]+"), 2, 11).map(Material::valueOf).toList());
                default -> System.out.println("Unknown command: " + words[0]);
            }
        } catch (Exception e) {
            System.out.println("Cannot " + line + ": " + e.getMessage());
        }
    }

    private Player player(String name) {
        return Objects.requireNonNull(players.get(name), "no player named " + name);
    }

    private static Location location(String[] words) {
        return new Location(words[2], Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
    }

    private void call(String[] words, Event event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        System.out.println(words[1] + " " + words[0] + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
    }

    private void tick(int count) {
        for (int tick = 0; tick < count; tick++) {
            for (Runnable task : List.copyOf(tasks.keySet())) {
                long[] timer = tasks.get(task);
                if (timer != null && --timer[0] <= 0) {
                    timer[0] = timer[1];
                    task.run();
                }
            }
        }
    }

    private void craft(Player player, List<Material> grid) {
        for (ShapedRecipe recipe : recipes) {
            if (recipe.matches(grid)) {
                player.getInventory().setItemInMainHand(recipe.getResult());
                System.out.println(player.getName() + " crafts " + recipe.getResult());
                return;
            }
        }
        System.out.println(player.getName() + " crafts nothing");
    }

    /**
     * Returns this server itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, while Bukkit records which plugin owns each listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Bukkit schedules timers through its BukkitScheduler and returns a task handle; this stub
     * returns nothing, and scheduling the same task again restarts its countdown.
     */
    public void runTaskTimer(Runnable task, long delay, long period) {
        tasks.put(task, new long[] {delay, period});
    }

    /**
     * Takes the task itself, whereas Bukkit's scheduler cancels by numeric task id.
     */
    public void cancelTask(Runnable task) {
        tasks.remove(task);
    }
}
