package com.gardario.listeners;

import com.gardario.App;
import com.gardario.logic.PlayerTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Opens a player selection menu when a compass is used. Clicking a head in that menu starts
 * tracking that player. The menu is recognized only by its title text, so both title strings must
 * stay identical.
 */
public class compassListener implements Listener{
    // Each player's running tracker
    private final Map<Player, PlayerTracker> trackers = new HashMap<>();

    //Evento de interaccion: si el jugador usa una brujula se abre el menu
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack item = player.getInventory().getItemInMainHand();

        // Any item of type COMPASS in the main hand triggers the menu. Cancelling the event stops
        // the item's normal interaction.
        if (item.getType() == Material.COMPASS) {
            event.setCancelled(true);
            abrirMenu(player);
        }
    }

    //Funcion que crea el inventario y muestra al jugador que lo utiliza los otros jugadores en el servidor
    private void abrirMenu(Player player) {

        // The menu has no holder block or entity, which is why onMenuClick identifies it by title
        // alone.
        Inventory menu = Bukkit.createInventory(null, 54, Component.text("Selecciona un jugador")); // Crea un menu de 54 espacios

        for (Player onlinePlayer : Bukkit.getOnlinePlayers()) { // Lee todos los jugadores en linea del servidor

            // The user is left out, so they cannot select themselves.
            if (!onlinePlayer.equals(player)) {

                ItemStack playerHead = new ItemStack(Material.PLAYER_HEAD); // Crear el Objeto item (cabeza de jugador)
                SkullMeta meta = (SkullMeta) playerHead.getItemMeta(); // Hacer un casteo de meta al objeto SkullMeta

                if (meta != null) {
                    meta.setOwningPlayer(onlinePlayer); // Se coloca la cabeza del jugador online en le objeto
                    meta.displayName(Component.text(onlinePlayer.getName())); // Se usa el nombre del jugador como nombre del item
                    // The "Jugador: " prefix is stripped again in onMenuClick to recover the name,
                    // so the two texts must match.
                    meta.lore(Collections.singletonList(Component.text("Jugador: " + onlinePlayer.getName()))); // Se asigna el texto debajo del nombre, se utiliza un singlertonList para crear una lista de componentes
                    playerHead.setItemMeta(meta); // Una vez que se tiene todo lo necesario aplicar los atributos al objeto
                }


                menu.addItem(playerHead); // Agregar la cabeza al inventario
            }
        }

        player.openInventory(menu);
    }

    //Evento de click en el menu de seleccion de jugadores
    @EventHandler
    public void onMenuClick(InventoryClickEvent event) {
        if (event.getView().title().equals(Component.text("Selecciona un jugador"))) { // Aplicar el siguiente segmento de codigo solo si el inventario se llama "Selecciona un jugador"
            // Every click in this view is cancelled, so the heads cannot be taken out of the menu.
            event.setCancelled(true); // No permite que el jugador mueva items en el inventario
            Player tracker = (Player) event.getWhoClicked(); // Identifica al jugador que hizo click en el inventario, entonces para obtener toda su informacion se debe hacer un casteo
            ItemStack clickedItem = event.getCurrentItem(); // Obtiene el item que fue clickeado en el inventario

            if (clickedItem != null && clickedItem.getType() == Material.PLAYER_HEAD && clickedItem.getItemMeta().lore() != null) { // Comprueba que el item clickeado sea PLAYER_HEAD

                //Obtener el nombre del jugador desde la descripcion del item
                String targetName = PlainTextComponentSerializer.plainText()
                    .serialize(clickedItem.getItemMeta().lore().get(0))
                    .replace("Jugador: ", "");

                // This is null if the player went offline after the menu opened. In that case
                // nothing happens and the menu stays open.
                Player target = Bukkit.getPlayer(targetName); // Obtenemos el Objeto con el nombre del jugador a localizar
                if (target != null) {
                    tracker.setCompassTarget(target.getLocation()); // Se usa para direccionar la brujula al jugador
                    tracker.sendActionBar(Component.text("\ud83d\udccd Ahora rastreando a " + target.getName())); // En la barra de acciones se muestra a quien se esta siguiendo
                    // With a delay of 0 and a period of 1, the first run is immediate and then
                    // repeats every tick, about 20 times per second.
                    PlayerTracker previous = trackers.put(tracker, new PlayerTracker(tracker, target));
                    if (previous != null) {
                        previous.cancel();
                    }
                    trackers.get(tracker).runTaskTimer(App.getInstance(), 0L, 1L); // Inicia el rastreo continuo, cada tick
                    tracker.closeInventory(); // Cerrar el inventario
                }
            }
        }
    }
}
