/*
 * Creates extra server dimensions at runtime and picks each one's terrain from its name alone.
 * getOrCreateLevel returns a loaded level or calls createLevel. createLevel reads the server's
 * private level map, storage access and executor by reflection, builds a generator with
 * buildGenerator and a dimension type with pickDimensionTypeHolder, registers a level stem,
 * constructs the ServerLevel, links its world border to the overworld's, stores it in the map and
 * posts a load event. Names with a "pocket_" prefix, the four preset names and the ore names get
 * fixed layouts. Any other name is hashed by seededRng with a different suffix for each decision,
 * so the same name gives the same choices on every run.
 */
package com.rallalia.dimension;

import com.google.common.collect.ImmutableList;
import com.rallalia.RallaLiaMod;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.Executor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.progress.ChunkProgressListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.CheckerboardColumnBiomeSource;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.BorderChangeListener;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.flat.FlatLevelGeneratorSettings;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;

public class DimensionFactory {

    /**
     * Pool of biomes for randomly generated dimensions. makeMultiBiome draws up to six distinct
     * entries from it, so it must hold at least six keys or that loop cannot finish.
     */
    private static final ResourceKey<Biome>[] ALL_BIOMES = new ResourceKey[]{
        Biomes.PLAINS, Biomes.DESERT, Biomes.FOREST, Biomes.TAIGA,
        Biomes.SWAMP, Biomes.SNOWY_PLAINS, Biomes.JUNGLE, Biomes.SAVANNA,
        Biomes.BADLANDS, Biomes.WINDSWEPT_HILLS, Biomes.MUSHROOM_FIELDS,
        Biomes.BEACH, Biomes.DARK_FOREST, Biomes.SNOWY_TAIGA, Biomes.MEADOW,
        Biomes.CHERRY_GROVE, Biomes.NETHER_WASTES, Biomes.SOUL_SAND_VALLEY,
        Biomes.CRIMSON_FOREST, Biomes.WARPED_FOREST, Biomes.BASALT_DELTAS,
        Biomes.THE_END, Biomes.END_HIGHLANDS, Biomes.END_MIDLANDS,
        Biomes.DEEP_DARK, Biomes.LUSH_CAVES, Biomes.DRIPSTONE_CAVES,
        Biomes.THE_VOID, Biomes.FROZEN_RIVER, Biomes.STONY_PEAKS,
        Biomes.JAGGED_PEAKS, Biomes.FROZEN_PEAKS, Biomes.SUNFLOWER_PLAINS,
        Biomes.WINDSWEPT_SAVANNA, Biomes.ERODED_BADLANDS, Biomes.BAMBOO_JUNGLE,
        Biomes.MANGROVE_SWAMP, Biomes.SNOWY_BEACH, Biomes.STONY_SHORE,
        Biomes.SPARSE_JUNGLE, Biomes.FLOWER_FOREST, Biomes.BIRCH_FOREST,
        Biomes.OLD_GROWTH_BIRCH_FOREST, Biomes.OLD_GROWTH_PINE_TAIGA,
        Biomes.WINDSWEPT_FOREST
    };

    /**
     * Noise settings drawn by pick for the default branch of buildGenerator and for
     * makeMultiBiome.
     */
    private static final ResourceKey<NoiseGeneratorSettings>[] ALL_NOISE = new ResourceKey[]{
        NoiseGeneratorSettings.OVERWORLD, NoiseGeneratorSettings.AMPLIFIED,
        NoiseGeneratorSettings.LARGE_BIOMES, NoiseGeneratorSettings.NETHER,
        NoiseGeneratorSettings.END, NoiseGeneratorSettings.CAVES,
        NoiseGeneratorSettings.FLOATING_ISLANDS
    };

    /**
     * Dimension types that pickDimensionTypeHolder chooses from for names that match no preset.
     */
    private static final ResourceKey<DimensionType>[] DIM_TYPES = new ResourceKey[]{
        BuiltinDimensionTypes.OVERWORLD, BuiltinDimensionTypes.OVERWORLD_CAVES,
        BuiltinDimensionTypes.NETHER, BuiltinDimensionTypes.END
    };

