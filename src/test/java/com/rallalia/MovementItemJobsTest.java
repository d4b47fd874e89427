/*
 * Checks each movement item through console scripts: the motion, position or effect it gives, and
 * its tooltip line. A later use of the same item is preceded by tick so that the item's cooldown
 * has run down.
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Jobs 23-29: movement items. */
class MovementItemJobsTest {

    private static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part + " missing in:\n" + out);
    }

    @Test
    void starFragmentDashesAlongTheLook() {
        // The dash goes along +Z, the starting look, at 3.5, with 0.3 added upward.
        String out = Console.run("hold star_fragment", "use", "status", "tooltip");
        has(out, "motion 0 0.3 3.5,", "Right-click: Dash forward at warp speed.");
    }

    @Test
    void windCharmLaunchesUpWithSlowFalling() {
        String out = Console.run("hold wind_charm", "use", "status", "tooltip");
        has(out, "motion 0 2.2 0,", "slow_falling I 200t", "launch upward + slow fall for 10s.");
    }

    @Test
    void echoCrystalReturnsToTheSavedPosition() {
        // Sneak-use saves the block position; the plain use after tick 40 returns to that block's
        // centre, 0.5 64 0.5, and the tooltip shows the block coordinates.
        String out = Console.run("hold echo_crystal", "sneak on", "use", "sneak off", "tp 10 64 10", "tick 40", "use", "status", "tooltip");
        has(out, "Position saved!", "Returned to saved position!", "Player in minecraft:overworld at 0.5 64 0.5 ",
                "Saved: X0 Y64 Z0");
        // The block stood in at negative X and Z, and the dimension it was saved in.
        out = Console.run("tp -3.7 64 -3.7", "hold echo_crystal", "sneak on", "use", "sneak off", "/warp far", "tick 40", "use", "status");
        // -3.7 floors to block -4, whose centre is -3.5, and the return also brings the player
        // from the far dimension back to the overworld.
        has(out, "Warped to far!", "Player in minecraft:overworld at -3.5 64 -3.5 ");
    }

    @Test
    void blinkDaggerBlinksOntoTheBlockOrTwentyAhead() {
        // Looking 45 degrees down hits the ground and lands on it at z 2.5; after the cooldown a
        // level look finds no block and moves exactly 20, from 2.5 to 22.5.
        String out = Console.run("hold blink_dagger", "look 0 45", "use", "status", "tick 60", "look 0 0", "use", "status", "tooltip");
        has(out, "at 0.5 64 2.5 looking 0 45", "at 0.5 64 22.5 looking 0 0", "blink to where you're looking (20 blocks).");
    }

    @Test
    void bouncyBootsGiveJumpBoostTwo() {
        String out = Console.run("wear bouncy_boots", "tick", "status", "hold bouncy_boots", "tooltip");
        has(out, "effects: jump_boost II", "Wear in boots slot: Jump Boost II and bouncy landings!");
    }

    @Test
    void antiGravityBootsLiftASneakingWearer() {
        String out = Console.run("wear anti_gravity_boots", "sneak on", "tick", "status", "hold anti_gravity_boots", "tooltip");
        has(out, "motion 0 0.2 0,", "Wear in boots slot + sneak = walk on ceilings!");
    }

    @Test
    void cloudWalkerGivesSlowFallingAndJumpBoost() {
        String out = Console.run("wear cloud_walker", "tick", "status", "hold cloud_walker", "tooltip");
        has(out, "slow_falling I 80t", "jump_boost I 80t", "Slow Falling + Jump Boost always active.");
    }
}
