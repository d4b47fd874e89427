/*
 * Runs scripted console sessions and checks the printed text for rules the item jobs share:
 * compass distance bands, items with no target changing nothing, cooldowns that swallow uses, and
 * boots acting only from the feet slot. Expected lines must match the console's wording exactly,
 * since each test searches one output string.
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules the item jobs rest on: caps, directions and distance bands, refusals. */
class ItemRulesTest {

    private static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part + " missing in:\n" + out);
    }

    @Test
    void soulCompassGivesDirectionAndDistanceBand() {
        // With the holder at 0.5 64 0.5 the count is 9, the holder included. Distances are
        // rounded: Ne at dx 300, dz -301 gives 424.97, shown as 425. Ea at exactly 10 is nearby,
        // while job18's Alex at dx 9.5 shows as 10 yet VERY CLOSE, so the band is chosen from the
        // unrounded distance.
        String out = Console.run("join Ea 10.5 64 0.5", "join Se 30.5 64 30.5", "join So 0.5 64 200.5", "join Sw -500.5 64 500.5",
                "join We -999.5 64 0.5", "join Nw -5.5 64 -5.5", "join No 0.5 64 -49.5", "join Ne 300.5 64 -300.5",
                "hold soul_compass", "use");
        has(out, "Players in this dimension: 9", "(10 blocks East, nearby)", "(42 blocks SE, nearby)", "(200 blocks South, far)",
                "(708 blocks SW, far)", "We — X:-999 Y:64 Z:0 (1000 blocks West, very far)", "(8 blocks NW, VERY CLOSE)",
                "(50 blocks North, close)", "(425 blocks NE, far)");
    }

    @Test
    void itemsWithNothingToActOnChangeNothing() {
        String out = Console.run("summon zombie 5.5 64 0.5", "hold necromancer_ring", "use", "entities",
                "hold echo_crystal", "tp 10 64 10", "use", "status",
                "hold torch_wand", "look 0 0", "use", "block 10 66 20",
                "hold soul_jar", "use", "place torch 11 64 10", "hold infinite_water", "useon 11 63 10 up", "block 11 64 10");
        has(out, "No weak enemies nearby.", "zombie at 5.5 64 0.5 motion 0 0 0 health 20/20",
                "No position saved! Sneak+use first.", "Player in minecraft:overworld at 10 64 10 ");
        assertFalse(out.contains("Executed") || out.contains("Released") || out.contains("Returned"), out);
        // Block queries print bare ids and entity lines contain " at ", so this keeps only the two
        // block queries: the torch wand's target, still air, and the torch the water was used on,
        // still a torch.
        assertEquals(List.of("minecraft:air", "minecraft:torch"),
                out.lines().filter(l -> l.startsWith("minecraft:") && !l.contains(" at ")).toList(), out);
    }

    @Test
    void anItemOnCooldownIsNotUsedUntilTheCooldownHasRunDown() {
        // The bind use starts the portal wand's cooldown, so the useon right after it leaves 0 64
        // 0 as air; after tick 20 the same useon builds the frame.
        String out = Console.run("hold xp_vacuum", "summon experience_orb 0.5 64 7.5", "use", "use", "tick 40", "use",
                "hold portal_wand", "sneak on", "use", "chat Base", "sneak off", "useon 0 63 0 up", "block 0 64 0",
                "tick 20", "useon 0 63 0 up", "block 0 64 0");
        // split with limit -1 keeps trailing empty pieces, so 3 pieces mean exactly two vacuums
        // from three uses, the second one swallowed by the cooldown.
        assertEquals(3, out.split("Vacuumed 1 XP orbs!", -1).length, out);
        has(out, "minecraft:air\n", "Portal to base constructed!\nStep through to warp. Use /warp base or a Warp Scroll to return.\n"
                + "minecraft:nether_portal[axis=x]");
        assertEquals(1, out.split("constructed!", -1).length - 1, out);
    }

    @Test
    void bootsWorkOnlyWhenWorn() {
        String out = Console.run("hold bouncy_boots", "hold cloud_walker", "hold anti_gravity_boots", "sneak on", "tick", "status");
        has(out, "motion 0 0 0,", "feet: empty");
        // A line that is exactly "effects: " means the player has no effect at all, not merely
        // none from the boots.
        assertTrue(out.lines().toList().contains("effects: "), out);
    }
}