    /**
     * Blocks that makeFlat draws for every layer above the bedrock. Draws are independent, so the
     * same block can appear in several layers.
     */
    private static final Block[] ALL_BLOCKS = new Block[]{
        Blocks.STONE, Blocks.GRANITE, Blocks.DIORITE, Blocks.ANDESITE,
        Blocks.DIRT, Blocks.COARSE_DIRT, Blocks.PODZOL, Blocks.ROOTED_DIRT,
        Blocks.GRASS_BLOCK, Blocks.MYCELIUM, Blocks.MOSS_BLOCK,
        Blocks.SAND, Blocks.RED_SAND, Blocks.GRAVEL,
        Blocks.SANDSTONE, Blocks.RED_SANDSTONE, Blocks.SMOOTH_SANDSTONE,
        Blocks.NETHERRACK, Blocks.SOUL_SAND, Blocks.SOUL_SOIL,
        Blocks.BASALT, Blocks.SMOOTH_BASALT, Blocks.BLACKSTONE,
        Blocks.CRIMSON_NYLIUM, Blocks.WARPED_NYLIUM,
        Blocks.END_STONE, Blocks.PURPUR_BLOCK,
        Blocks.OBSIDIAN, Blocks.CRYING_OBSIDIAN,
        Blocks.DEEPSLATE, Blocks.COBBLED_DEEPSLATE, Blocks.TUFF,
        Blocks.CALCITE, Blocks.DRIPSTONE_BLOCK, Blocks.MUD,
        Blocks.MUDDY_MANGROVE_ROOTS, Blocks.PACKED_ICE, Blocks.BLUE_ICE,
        Blocks.SNOW_BLOCK, Blocks.MAGMA_BLOCK, Blocks.GLOWSTONE,
        Blocks.SCULK, Blocks.SCULK_CATALYST, Blocks.SPONGE, Blocks.WET_SPONGE,
        Blocks.PRISMARINE, Blocks.DARK_PRISMARINE, Blocks.PRISMARINE_BRICKS,
        Blocks.NETHER_BRICKS, Blocks.RED_NETHER_BRICKS,
        Blocks.QUARTZ_BLOCK, Blocks.SMOOTH_QUARTZ,
        Blocks.TERRACOTTA, Blocks.WHITE_TERRACOTTA, Blocks.RED_TERRACOTTA,
        Blocks.ORANGE_TERRACOTTA, Blocks.YELLOW_TERRACOTTA,
        Blocks.BROWN_TERRACOTTA, Blocks.CLAY, Blocks.DIRT_PATH,
        Blocks.COAL_BLOCK, Blocks.IRON_BLOCK, Blocks.GOLD_BLOCK,
        Blocks.DIAMOND_BLOCK, Blocks.EMERALD_BLOCK,
        Blocks.LAPIS_BLOCK, Blocks.REDSTONE_BLOCK, Blocks.NETHERITE_BLOCK,
        Blocks.HAY_BLOCK, Blocks.HONEYCOMB_BLOCK, Blocks.MELON,
        Blocks.OAK_PLANKS, Blocks.SPRUCE_PLANKS, Blocks.BIRCH_PLANKS,
        Blocks.JUNGLE_PLANKS, Blocks.ACACIA_PLANKS, Blocks.DARK_OAK_PLANKS,
        Blocks.MANGROVE_PLANKS, Blocks.CHERRY_PLANKS, Blocks.BAMBOO_PLANKS,
        Blocks.BOOKSHELF, Blocks.JUKEBOX,
        Blocks.BRICKS, Blocks.MOSSY_COBBLESTONE,
        Blocks.CHISELED_STONE_BRICKS, Blocks.CRACKED_STONE_BRICKS,
        Blocks.AMETHYST_BLOCK, Blocks.BUDDING_AMETHYST,
        Blocks.COPPER_BLOCK, Blocks.EXPOSED_COPPER, Blocks.OXIDIZED_COPPER,
        Blocks.WAXED_COPPER_BLOCK
    };

    /**
     * A level the server already holds is returned unchanged, so a repeated call for one key never
     * builds a second level. Any failure in createLevel is logged with its cause and rethrown
     * unchecked.
     */
    public static ServerLevel getOrCreateLevel(MinecraftServer server, ResourceKey<Level> key) {
        // This lookup only finds the new level because createLevel puts it into the server's
        // levels map.
        ServerLevel existing = server.getLevel(key);
        if (existing != null) return existing;
        try {
            return createLevel(server, key);
        } catch (Exception e) {
            RallaLiaMod.LOGGER.error("createLevel failed for {}: {}", key.location(), e.getMessage(), e);
            throw new RuntimeException("Failed to create dimension: " + key.location(), e);
        }
    }

