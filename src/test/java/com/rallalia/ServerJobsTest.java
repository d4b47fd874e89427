/*
 * Checks startup and server-wide behaviour: the load announcement, the creative tab listing,
 * reloading of warped dimensions on a second start over the same world folder, and the terrain
 * each dimension name gets. One test runs a separate JVM to see the raw startup output.
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Jobs 1-4: loading, the creative tab, saved dimensions, dimension generation. */
class ServerJobsTest {

    @Test
    void job1LoadingAnnouncesTheModThenReloadsNothingOnANewWorld() throws Exception {
        // Runs ConsoleHost in a child JVM with this test's class path, the mod class and a new
        // world folder; stderr is merged into stdout so any startup failure appears in the
        // assertion message.
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.server.ConsoleHost",
                "com.rallalia.RallaLiaMod", Console.newWorld().toString()).redirectErrorStream(true).start();
        // Closing the stream after "stop" ends the child's input, so it cannot sit waiting for
        // more commands.
        try (OutputStream in = p.getOutputStream()) {
            in.write("stop\n".getBytes(StandardCharsets.UTF_8));
        }
        // Reading all output before waitFor keeps the child from blocking on a full pipe; exit
        // code 0 means stop shut it down normally.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);
        int loaded = out.indexOf("Infinite Dimensions loaded!");
        // The reload report must come after the load announcement, and on a fresh world it counts
        // 0.
        assertTrue(loaded >= 0 && out.indexOf("Reloaded 0 saved dimensions.") > loaded, out);
    }

    @Test
    void job2CreativeTabListsTheModItemsInOrder() {
        String out = Console.run("tab", "stop");
        // The expected text is the header line, then each id on its own line indented by two
        // spaces, in exactly this order; \r is stripped so Windows line endings still match.
        String expected = Arrays.stream(("portal_wand warp_scroll dimension_coin portal_key dimension_beacon dimension_map "
                + "soul_compass dimension_compass dimension_seed_book world_seed_detector dimension_broadcaster dim_name_tag "
                + "void_shard star_fragment wind_charm echo_crystal blink_dagger bouncy_boots anti_gravity_boots cloud_walker "
                + "obsidian_helmet obsidian_chestplate obsidian_leggings obsidian_boots void_lantern torch_wand structure_wand "
                + "loot_magnet xp_vacuum infinite_water infinite_lava ender_bag player_head_giver quantum_pickaxe tree_capitator "
                + "fortune_magnet phase_flask healing_totem mirror_shield beacon_in_a_box experience_flask speed_rune time_dust "
                + "pocket_sun rainbow frozen_heart mob_magnet gravity_bomb gravity_inverter sonic_boom inferno_gauntlet "
                + "necromancer_ring shrink_ray chaos_orb unstable_core spawn_egg_wand wisp_egg soul_jar pusher dimension_anchor "
                + "echo_moss void_glass dimension_tile rift_stone").split(" "))
                .map(id -> "  rallalia:" + id).collect(Collectors.joining("\n", "rallalia:main_tab \"Infinite Dimensions\"\n", "\n"));
        assertTrue(out.replace("\r", "").contains(expected), out);
    }

    @Test
    void job3WarpedDimensionsAreReloadedOnTheNextStart() {
        Path world = Console.newWorld();
        // Both runs use the same folder, so the second start reads what the first recorded and
        // reports each dimension and the total.
        Console.run(world, "/warp alpha", "/warp beta", "stop");
        String second = Console.run(world, "/diminfo alpha", "/warp alpha", "stop");
        assertTrue(second.contains("Reloaded dimension: alpha"), second);
        assertTrue(second.contains("Reloaded dimension: beta"), second);
        assertTrue(second.contains("Reloaded 2 saved dimensions."), second);
        assertTrue(second.contains("Known: yes"), second);
        // The reloaded level is the one the next warp opens, so it is created only once.
        assertEquals(1, second.split("Created dimension: alpha").length - 1, second);
    }

    @Test
    void job4EachNameGetsItsPresetOrItsOwnRandomTerrain() {
        // pocket_x stands on grass at y -60, diamond puts the player at y 191 over a diamond block
        // at y 0, and fortress reports a range of 0 to 256 with a ceiling, no sky and warmth.
        String out = Console.run(
                "/warp pocket_x", "status", "block 0 -60 0",
                "/warp diamond", "status", "block 0 0 0",
                "/warp fortress", "status", "hold world_seed_detector", "use",
                "/warp village", "/warp monument", "/warp city",
                "/warp b3", "status", "block 0 27 0", "stop");
        assertTrue(out.contains("Player in rallalia:pocket_x at 0.5 -59 0.5"), out);
        assertTrue(out.contains("minecraft:grass_block"), out);
        assertTrue(out.contains("Player in rallalia:diamond at 0.5 191 0.5"), out);
        assertTrue(out.contains("minecraft:diamond_block"), out);
        assertTrue(out.contains("Player in rallalia:fortress at 0.5 64 0.5"), out);
        assertTrue(out.contains("Y: 0 to 256\nSky: No  Ceil: Yes  Warm: Yes"), out);
        for (String preset : new String[] {"village", "monument", "city"}) {
            assertTrue(out.contains("Warped to " + preset + "!"), out);
        }
        // b3 is a random name: a flat world of the_end type, whose layers end in crimson nylium at y 27.
        assertTrue(out.contains("Player in rallalia:b3 at 0.5 28 0.5"), out);
        assertTrue(out.contains("minecraft:crimson_nylium"), out);
    }
}
