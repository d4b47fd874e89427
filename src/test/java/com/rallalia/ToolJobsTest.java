/*
 * Checks the building items and tools by console scripts: the effect or block each produces, what
 * stays in hand, tooltips and the creative tab, plus the registered tier of the two big tools. A
 * later use of the same item is preceded by tick to let its cooldown run down.
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallalia.block.ModBlocks;

import java.util.List;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import org.junit.jupiter.api.Test;

/** Jobs 30-38: building items and tools. */
class ToolJobsTest {

    private static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part + " missing in:\n" + out);
    }

    @Test
    void voidLanternTogglesNightVision() {
        // Lighting gives night vision for 2147483647 ticks, Integer.MAX_VALUE; dimming removes it,
        // so no later text may mention it.
        String out = Console.run("hold void_lantern", "use", "status", "use", "status", "tooltip");
        has(out, "Void Lantern: lit.", "effects: night_vision I 2147483647t", "Void Lantern: dimmed.",
                "toggle permanent Night Vision");
        assertFalse(out.substring(out.indexOf("dimmed.")).contains("night_vision"), out);
    }

    @Test
    void torchWandPlacesATorchOnTheFaceLookedAt() {
        // From spawn, a 45-degree downward look puts a torch on the ground at 0 64 2. A level look
        // hits the stone at 0 65 4 and puts a wall torch in front of it at 0 65 3. An upward look
        // hits the underside of the stone at 0 67 1, so 0 66 1 stays air.
        String out = Console.run("hold torch_wand", "look 0 45", "use", "block 0 64 2", "tooltip",
                "place stone 0 65 4", "look 0 0", "tick 5", "use", "block 0 65 3",
                "place stone 0 67 1", "look 0 -45", "tick 5", "use", "block 0 66 1");
        has(out, "minecraft:torch", "place torch up to 10 blocks away.");
        // A side face takes a wall torch; under a block there is nothing to stand on.
        assertEquals(List.of("minecraft:torch", "minecraft:wall_torch[facing=north]", "minecraft:air"),
                out.lines().filter(l -> l.startsWith("minecraft:")).toList(), out);
    }

    @Test
    void bigToolsAndRareItemsAreHeldAndListed() {
        // Each hold puts the next item in the main hand, ending on the quantum pickaxe, while the
        // earlier ones still show in the status. The two big tools show their durability in uses.
        String out = Console.run("hold structure_wand", "hold void_shard", "hold tree_capitator", "hold quantum_pickaxe",
                "status", "tooltip", "tab");
        has(out, "rallalia:structure_wand x1", "rallalia:void_shard x1", "rallalia:tree_capitator x1 (3000 uses)",
                "main hand: rallalia:quantum_pickaxe x1 (4000 uses)", "Excavates in a 3×3 area instantly.",
                "  rallalia:structure_wand", "  rallalia:void_shard", "  rallalia:tree_capitator", "  rallalia:quantum_pickaxe");
        // The registered items must be these item classes for the casts to succeed, and both must
        // use the netherite tier.
        assertEquals(Tiers.NETHERITE, ((AxeItem) ModBlocks.TREE_CAPITATOR.get()).getTier());
        assertEquals(Tiers.NETHERITE, ((PickaxeItem) ModBlocks.QUANTUM_PICKAXE.get()).getTier());
    }

    @Test
    void lootMagnetPullsItemsAndOrbsToThePlayer() {
        // An item 5 blocks east and an orb 6 blocks south both get speed 2.5 toward the player, so
        // the pull speed is the same at either distance.
        String out = Console.run("summon item 5.5 64 0.5", "summon experience_orb 0.5 64 6.5", "hold loot_magnet", "use",
                "entities", "tooltip");
        has(out, "Vacuumed 1 items and 1 XP orbs!", "minecraft:item at 5.5 64 0.5 motion -2.5 0 0",
                "minecraft:experience_orb at 0.5 64 6.5 motion 0 0 -2.5", "vacuum all loot within 24 blocks.");
    }

    @Test
    void xpVacuumPullsOrbsToThePlayer() {
        String out = Console.run("summon experience_orb 0.5 64 6.5", "hold xp_vacuum", "use", "entities", "tooltip");
        has(out, "Vacuumed 1 XP orbs!", "pull ALL XP orbs within 32 blocks.");
        // The entity line must match whole, so the orb at 6 blocks gets exactly 2 toward the
        // player, slower than the loot magnet's 2.5.
        assertTrue(out.lines().toList().contains("minecraft:experience_orb at 0.5 64 6.5 motion 0 0 -2"), out);
    }

    @Test
    void infiniteWaterPlacesASourceAndStays() {
        // The source lands on the block above the clicked top face and the item stays in hand as
        // one.
        String out = Console.run("hold infinite_water", "useon 2 63 0 up", "block 2 64 0", "status", "tooltip");
        has(out, "minecraft:water", "main hand: rallalia:infinite_water x1", "place water. Never runs dry.");
    }

    @Test
    void infiniteLavaPlacesASourceAndStays() {
        String out = Console.run("hold infinite_lava", "useon 2 63 0 up", "block 2 64 0", "status", "tooltip");
        has(out, "minecraft:lava", "main hand: rallalia:infinite_lava x1", "place lava. Never runs dry.");
    }

    @Test
    void enderBagOpensTheEnderChest() {
        String out = Console.run("hold ender_bag", "use", "status", "tooltip");
        has(out, "The Ender Bag opens your Ender Chest.", "open menu: Ender Chest (27 slots)", "open Ender Chest from anywhere.");
    }

    @Test
    void playerHeadGiverGivesTheOwnHead() {
        String out = Console.run("hold player_head_giver", "use", "status", "tooltip");
        has(out, "A perfect likeness captured!", "main hand: rallalia:player_head_giver x1",
                "minecraft:player_head x1 {minecraft:profile={name:\"Player\"", "gives you a player head with your own skin.");
    }
}