    /**
     * The unchecked cast is on the levels map read by reflection, whose generic types can't be
     * checked at runtime.
     */
    @SuppressWarnings("unchecked")
    private static ServerLevel createLevel(MinecraftServer server, ResourceKey<Level> levelKey) throws Exception {
        // Only the path of the key is used. Keys with different namespaces but the same path, such
        // as "a:gold" and "b:gold", therefore get the same generator and dimension type.
        String dimName = levelKey.location().getPath();

        // getField matches by name first. If no field has that name, it uses the one field of a
        // matching type, and throws if there is none or more than one.
        Map<ResourceKey<Level>, ServerLevel> levelMap =
                (Map<ResourceKey<Level>, ServerLevel>) getField(server, "levels", Map.class);
        LevelStorageSource.LevelStorageAccess storageAccess =
                (LevelStorageSource.LevelStorageAccess) getField(server, "storageSource", LevelStorageSource.LevelStorageAccess.class);
        Executor executor = (Executor) getField(server, "executor", Executor.class);
        // Never null: getProgressListener falls back to a logging listener if the factory can't be
        // reached.
        ChunkProgressListener listener = getProgressListener(server);

        ChunkGenerator generator = buildGenerator(server, dimName);
        Holder<DimensionType> dimTypeHolder = pickDimensionTypeHolder(server, dimName);
        // The generator and the dimension type are chosen separately, each from its own seed, so
        // they need not suit each other.
        LevelStem stem = new LevelStem(dimTypeHolder, generator);

        // The stem is registered under the same location as the level. The registry is unfrozen
        // only around this one register call, and a key that already exists is skipped. If the
        // registry is not a MappedRegistry, nothing is registered but the level is still built.
        ResourceKey<LevelStem> stemKey = ResourceKey.create(Registries.LEVEL_STEM, levelKey.location());
        Registry<LevelStem> dimRegistry = server.registryAccess().registryOrThrow(Registries.LEVEL_STEM);
        if (dimRegistry instanceof MappedRegistry<LevelStem> mapped && !mapped.containsKey(stemKey)) {
            mapped.unfreeze();
            mapped.register(stemKey, stem, net.minecraft.core.RegistrationInfo.BUILT_IN);
            mapped.freeze();
        }

        net.minecraft.world.level.storage.WorldData worldData = server.getWorldData();
        // DerivedLevelData wraps the overworld's level data, so the new level reads time and
        // weather through the overworld's data instead of keeping its own.
        net.minecraft.world.level.storage.DerivedLevelData derivedData =
                new net.minecraft.world.level.storage.DerivedLevelData(worldData, worldData.overworldData());

        // The arguments give a non-debug level with the overworld's seed, no custom spawners, no
        // time ticking of its own and no random-sequence store.
        ServerLevel newLevel = new ServerLevel(
            server, executor, storageAccess, derivedData,
            levelKey, stem, listener,
            false, server.overworld().getSeed(),
            ImmutableList.of(), false, null
        );

        // Border changes made on the overworld are forwarded to the new level's border, keeping
        // both in step.
        server.overworld().getWorldBorder()
                .addListener(new BorderChangeListener.DelegateBorderChangeListener(newLevel.getWorldBorder()));

        // The map entry comes after construction and before the load event, so listeners on the
        // event can already find the level through the server.
        levelMap.put(levelKey, newLevel);
        NeoForge.EVENT_BUS.post(new LevelEvent.Load(newLevel));

        RallaLiaMod.LOGGER.info("Created dimension: {}", dimName);
        return newLevel;
    }

    /**
     * Names that select an ore-farm layout. Each one has a matching block in buildOreDim.
     */
    private static final java.util.Set<String> ORE_DIMS = java.util.Set.of(
        "diamond","emerald","gold","iron","coal","lapis","redstone","netherite",
        "copper","quartz","amethyst","debris"
    );

    /**
     * Returns true if this dim name matches a preset, pocket or ore pattern,
     * false if it should be randomly generated.
     */
    public static boolean isPresetDimension(String dimName) {
        // These checks mirror the order at the top of buildGenerator. Add a new preset in both
        // places or the two will disagree.
        if (dimName.startsWith("pocket_")) return true;
        if (dimName.equals("village") || dimName.equals("fortress") || dimName.equals("monument") || dimName.equals("city")) return true;
        return ORE_DIMS.contains(dimName);
    }

