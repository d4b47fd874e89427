/*
 * Checks the rules the jobs rest on. Names typed in chat are cleaned and capped at 64 characters.
 * Preset names map to fixed dimension types, and other names get a type and generator that do not
 * change between calls. Ore names get their own block layer. The tests also cover the safe landing
 * height under a ceiling and a save and load of DimensionSaveData. Some tests drive the console;
 * others call DimensionFactory on a server built by server().
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallalia.data.DimensionSaveData;
import com.rallalia.dimension.DimensionFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;

import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: name cleaning, preset or random choice, safe heights, saved data. */
class DimensionRulesTest {

    @Test
    void chattedNamesAreCleanedAndLongerThan64AreRejected() {
        // 64 characters is accepted and 65 is refused. After the refusal, "after" shows as plain
        // chat and the wand is still unbound.
        String longest = "A".repeat(64);
        String out = Console.run("hold portal_wand", "sneak on", "use", "chat " + "x".repeat(65), "chat after", "tooltip",
                "tick 20", "use", "chat " + longest, "tooltip", "stop");
        assertTrue(out.contains("Invalid name. Use letters, numbers, underscores."), out);
        assertTrue(out.contains("<Player> after\nUnbound"), out);
        // The accepted name is lowercased, so 64 'A's bind as 64 'a's.
        assertTrue(out.contains("Bound to: " + "a".repeat(64) + "\n"), out);
    }

    @Test
    void presetNamesGetFixedTypesAndEveryOtherNameTheSameRandomOneEachTime() {
        MinecraftServer server = server();
        Map<String, String> presets = Map.of("fortress", "the_nether", "city", "the_end", "village", "overworld",
                "monument", "overworld", "pocket_q", "overworld", "gold", "overworld", "debris", "overworld");
        presets.forEach((name, type) -> {
            assertTrue(DimensionFactory.isPresetDimension(name), name);
            assertEquals("minecraft:" + type, type(server, name), name);
        });
        // Near misses of the presets, such as pocket, golds and cities, must not count as presets.
        for (String name : List.of("pocket", "golds", "cities", "b3", "zeta", "lab", "x")) {
            assertFalse(DimensionFactory.isPresetDimension(name), name);
            // Each call is made twice, so a random name must get the same type and the same block
            // column every time.
            assertEquals(type(server, name), type(server, name), name);
            assertEquals(layers(server, name), layers(server, name), name);
        }
        assertInstanceOf(FlatLevelSource.class, DimensionFactory.buildGenerator(server, "b3"));
    }

    @Test
    void everyOreNameGetsItsOwnOreLayer() {
        MinecraftServer server = server();
        Map<String, String> ores = Map.ofEntries(Map.entry("emerald", "emerald_block"), Map.entry("gold", "gold_block"),
                Map.entry("iron", "iron_block"), Map.entry("coal", "coal_block"), Map.entry("lapis", "lapis_block"),
                Map.entry("redstone", "redstone_block"), Map.entry("netherite", "netherite_block"),
                Map.entry("copper", "copper_block"), Map.entry("quartz", "quartz_block"),
                Map.entry("amethyst", "amethyst_block"), Map.entry("debris", "ancient_debris"));
        // For every ore name, the block reported at height 100 must be that ore's block; debris
        // gives ancient_debris.
        ores.forEach((name, block) -> assertEquals("minecraft:" + block,
                DimensionFactory.buildGenerator(server, name).getBaseBlock(100, -64).toString(), name));
    }

    @Test
    void safeHeightUnderACeilingNeedsASolidFloorAndHeadroomBelowThreeQuartersUp() {
        // The first warp lands at y 64. The lava at 150 and the single stones at 191 and 193 under
        // the roof at 200 must not be chosen as landings. Once stone is placed at 120, the
        // expected landing is y 121, one above it.
        String out = Console.run("/warp fortress", "place stone 0 200 0", "place lava 0 150 0",
                "place stone 0 191 0", "place stone 0 193 0", "/warp fortress", "status",
                "place stone 0 120 0", "/warp fortress", "status", "stop");
        int first = out.indexOf("Player in rallalia:fortress at 0.5 64 0.5");
        assertTrue(first >= 0, out);
        // The y 121 landing must appear after the first status in the output.
        assertTrue(out.indexOf("Player in rallalia:fortress at 0.5 121 0.5") > first, out);
    }

    @Test
    void savedDimensionsSurviveASaveAndLoadRoundTrip() {
        DimensionSaveData data = new DimensionSaveData();
        data.addDimension("alpha");
        data.addDimension("pocket_b");
        data.addDimension("alpha");
        assertTrue(data.isDirty());
        // alpha is added twice but counts once after the round trip, and a name never added stays
        // absent.
        DimensionSaveData loaded = new DimensionSaveData(data.save(new CompoundTag(), null), null);
        assertEquals(2, loaded.getDimensionCount());
        assertTrue(loaded.hasDimension("alpha") && loaded.hasDimension("pocket_b"));
        assertFalse(loaded.hasDimension("beta"));
        // An empty tag loads as a save with no dimensions rather than failing.
        assertEquals(0, new DimensionSaveData(new CompoundTag(), null).getDimensionCount());
    }

    private static MinecraftServer server() {
        Console.run("stop"); // loads the mod, so its blocks are registered
        return new MinecraftServer(Console.newWorld(), System.out);
    }

    private static String type(MinecraftServer server, String name) {
        // orElseThrow fails the test if the picked type holder has no registry key.
        return DimensionFactory.pickDimensionTypeHolder(server, name).unwrapKey().orElseThrow().location().toString();
    }

    /**
     * Describes a generator by its class name followed by its block at each height from -64 up to
     * 319. Equal lists mean the same kind of generator with the same layers.
     */
    private static List<String> layers(MinecraftServer server, String name) {
        ChunkGenerator generator = DimensionFactory.buildGenerator(server, name);
        List<String> column = new ArrayList<>(List.of(generator.getClass().getSimpleName()));
        for (int y = -64; y < 320; y++) column.add(generator.getBaseBlock(y, -64).toString());
        return column;
    }
}
