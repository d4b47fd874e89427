/*
 * Plays console scripts on a fresh world and checks the printed text. Four simple blocks must be
 * placed and read back by id, and echo moss must spread downward. A dimension anchor must refuse
 * /warp until it is used again or broken.
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 49-51: the mod's blocks. */
class BlockJobsTest {

    /**
     * Checks each expected piece in turn, so a failure names the missing text and prints the whole
     * output.
     */
    private static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part + " missing in:\n" + out);
    }

    @Test
    void plainBlocksArePlaced() {
        String out = Console.run("place pusher 2 64 2", "block 2 64 2", "place void_glass 2 64 2", "block 2 64 2",
                "place dimension_tile 2 64 2", "block 2 64 2", "place rift_stone 2 64 2", "block 2 64 2");
        has(out, "rallalia:pusher", "rallalia:void_glass", "rallalia:dimension_tile", "rallalia:rift_stone");
    }

    @Test
    void echoMossSpreadsOntoASolidNeighbour() {
        String out = Console.run("place echo_moss 0 64 5", "tick 400", "block 0 63 5");
        // Lines are compared whole, so the id must be the entire answer to "block 0 63 5", one
        // below the moss.
        assertTrue(out.lines().toList().contains("rallalia:echo_moss"), out);
    }

    @Test
    void dimensionAnchorRefusesWarpsUntilReleased() {
        // The first use on the anchor locks the player and the second releases it. The first warp
        // must fail and leave the player in the overworld, and the second must succeed.
        String out = Console.run("place dimension_anchor 3 64 0", "hold air", "useon 3 64 0 up", "/warp x", "status",
                "useon 3 64 0 up", "/warp x", "status");
        has(out, "Anchored to overworld", "You are anchored! Break the Dimension Anchor to warp.",
                "Player in minecraft:overworld", "Anchor released. You may warp freely.", "Player in rallalia:x");
    }

    @Test
    void replacingTheAnchorKeepsTheLockAndBreakingItReleases() {
        // Placing a new anchor over a used one must leave the lock in force; breaking it must free
        // the player.
        String out = Console.run("place dimension_anchor 3 64 0", "useon 3 64 0 up", "place dimension_anchor 3 64 0",
                "/warp x", "break 3 64 0", "/warp x", "status");
        has(out, "You are anchored!", "Warped to x!", "Player in rallalia:x");
    }
}