    /**
     * Preset names are checked first and win over random generation. For example, "gold" matches
     * ORE_DIMS and never reaches the roll below.
     */
    public static ChunkGenerator buildGenerator(MinecraftServer server, String dimName) {
        Registry<Biome> biomeReg = server.registryAccess().registryOrThrow(Registries.BIOME);
        Registry<NoiseGeneratorSettings> noiseReg = server.registryAccess().registryOrThrow(Registries.NOISE_SETTINGS);

        // Pocket dimensions — always a small flat grass world
        if (dimName.startsWith("pocket_")) {
            return buildPocketDim(server, dimName, biomeReg, noiseReg);
        }

        // Village preset — standard overworld
        if (dimName.equals("village")) {
            return buildVillageDim(server, biomeReg, noiseReg);
        }

        // Fortress preset — nether wasteland
        if (dimName.equals("fortress")) {
            return buildFortressDim(server, biomeReg, noiseReg);
        }

        // Monument preset — deep ocean
        if (dimName.equals("monument")) {
            return buildMonumentDim(server, biomeReg, noiseReg);
        }

        // City preset — end highlands
        if (dimName.equals("city")) {
            return buildCityDim(server, biomeReg, noiseReg);
        }

        // Ore farm presets — flat with ore layer
        if (ORE_DIMS.contains(dimName)) {
            return buildOreDim(server, dimName, biomeReg, noiseReg);
        }

        // --- Normal random generation ---
        int typeRoll = seededRng(dimName + ":type").nextInt(100);
        if (typeRoll < 7) {
            // Void mode gives bedrock with a single random block on top.
            ResourceKey<Biome> biomeKey = pick(ALL_BIOMES, seededRng(dimName + ":vbiome"));
            return makeFlat(biomeReg, biomeKey, seededRng(dimName + ":vlayers"), true);
        } else if (typeRoll < 20) {
            ResourceKey<Biome> biomeKey = pick(ALL_BIOMES, seededRng(dimName + ":fbiome"));
            return makeFlat(biomeReg, biomeKey, seededRng(dimName + ":flayers"), false);
        } else if (typeRoll < 32) {
            ResourceKey<Biome> biomeKey = pick(ALL_BIOMES, seededRng(dimName + ":flibiome"));
            // The floating-islands noise is fixed here; only the biome is random.
            return new NoiseBasedChunkGenerator(
                new FixedBiomeSource(biomeReg.getHolderOrThrow(biomeKey)),
                noiseReg.getHolderOrThrow(NoiseGeneratorSettings.FLOATING_ISLANDS)
            );
        } else if (typeRoll < 47) {
            return makeMultiBiome(server, dimName);
        } else {
            ResourceKey<Biome> biomeKey = pick(ALL_BIOMES, seededRng(dimName + ":biome"));
            // Biome and noise are drawn independently. A nether biome over overworld noise, for
            // example, is a possible result.
            ResourceKey<NoiseGeneratorSettings> noiseKey = pick(ALL_NOISE, seededRng(dimName + ":noise"));
            return new NoiseBasedChunkGenerator(
                new FixedBiomeSource(biomeReg.getHolderOrThrow(biomeKey)),
                noiseReg.getHolderOrThrow(noiseKey)
            );
        }
    }

    // --- Preset dimension builders ---

    private static ChunkGenerator buildPocketDim(MinecraftServer server, String dimName, Registry<Biome> biomeReg, Registry<NoiseGeneratorSettings> noiseReg) {
        // Pocket dims are flat plains: bedrock, three dirt and a grass surface
        FlatLevelGeneratorSettings st = new FlatLevelGeneratorSettings(Optional.empty(),
            biomeReg.getHolderOrThrow(Biomes.PLAINS), List.of());
        // Layers are added bottom-up, giving five blocks: bedrock, three dirt and grass.
        // updateLayers must run after the list is edited so the generator uses the new stack.
        st.getLayersInfo().add(new net.minecraft.world.level.levelgen.flat.FlatLayerInfo(1, Blocks.BEDROCK));
        st.getLayersInfo().add(new net.minecraft.world.level.levelgen.flat.FlatLayerInfo(3, Blocks.DIRT));
        st.getLayersInfo().add(new net.minecraft.world.level.levelgen.flat.FlatLayerInfo(1, Blocks.GRASS_BLOCK));
        st.updateLayers();
        return new FlatLevelSource(st);
    }

