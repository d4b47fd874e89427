/*
 * Plays the command jobs on fresh worlds and checks their printed effects. It covers how names are
 * cleaned and recorded, the anchor lock, the scroll given by /warpscroll, the read-only reports of
 * /diminfo and the held-key check of /bindkey.
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 5-9: /warp, /warpscroll, /diminfo, /pocketdim, /bindkey. */
class CommandJobsTest {

    /**
     * Places an anchor and uses it with an empty hand, which locks the player; the tests splice
     * these three lines into their scripts.
     */
    private static final String[] ANCHOR = {"place dimension_anchor 3 64 0", "hold air", "useon 3 64 0 up"};

    @Test
    void job5WarpCleansTheNameRecordsItAndRefusesWhileAnchored() {
        String out = Console.run("/warp", "/warp My-World", "status", "/diminfo my_world",
                ANCHOR[0], ANCHOR[1], ANCHOR[2], "/warp elsewhere", "status", "stop");
        // "/warp" with no argument fails to parse, so only "My-World" warps, arriving as my_world
        // at 0.5 64 0.5.
        assertTrue(out.contains("Unknown or incomplete command"), out);
        assertTrue(out.contains("Warped to my_world!"), out);
        assertTrue(out.contains("Player in rallalia:my_world at 0.5 64 0.5"), out);
        assertTrue(out.contains("Known: yes"), out);
        assertTrue(out.contains("You are anchored! Break the Dimension Anchor to warp."), out);
        // The refused warp must print nothing naming "elsewhere", and the last status after the
        // refusal must still show my_world.
        assertFalse(out.contains("elsewhere"), out);
        assertTrue(out.lastIndexOf("Player in rallalia:my_world at 0.5 64 0.5") > out.indexOf("You are anchored!"), out);
    }

    @Test
    void job6WarpscrollGivesAScrollBoundToTheCleanedName() {
        String out = Console.run("/warpscroll Mars", "status", "stop");
        assertTrue(out.contains("Gave you a Warp Scroll bound to 'mars'!"), out);
        // "Mars" is cleaned to "mars" and stored on the scroll as custom data under the key dim.
        assertTrue(out.contains("slot 0: rallalia:warp_scroll x1 {minecraft:custom_data={dim:\"mars\"}}"), out);
    }

    @Test
    void job7DiminfoReportsKindAndTypeFromAnyDimensionAndCreatesNothing() {
        String out = Console.run("/diminfo Fortress", "/diminfo zzz", "/warp b3", "/diminfo B3", "/diminfo zzz", "stop");
        // fortress is a preset with a Nether type and was never visited, so it reads as unknown.
        assertTrue(out.contains("Dimension rallalia:fortress\nKnown: no\nKind: preset\nType: minecraft:the_nether"), out);
        // b3 is random and was warped to first, so it reads as known.
        assertTrue(out.contains("Dimension rallalia:b3\nKnown: yes\nKind: random\nType: minecraft:the_end"), out);
        String zzz = "Dimension rallalia:zzz\nKnown: no\nKind: random\nType: minecraft:the_end";
        // zzz must give the same unknown, random report twice, before and after another warp. No
        // "Created dimension" line may appear for zzz or fortress.
        assertTrue(out.indexOf(zzz) >= 0 && out.lastIndexOf(zzz) > out.indexOf(zzz), out);
        assertFalse(out.contains("Created dimension: zzz"), out);
        assertFalse(out.contains("Created dimension: fortress"), out);
    }

    @Test
    void job8PocketdimWarpsToThePlayersPocketThroughWarp() {
        String out = Console.run(ANCHOR[0], ANCHOR[1], ANCHOR[2], "/pocketdim", "status",
                "break 3 64 0", "/pocketdim", "status", "stop");
        assertTrue(out.contains("You are anchored!"), out);
        // While anchored, the player stays at the overworld spot 0.5 64 0.5. After the anchor is
        // broken, /pocketdim warps to pocket_player and lands at y -59.
        assertTrue(out.contains("Player in minecraft:overworld at 0.5 64 0.5"), out);
        assertTrue(out.contains("Warped to pocket_player!"), out);
        assertTrue(out.contains("Player in rallalia:pocket_player at 0.5 -59 0.5"), out);
    }

    @Test
    void job9BindkeyBindsTheKeyInHandOnly() {
        // "hold air" replaces the first key before /bindkey, so the bind fails. A second key is
        // then held and bound as "some_key", which shows in both the reply and the tooltip.
        String out = Console.run("hold portal_key", "hold air", "/bindkey nothing", "status",
                "hold portal_key", "/bindkey Some-Key", "tooltip", "stop");
        assertTrue(out.contains("Hold a Portal Key to bind it."), out);
        // After the failed bind, the key that was put away has no custom data.
        assertTrue(out.contains(": rallalia:portal_key x1\n"), out);
        assertFalse(out.contains("nothing\""), out);
        assertTrue(out.contains("Portal Key bound to some_key"), out);
        assertTrue(out.contains("Bound to: some_key"), out);
    }
}
