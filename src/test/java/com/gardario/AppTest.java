/*
 * Drives the plug-in through the server's console commands and checks the exact text it prints.
 * Each test starts a fresh server with ana and bob online and ana holding a compass. run clears
 * the captured output before its commands, so each assertion sees only their text. The cases cover
 * crafting, the player menu, picking a target by clicking a head, and tick-driven tracking and how
 * it ends.
 */
package com.gardario;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AppTest {
    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(seen, true, StandardCharsets.UTF_8));
        server = Server.start();
        run("join ana w 0 0 0", "join bob w 3 0 4", "hold ana COMPASS");
    }

    private String run(String... commands) {
        seen.reset();
        for (String command : commands) {
            server.command(command);
        }
        return seen.toString(StandardCharsets.UTF_8);
    }

    @Test
    void craftsTrackingCompass() {
        assertEquals("ana crafts COMPASS \ud83d\udd2e Br\u00fajula de Rastreo [Usa esta br\u00fajula para rastrear jugadores.] {LOOTING=1} [HIDE_ENCHANTS, HIDE_ATTRIBUTES]\n",
            run("craft ana AIR,LAPIS_LAZULI,AIR AIR,COMPASS,AIR AIR,LAPIS_LAZULI,AIR"));
        assertEquals("ana crafts nothing\n", run("craft ana AIR,AIR,AIR AIR,COMPASS,AIR AIR,LAPIS_LAZULI,AIR"));
    }

    @Test
    void compassOpensMenuOfOtherPlayers() {
        // The menu lists only bob, not ana herself.
        assertEquals("ana opens Selecciona un jugador\n  0: PLAYER_HEAD bob [Jugador: bob] {} []\nana use: cancelled\n", run("use ana"));
        assertEquals("bob use: not cancelled\n", run("use bob"));
        for (int count = 0; count < 9; count++) {
            run("join p" + count + " w 0 0 0");
        }
        assertTrue(run("use ana").contains("p8"));
    }

    @Test
    void clickingHeadTracksThatPlayer() {
        run("join cy w 0 0 0", "use ana", "quit cy");
        // Slot 2 is empty and slot 1 held cy, who has quit, so both clicks are only cancelled and
        // start no tracking.
        assertEquals("ana click: cancelled\nana click: cancelled\n", run("click ana 2", "click ana 1"));
        assertEquals("ana compass -> w 3.0 0.0 4.0\nana action bar: \ud83d\udccd Ahora rastreando a bob\nana closes Selecciona un jugador\nana click: cancelled\n", run("click ana 0"));
        // bob is sqrt(6.9² + 8²) ≈ 10.56 blocks away and shows as 10, so the distance is
        // truncated, not rounded.
        assertEquals("ana compass -> w 6.9 0.0 8.0\nana action bar: \ud83d\udccd Siguiendo a bob | Distancia: 10 bloques.\n", run("move bob w 6.9 0 8", "tick 1"));
        assertEquals("ana click: not cancelled\n", run("click ana 0"));
        run("join cy w 0 0 0", "use ana", "click ana 1");
        assertFalse(run("tick 1").contains("bob"));
        assertEquals("", run("move cy n 0 0 0", "tick 1"));
    }

    @Test
    void trackingEndsWhenTargetQuitsOrCompassLeavesHand() {
        run("use ana", "click ana 0", "quit bob");
        assertEquals("ana action bar: \u274c bob se ha desconectado.\n", run("tick 2"));
        // Letting go of the compass for one tick ends tracking, and holding it again does not
        // restore it.
        run("join bob w 3 0 4", "use ana", "click ana 0", "hold ana AIR", "tick 1", "hold ana COMPASS");
        assertEquals("", run("tick 2"));
    }
}