    /**
     * Plains biome over standard overworld terrain.
     */
    private static ChunkGenerator buildVillageDim(MinecraftServer server, Registry<Biome> biomeReg, Registry<NoiseGeneratorSettings> noiseReg) {
        return new NoiseBasedChunkGenerator(
            new FixedBiomeSource(biomeReg.getHolderOrThrow(Biomes.PLAINS)),
            noiseReg.getHolderOrThrow(NoiseGeneratorSettings.OVERWORLD)
        );
    }

    /**
     * Nether wastes biome over nether terrain. pickDimensionTypeHolder pairs this with the nether
     * type.
     */
    private static ChunkGenerator buildFortressDim(MinecraftServer server, Registry<Biome> biomeReg, Registry<NoiseGeneratorSettings> noiseReg) {
        return new NoiseBasedChunkGenerator(
            new FixedBiomeSource(biomeReg.getHolderOrThrow(Biomes.NETHER_WASTES)),
            noiseReg.getHolderOrThrow(NoiseGeneratorSettings.NETHER)
        );
    }

    /**
     * Deep ocean biome over overworld terrain.
     */
    private static ChunkGenerator buildMonumentDim(MinecraftServer server, Registry<Biome> biomeReg, Registry<NoiseGeneratorSettings> noiseReg) {
        return new NoiseBasedChunkGenerator(
            new FixedBiomeSource(biomeReg.getHolderOrThrow(Biomes.DEEP_OCEAN)),
            noiseReg.getHolderOrThrow(NoiseGeneratorSettings.OVERWORLD)
        );
    }

    /**
     * End highlands biome over end terrain. pickDimensionTypeHolder pairs this with the end type.
     */
    private static ChunkGenerator buildCityDim(MinecraftServer server, Registry<Biome> biomeReg, Registry<NoiseGeneratorSettings> noiseReg) {
        return new NoiseBasedChunkGenerator(
            new FixedBiomeSource(biomeReg.getHolderOrThrow(Biomes.END_HIGHLANDS)),
            noiseReg.getHolderOrThrow(NoiseGeneratorSettings.END)
        );
    }

    /**
     * Each name in ORE_DIMS has a case, so the stone default applies only if the set gains a name
     * without one.
     */
    private static ChunkGenerator buildOreDim(MinecraftServer server, String dimName, Registry<Biome> biomeReg, Registry<NoiseGeneratorSettings> noiseReg) {
        // Ore farm = super flat void biome, bedrock under one thick layer of the ore block
        Block oreBlock = switch (dimName) {
            case "diamond" -> Blocks.DIAMOND_BLOCK;
            case "emerald" -> Blocks.EMERALD_BLOCK;
            case "gold" -> Blocks.GOLD_BLOCK;
            case "iron" -> Blocks.IRON_BLOCK;
            case "coal" -> Blocks.COAL_BLOCK;
            case "lapis" -> Blocks.LAPIS_BLOCK;
            case "redstone" -> Blocks.REDSTONE_BLOCK;
            case "netherite" -> Blocks.NETHERITE_BLOCK;
            case "copper" -> Blocks.COPPER_BLOCK;
            case "quartz" -> Blocks.QUARTZ_BLOCK;
            case "amethyst" -> Blocks.AMETHYST_BLOCK;
            case "debris" -> Blocks.ANCIENT_DEBRIS;
            default -> Blocks.STONE;
        };
        FlatLevelGeneratorSettings st = new FlatLevelGeneratorSettings(Optional.empty(),
            biomeReg.getHolderOrThrow(Biomes.THE_VOID), List.of());
        st.getLayersInfo().add(new net.minecraft.world.level.levelgen.flat.FlatLayerInfo(1, Blocks.BEDROCK));
        // One bedrock plus 254 ore blocks gives a 255-block stack that starts at the dimension's
        // lowest y.
        st.getLayersInfo().add(new net.minecraft.world.level.levelgen.flat.FlatLayerInfo(254, oreBlock));
        st.updateLayers();
        return new FlatLevelSource(st);
    }

