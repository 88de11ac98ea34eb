/*
 * Runs the plugin end to end inside a scripted console server: each test feeds lines to Main.main
 * through standard input, then checks what it prints. Steve joins first as entity 1, so the first
 * goat spawned is entity 2.
 */
package me.nornenex.goatriding;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GoatRidingTest {

    /**
     * Puts the player in creative mode holding a golden carrot, then feeds entity 2, the goat at x
     * 0, z 3, 300 times.
     */
    static final String TAME = "spawn 0 3\ngamemode CREATIVE\nhold GOLDEN_CARROT\n" + "use 2\n".repeat(300);
    static final String RIDE = TAME + "use 3\n";

    @TempDir
    Path plugins;

    /**
     * Stdout is restored in finally even when Main fails; fragments may match anywhere in the
     * output and in any order.
     */
    String run(String lines, String... expected) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        try {
            Main.main(new String[] {plugins.toString()});
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(console);
        }
        for (String part : expected)
            assertTrue(out.toString().contains(part), part);
        return out.toString();
    }

    @Test
    void startAndStop() throws Exception {
        // Main prints each entity after onDisable; the newline right after Steve's health means he
        // is no longer riding by then.
        run(RIDE + "stop", "Steve 0.0 64.0 0.0 20.0\n");
        assertEquals("item-type: GOLDEN_CARROT\n", Files.readString(plugins.resolve("GoatRiding/config.yml")));
    }

    @Test
    void command() throws Exception {
        Files.createDirectories(plugins.resolve("GoatRiding"));
        Files.writeString(plugins.resolve("GoatRiding/config.yml"), "item-type: LEAD");
        run("/rideablegoats item\n" + TAME + "/rideablegoats item STICK\n/rideablegoats x\n/rideablegoats item DIAMOND\ndeop\n/rideablegoats item",
                "LEAD is currently", "RideableGoat", "STICK is not", "Incorrect", "tamed with DIAMOND", "permission");
        assertTrue(Files.readString(plugins.resolve("GoatRiding/config.yml")).contains("DIAMOND"));
    }

    @Test
    void tabCompletion() {
        // The three tab lines give i completing to item, item gold completing to GOLDEN_CARROT,
        // and a third argument giving an empty list, printed as an empty line.
        run("tab rideablegoats i\ntab rideablegoats item gold\ntab rideablegoats item gold x", "item\nGOLDEN_CARROT\n\n");
    }

    @Test
    void taming() {
        assertEquals(2, run("spawn 0 3\nhold GOLDEN_CARROT\nuse 2\nuse 2").split("EAT").length);
        // substring(10) drops the leading spawn 0 3 line, so the screaming goat takes its place as
        // entity 2.
        run("spawn 0 3 screaming\n" + RIDE.substring(10) + "click left", "SCREAMING_EAT", "LOVE_HEARTS", "SCREAMING_PREPARE");
        assertFalse(run("spawn 0 3 baby\nhold GOLDEN_CARROT\nuse 2\nspawn 0 5\nhold LEAD\nuse 3").contains("sound"));
    }

    @Test
    void mounting() {
        run(TAME + "player Alex\nuse 3\nplayer Steve\nuse 3\ntick", "on #3", "Alex 0.0 64.0 0.0 20.0\n");
    }

    @Test
    void steering() {
        run(RIDE + "steer 1 0 0\ntick 5\nsteer 0 0 0 jump\ntick 2", "64.0 5.0", "64.4 5.0");
    }

    @Test
    void ram() {
        assertEquals(2, run(RIDE + "spawn 0 7\nclick left\ntick 5\nclick left", "IMPACT", " 9.0\n").split("PREPARE").length);
        // The stone at 0 64 5 shows up as y 65.0 at z 5.0, because the server lifts any entity
        // that ends inside a solid block.
        run(RIDE + "setblock 0 64 5 STONE\nclick left\ntick 9", "IMPACT", "65.0 5.0");
    }

    @Test
    void longJump() {
        assertEquals(2, run(RIDE + "hold STONE\nclick right\nhold AIR\nsetblock 0 64 3 WATER\nclick right\nsetblock 0 64 3 AIR\nclick right\ntick", "65.4 4.4").split("JUMP").length);
    }

    @Test
    void fallDamage() {
        assertTrue(run("hurt FALL\n" + RIDE + "hurt FALL\nhurt LAVA", "\ncancelled\nnot cancelled\n").startsWith("not cancelled\n"));
    }

    @Test
    void quit() {
        run(RIDE + "quit", "Steve 0.0 64.0 0.0 20.0\n");
    }
}
