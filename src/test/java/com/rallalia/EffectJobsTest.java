/*
 * Uses the effect, world and mob items, the armour and the fuel item, and checks the status,
 * entity and tooltip lines printed. Most tests go through use(), which runs any setup lines and
 * then holds, describes and uses the item once. The fuel test reads the registered item directly
 * after a console run has loaded the mod.
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.rallalia.block.ModBlocks;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import org.junit.jupiter.api.Test;

/** Jobs 39-48: effect, world and mob items, armour and fuel. */
class EffectJobsTest {

    private static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part + " missing in:\n" + out);
    }

    /** Uses the item once (with the given lines first) and shows status, entities and its tooltip. */
    private static String use(String item, String... before) {
        // The array holds the setup lines and then five fixed lines. With two setup lines it has
        // seven entries, and "hold" sits at index 2.
        String[] lines = new String[before.length + 5];
        System.arraycopy(before, 0, lines, 0, before.length);
        System.arraycopy(new String[] {"hold " + item, "tooltip", "use", "status", "entities"}, 0, lines, before.length, 5);
        return Console.run(lines);
    }

    @Test
    void selfEffectItemsGiveTheirEffectsAndSingleUseOnesAreUsedUp() {
        // Each check pairs an effect list with whether the hand is left empty and a tooltip
        // fragment. Reusable items such as fortune_magnet stay at x1, while single-use ones such
        // as phase_flask leave the hand empty.
        has(use("fortune_magnet"), "effects: luck IV 2400t, haste III 2400t", "main hand: rallalia:fortune_magnet x1",
                "Luck IV + Haste III for 2 min.");
        has(use("phase_flask"), "effects: resistance V 100t, slow_falling I 120t, invisibility I 100t, speed II 80t",
                "main hand: empty", "85s phase shift");
        has(use("healing_totem"), "The totem restores your vitality!", "effects: regeneration III 200t, saturation II 100t",
                "main hand: rallalia:healing_totem x1", "full HP + Regen III for 10s.");
        has(use("mirror_shield"), "effects: resistance IV 160t, absorption II 40t", "main hand: rallalia:mirror_shield x1",
                "Resistance IV for 8s + Absorption for 2s.");
        has(use("beacon_in_a_box"), "effects: speed II 6000t, haste II 6000t, resistance I 6000t, strength I 6000t",
                "main hand: empty", "Speed II, Haste II, Resistance I, Strength I. Single use.");
        has(use("shrink_ray"), "effects: slowness II 300t, resistance II 300t, night_vision I 300t",
                "main hand: rallalia:shrink_ray x1", "Slow + Resistance II for 15s");
        String chaos = use("chaos_orb");
        has(chaos, "The chaos orb shatters...", "main hand: empty", "get 3 random potion effects. Single use.");
        // The orb's effects are random, so only the shape of one entry is matched: a name, a level
        // written with I's only, and a tick count.
        assertTrue(Pattern.compile("effects: \\w+ I+ \\d+t").matcher(chaos).find(), chaos);
        has(use("speed_rune"), "effects: speed II 1200t", "main hand: empty", "Speed II for 1 minute. Single use.");
        // 100 points must show as level 7 in the status line.
        has(use("experience_flask"), "xp 100 (level 7)", "main hand: empty", "gain 100 XP. Single use.");
    }

    @Test
    void timeDustPocketSunAndRainbowChangeTimeAndWeather() {
        String out = Console.run("tick 30", "time", "hold time_dust", "tooltip", "use", "time", "hold rainbow", "tooltip", "use", "time",
                "hold pocket_sun", "tooltip", "use", "time", "status");
        // After 30 ticks, time dust jumps to dawn at 24000. Rain and thunder then turn on with the
        // time unchanged. Last, pocket sun clears the weather and sets noon at 6000.
        has(out, "day time 30,", "skip to next dawn", "day time 24000, raining false, thundering false",
                "max thunder + lightning for 30s.", "day time 24000, raining true, thundering true",
                "clear weather + set to noon", "day time 6000, raining false, thundering false");
        assertFalse(out.contains("slot "), out);
    }

    @Test
    void mobItemsActOnANearbyZombie() {
        // Each mob check summons a fresh zombie three blocks east of the player at 0.5 64 0.5,
        // inside each item's stated radius.
        String zombie = "summon zombie 3.5 64 0.5";
        has(use("frozen_heart", zombie), "Frozen Heart pulses! 1 mobs freeze!",
                "zombie at 3.5 64 0.5 motion 0 0 0 health 20/20 effects [slowness X 60t]", "main hand: empty",
                "freeze all mobs within 10 blocks (3s). Single use.");
        has(use("mob_magnet", zombie), "Magnet pulls 1 mobs toward you!", "zombie at 3.5 64 0.5 motion -1.708 0.569 0 health",
                "Radius: 16 blocks.");
        String bomb = use("gravity_bomb", zombie);
        has(bomb, "Gravity Bomb: 2 entities launched!", "main hand: empty", "launch ALL entities (12 block radius) upward.");
        // The upward speed varies, so only its whole part, 3 or 4, is fixed, along with two levels
        // of levitation for 60 ticks.
        assertTrue(Pattern.compile("zombie at 3.5 64 0.5 motion 0 [34]\\.\\d+ 0 health 20/20 effects \\[levitation II 60t]")
                .matcher(bomb).find(), bomb);
        has(use("inferno_gauntlet", zombie), "1 mobs ignited!", "zombie at 3.5 64 0.5 motion 0 0 0 health 20/20 fire 200",
                "set all nearby mobs ablaze (10 blocks, 10s fire).");
        has(use("gravity_inverter", zombie), "Gravity inverted for 1 nearby entities!", "effects: slow_falling I 120t",
                "zombie at 3.5 64 0.5 motion 0 2.5 0 health 20/20 effects [levitation III 100t]");
    }

    @Test
    void sonicBoomHurtsAndPushesOnlyTheMobInFront() {
        // One zombie stands five blocks along +z and one five along -z. Only the +z one must lose
        // 4 health and gain motion.
        String out = use("sonic_boom", "summon zombie 0.5 64 5.5", "summon zombie 0.5 64 -4.5");
        has(out, "zombie at 0.5 64 5.5 motion 0 0.8 3 health 16/20", "zombie at 0.5 64 -4.5 motion 0 0 0 health 20/20",
                "knock back + 4 damage to all mobs in front");
    }

    @Test
    void necromancerRingExecutesADyingMob() {
        // The trailing 1 gives the zombie a low health, below the ring's 10% mark, so it must be
        // killed and vanish from the entity list.
        String out = use("necromancer_ring", "summon zombie 3.5 64 0.5 1");
        has(out, "Executed 1 dying mobs. +1 HP.", "execute mobs below 10% HP");
        assertFalse(out.contains("minecraft:zombie"), out);
    }

    @Test
    void spawnEggWandSummonsTheNamedMobWhereLooked() {
        // The kind of mob is random, so its id is read from the message and then looked for at the
        // clicked spot, 0.5 64 2.5.
        String out = use("spawn_egg_wand", "look 0 45");
        Matcher m = Pattern.compile("Summoned: entity\\.minecraft\\.(\\w+)").matcher(out);
        assertTrue(m.find(), out);
        has(out, "minecraft:" + m.group(1) + " at 0.5 64 2.5", "Spawns a random mob wherever you click.");
    }

    @Test
    void wispEggsSpawnANamedVoidWispAndAreUsedUp() {
        for (String egg : new String[] {"wisp_egg", "void_wisp_spawn_egg"}) {
            // Both eggs must spawn the wisp one block above the player's feet, named after its
            // user, and be used up.
            has(use(egg), "A void wisp materialises!", "rallalia:void_wisp at 0.5 65 0.5 motion 0 0 0 health 20/20 name \"Player's Wisp\"",
                    "main hand: empty", "spawn a Void Wisp. Single use.");
        }
    }

    @Test
    void soulJarCapturesAndReleasesAMobsName() {
        // A sneaking interaction captures the zombie's name. After sneaking stops and 20 ticks
        // pass, a plain use releases it, leaving the jar with empty custom data.
        String out = Console.run("summon zombie 3.5 64 0.5", "hold soul_jar", "sneak on", "interact zombie", "tooltip",
                "sneak off", "tick 20", "use", "status");
        has(out, "Soul captured: entity.minecraft.zombie", "Contains: entity.minecraft.zombie", "Released: entity.minecraft.zombie",
                "main hand: rallalia:soul_jar x1 {minecraft:custom_data={}}");
    }

    @Test
    void obsidianArmourIsWornWithItsTooltip() {
        String out = Console.run("wear obsidian_helmet", "wear obsidian_chestplate", "wear obsidian_leggings", "wear obsidian_boots",
                "status", "hold obsidian_chestplate", "tooltip");
        has(out, "head: rallalia:obsidian_helmet x1", "chest: rallalia:obsidian_chestplate x1", "legs: rallalia:obsidian_leggings x1",
                "feet: rallalia:obsidian_boots x1", "Forged from solidified void.");
    }

    @Test
    void unstableCoreBurnsLongAndLeavesNothing() {
        // The console run loads the mod so the registered item can be read. The core must burn for
        // 6400 ticks and leave no remaining item.
        Console.run("stop");
        Item core = ModBlocks.UNSTABLE_CORE.get();
        ItemStack stack = new ItemStack(core);
        assertEquals(6400, core.getBurnTime(stack, RecipeType.SMELTING));
        assertFalse(core.hasCraftingRemainingItem());
        assertTrue(core.getCraftingRemainingItem(stack).isEmpty());
    }
}