    // --- Random generation helpers ---

    private static FlatLevelSource makeFlat(Registry<Biome> biomeReg, ResourceKey<Biome> biomeKey, Random rng, boolean voidMode) {
        // With voidMode the stack is bedrock plus one random top block, two blocks tall. Otherwise
        // it has 1–8 middle layers, each 1–15 thick, plus the top block. That ranges from 3 blocks
        // (1+1+1) up to 122 (1+8×15+1).
        FlatLevelGeneratorSettings st = new FlatLevelGeneratorSettings(
            Optional.empty(), biomeReg.getHolderOrThrow(biomeKey), List.of());
        st.getLayersInfo().add(new net.minecraft.world.level.levelgen.flat.FlatLayerInfo(1, Blocks.BEDROCK));
        if (!voidMode) {
            // The rng draws go in this order: layer count, then thickness and block for each
            // layer, then the top block. Reordering them changes the terrain of every existing
            // name.
            int numLayers = 1 + rng.nextInt(8);
            for (int i = 0; i < numLayers; i++) {
                int thickness = 1 + rng.nextInt(15);
                st.getLayersInfo().add(new net.minecraft.world.level.levelgen.flat.FlatLayerInfo(thickness, pick(ALL_BLOCKS, rng)));
            }
        }
        // The top layer is drawn from the same rng after the middle layers, so in void mode it is
        // the first block drawn.
        st.getLayersInfo().add(new net.minecraft.world.level.levelgen.flat.FlatLayerInfo(1, pick(ALL_BLOCKS, rng)));
        st.updateLayers();
        return new FlatLevelSource(st);
    }

    /**
     * Chooses 2–6 distinct biomes by index, rejecting repeats through the used set. The biomes
     * keep the order they were drawn. Noise and scale come from separate seeds, so they don't
     * depend on how many draws the biome loop took.
     */
    private static ChunkGenerator makeMultiBiome(MinecraftServer server, String dimName) {
        Registry<Biome> biomeReg = server.registryAccess().registryOrThrow(Registries.BIOME);
        Registry<NoiseGeneratorSettings> noiseReg = server.registryAccess().registryOrThrow(Registries.NOISE_SETTINGS);
        Random rng = seededRng(dimName + ":multi");
        int count = 2 + rng.nextInt(5);
        List<Holder<Biome>> biomes = new ArrayList<>();
        java.util.Set<Integer> used = new java.util.HashSet<>();
        while (biomes.size() < count) {
            int idx = rng.nextInt(ALL_BIOMES.length);
            if (used.add(idx)) biomes.add(biomeReg.getHolderOrThrow(ALL_BIOMES[idx]));
        }
        ResourceKey<NoiseGeneratorSettings> noiseKey = pick(ALL_NOISE, seededRng(dimName + ":multinoise"));
        // The scale, 1–8, is passed as the checkerboard size.
        int scale = 1 + seededRng(dimName + ":scale").nextInt(8);
        BiomeSource source = new CheckerboardColumnBiomeSource(HolderSet.direct(biomes), scale);
        return new NoiseBasedChunkGenerator(source, noiseReg.getHolderOrThrow(noiseKey));
    }

    // --- Public accessors ---

    public static Holder<DimensionType> pickDimensionTypeHolder(MinecraftServer server, String dimName) {
        Registry<DimensionType> reg = server.registryAccess().registryOrThrow(Registries.DIMENSION_TYPE);
        if (dimName.equals("fortress")) return reg.getHolderOrThrow(BuiltinDimensionTypes.NETHER);
        if (dimName.equals("city")) return reg.getHolderOrThrow(BuiltinDimensionTypes.END);
        if (dimName.equals("monument") || dimName.equals("village")) return reg.getHolderOrThrow(BuiltinDimensionTypes.OVERWORLD);
        if (dimName.startsWith("pocket_")) return reg.getHolderOrThrow(BuiltinDimensionTypes.OVERWORLD);
        if (ORE_DIMS.contains(dimName)) return reg.getHolderOrThrow(BuiltinDimensionTypes.OVERWORLD);
        return reg.getHolderOrThrow(pick(DIM_TYPES, seededRng(dimName + ":dimtype")));
    }

