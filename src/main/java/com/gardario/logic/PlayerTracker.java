package com.gardario.logic;

import net.kyori.adventure.text.Component;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * A repeating task that keeps pointing the tracker's compass at the target and shows the distance.
 * It cancels itself when either player goes offline or the tracker stops holding a compass.
 */
public class PlayerTracker extends BukkitRunnable{
    private final Player tracker;
    private final Player target;

    // Constructor
    public PlayerTracker(Player tracker, Player target) {
        this.tracker = tracker; // JUgador que rastrea
        this.target = target; // Jugador al que se rastrea
    }

    @Override
    public void run(){
        // si el objetivo no está en línea cancela el rastreo y avisa al jugador en su action bar
        if(!this.target.isOnline()){
            sendActionBar(this.tracker, "\u274c " + this.target.getName() + " se ha desconectado.");
            cancel();  // Detiene la tarea
            return;
        }

         // Verifica si el jugador sigue en linea con la brujula en la mano
         if(!tracker.isOnline() || tracker.getInventory().getItemInMainHand().getType() != Material.COMPASS){
            cancel();  // Si cambia de item se cancela el rastreo
            return;
        }

        if (!tracker.getWorld().equals(target.getWorld())) {
            return;
        }
        this.tracker.setCompassTarget(target.getLocation());
        // Location.distance throws IllegalArgumentException when the two locations are in
        // different worlds, hence the check above.
        double distance = this.tracker.getLocation().distance(this.target.getLocation());
        // The cast truncates, e.g. 12.9 blocks is shown as 12.
        sendActionBar(this.tracker, "\ud83d\udccd Siguiendo a " + target.getName() + " | Distancia: " + (int) distance + " bloques.");
    }
    // Método para enviar un mensaje a la barra de acciones
    private void sendActionBar(Player player, String message) {
        player.sendActionBar(Component.text(message));
    }
}