    // Returns the best safe Y to teleport a player into, avoiding ceilings in cave dims
    public static int findSafeY(ServerLevel level, int x, int z) {
        // With a ceiling, an open heightmap would report the roof, so those dimensions are
        // searched downward instead.
        boolean hasCeiling = level.dimensionType().hasCeiling();
        int minY = level.dimensionType().minY();
        int maxY = minY + level.dimensionType().height();
        if (hasCeiling) {
            // Go from 75% up the column down — player needs head clearance
            int startY = minY + (int)(level.dimensionType().height() * 0.75f);
            for (int y = Math.min(startY, maxY - 2); y > minY + 1; y--) {
                BlockPos pos = new BlockPos(x, y, z);
                BlockState below = level.getBlockState(pos.below());
                BlockState here = level.getBlockState(pos);
                BlockState above = level.getBlockState(pos.above());
                // Needs solid, non-liquid footing and two air blocks for the player's body and
                // head.
                if (!below.isAir() && !below.liquid() && here.isAir() && above.isAir()) return y;
            }
            // If no spot is found, minY + 5 is returned without checking it.
            return minY + 5;
        }
        // Standard open-sky lookup
        int surfY = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        for (int y = surfY; y < maxY - 2; y++) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockState here = level.getBlockState(pos);
            BlockState above = level.getBlockState(pos.above());
            if (here.isAir() && above.isAir()) return y;
        }
        // If the column has no two-block gap, the surface height is returned, but never lower than
        // minY + 1.
        return Math.max(surfY, minY + 1);
    }

    /**
     * Uniform pick. The array must not be empty, or nextInt throws.
     */
    private static <T> T pick(T[] arr, Random rng) { return arr[rng.nextInt(arr.length)]; }

    // FNV-1a hash of the seed string, then a 64-bit finalizer mix
    public static Random seededRng(String seed) {
        // Each UTF-16 char is XORed in, not each byte. The same string always gives the same seed,
        // so a name plus a suffix such as ":type" gives a repeatable, separate stream for each
        // decision.
        long h = 0xCBF29CE484222325L;
        for (char c : seed.toCharArray()) { h ^= c; h *= 1099511628211L; }
        h ^= h >>> 33; h *= 0xFF51AFD7ED558CCDL; h ^= h >>> 33; h *= 0xC4CEB9FE1A85EC53L; h ^= h >>> 33;
        return new Random(h);
    }

    /**
     * Walks from the runtime class up through its superclasses. The first field matching both name
     * and type wins, so a subclass field hides one with the same name higher up.
     */
    private static Object getField(MinecraftServer server, String name, Class<?> type) throws Exception {
        Class<?> clazz = server.getClass();
        while (clazz != null) {
            for (Field f : clazz.getDeclaredFields()) {
                if (f.getName().equals(name) && type.isAssignableFrom(f.getType())) {
                    f.setAccessible(true); return f.get(server);
                }
            }
            clazz = clazz.getSuperclass();
        }
        // Fall back to the only field of the wanted type, if exactly one exists
        List<Field> matches = new ArrayList<>();
        clazz = server.getClass();
        while (clazz != null) {
            for (Field f : clazz.getDeclaredFields()) {
                if (type.isAssignableFrom(f.getType())) matches.add(f);
            }
            clazz = clazz.getSuperclass();
        }
        if (matches.size() == 1) { Field f = matches.get(0); f.setAccessible(true); return f.get(server); }
        throw new NoSuchFieldException("Cannot find field: " + name);
    }

    /**
     * Looks for a field named progressListenerFactory and calls its public create(int) method with
     * 11. If no such field exists, it falls through to the logging listener without a warning.
     * Only an exception during lookup or the call is logged.
     */
    private static ChunkProgressListener getProgressListener(MinecraftServer server) {
        try {
            Class<?> clazz = server.getClass();
            while (clazz != null) {
                for (Field f : clazz.getDeclaredFields()) {
                    if (f.getName().equals("progressListenerFactory")) {
                        f.setAccessible(true);
                        Object factory = f.get(server);
                        return (ChunkProgressListener) factory.getClass().getMethod("create", int.class).invoke(factory, 11);
                    }
                }
                clazz = clazz.getSuperclass();
            }
        } catch (Exception e) { RallaLiaMod.LOGGER.warn("Progress listener fallback: {}", e.getMessage()); }
        return net.minecraft.server.level.progress.LoggerChunkProgressListener.createFromGameruleRadius(0);
    }
}
