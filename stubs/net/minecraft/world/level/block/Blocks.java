// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Vanilla blocks the mod and the console name, as plain blocks under their vanilla ids. */
public class Blocks {
    /**
     * Each block gets only the flags shown, so hardness and resistance stay zero and no sound, map
     * colour or light is set, unlike Minecraft's per-block settings.
     */
    public static final Block AIR = register("air", BlockBehaviour.Properties.of().air());
    /**
     * Water and lava are plain blocks flagged as liquid here, with no fluid state or flow as in
     * Minecraft.
     */
    public static final Block WATER = register("water", BlockBehaviour.Properties.of().liquid());
    public static final Block LAVA = register("lava", BlockBehaviour.Properties.of().liquid());
    public static final Block TORCH = register("torch", new TorchBlock(BlockBehaviour.Properties.of().noCollission()));
    public static final Block WALL_TORCH = register("wall_torch", new WallTorchBlock(BlockBehaviour.Properties.of().noCollission()));
    /**
     * Has no portal behaviour here, unlike Minecraft's portal block, which sends entities to the
     * Nether.
     */
    public static final Block NETHER_PORTAL = register("nether_portal", BlockBehaviour.Properties.of().noCollission());
    public static final Block STONE = register("stone", BlockBehaviour.Properties.of());
    public static final Block GRANITE = register("granite", BlockBehaviour.Properties.of());
    public static final Block DIORITE = register("diorite", BlockBehaviour.Properties.of());
    public static final Block ANDESITE = register("andesite", BlockBehaviour.Properties.of());
    public static final Block DIRT = register("dirt", BlockBehaviour.Properties.of());
    public static final Block COARSE_DIRT = register("coarse_dirt", BlockBehaviour.Properties.of());
    public static final Block PODZOL = register("podzol", BlockBehaviour.Properties.of());
    public static final Block ROOTED_DIRT = register("rooted_dirt", BlockBehaviour.Properties.of());
    public static final Block GRASS_BLOCK = register("grass_block", BlockBehaviour.Properties.of());
    public static final Block MYCELIUM = register("mycelium", BlockBehaviour.Properties.of());
    public static final Block MOSS_BLOCK = register("moss_block", BlockBehaviour.Properties.of());
    /**
     * Sand, red sand and gravel fall in Minecraft, but here they are plain blocks that stay put.
     */
    public static final Block SAND = register("sand", BlockBehaviour.Properties.of());
    public static final Block RED_SAND = register("red_sand", BlockBehaviour.Properties.of());
    public static final Block GRAVEL = register("gravel", BlockBehaviour.Properties.of());
    public static final Block SANDSTONE = register("sandstone", BlockBehaviour.Properties.of());
    public static final Block RED_SANDSTONE = register("red_sandstone", BlockBehaviour.Properties.of());
    public static final Block SMOOTH_SANDSTONE = register("smooth_sandstone", BlockBehaviour.Properties.of());
    public static final Block NETHERRACK = register("netherrack", BlockBehaviour.Properties.of());
    public static final Block SOUL_SAND = register("soul_sand", BlockBehaviour.Properties.of());
    public static final Block SOUL_SOIL = register("soul_soil", BlockBehaviour.Properties.of());
    public static final Block BASALT = register("basalt", BlockBehaviour.Properties.of());
    public static final Block SMOOTH_BASALT = register("smooth_basalt", BlockBehaviour.Properties.of());
    public static final Block BLACKSTONE = register("blackstone", BlockBehaviour.Properties.of());
    public static final Block CRIMSON_NYLIUM = register("crimson_nylium", BlockBehaviour.Properties.of());
    public static final Block WARPED_NYLIUM = register("warped_nylium", BlockBehaviour.Properties.of());
    public static final Block END_STONE = register("end_stone", BlockBehaviour.Properties.of());
    public static final Block PURPUR_BLOCK = register("purpur_block", BlockBehaviour.Properties.of());
    public static final Block OBSIDIAN = register("obsidian", BlockBehaviour.Properties.of());
    public static final Block CRYING_OBSIDIAN = register("crying_obsidian", BlockBehaviour.Properties.of());
    public static final Block DEEPSLATE = register("deepslate", BlockBehaviour.Properties.of());
    public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate", BlockBehaviour.Properties.of());
    public static final Block TUFF = register("tuff", BlockBehaviour.Properties.of());
    public static final Block CALCITE = register("calcite", BlockBehaviour.Properties.of());
    public static final Block DRIPSTONE_BLOCK = register("dripstone_block", BlockBehaviour.Properties.of());
    public static final Block MUD = register("mud", BlockBehaviour.Properties.of());
    public static final Block MUDDY_MANGROVE_ROOTS = register("muddy_mangrove_roots", BlockBehaviour.Properties.of());
    public static final Block PACKED_ICE = register("packed_ice", BlockBehaviour.Properties.of());
    public static final Block BLUE_ICE = register("blue_ice", BlockBehaviour.Properties.of());
    public static final Block SNOW_BLOCK = register("snow_block", BlockBehaviour.Properties.of());
    /**
     * Magma here neither hurts entities standing on it nor glows, as it does in Minecraft.
     */
    public static final Block MAGMA_BLOCK = register("magma_block", BlockBehaviour.Properties.of());
    /**
     * Glowstone emits no light here, while Minecraft gives it light level 15.
     */
    public static final Block GLOWSTONE = register("glowstone", BlockBehaviour.Properties.of());
    public static final Block SCULK = register("sculk", BlockBehaviour.Properties.of());
    public static final Block SCULK_CATALYST = register("sculk_catalyst", BlockBehaviour.Properties.of());
    /**
     * Sponge absorbs water in Minecraft, but here it does nothing.
     */
    public static final Block SPONGE = register("sponge", BlockBehaviour.Properties.of());
    public static final Block WET_SPONGE = register("wet_sponge", BlockBehaviour.Properties.of());
    public static final Block PRISMARINE = register("prismarine", BlockBehaviour.Properties.of());
    public static final Block DARK_PRISMARINE = register("dark_prismarine", BlockBehaviour.Properties.of());
    public static final Block PRISMARINE_BRICKS = register("prismarine_bricks", BlockBehaviour.Properties.of());
    public static final Block NETHER_BRICKS = register("nether_bricks", BlockBehaviour.Properties.of());
    public static final Block RED_NETHER_BRICKS = register("red_nether_bricks", BlockBehaviour.Properties.of());
    public static final Block QUARTZ_BLOCK = register("quartz_block", BlockBehaviour.Properties.of());
    public static final Block SMOOTH_QUARTZ = register("smooth_quartz", BlockBehaviour.Properties.of());
    public static final Block TERRACOTTA = register("terracotta", BlockBehaviour.Properties.of());
    public static final Block WHITE_TERRACOTTA = register("white_terracotta", BlockBehaviour.Properties.of());
    public static final Block RED_TERRACOTTA = register("red_terracotta", BlockBehaviour.Properties.of());
    public static final Block ORANGE_TERRACOTTA = register("orange_terracotta", BlockBehaviour.Properties.of());
    public static final Block YELLOW_TERRACOTTA = register("yellow_terracotta", BlockBehaviour.Properties.of());
    public static final Block BROWN_TERRACOTTA = register("brown_terracotta", BlockBehaviour.Properties.of());
    public static final Block CLAY = register("clay", BlockBehaviour.Properties.of());
    public static final Block DIRT_PATH = register("dirt_path", BlockBehaviour.Properties.of());
    public static final Block COAL_BLOCK = register("coal_block", BlockBehaviour.Properties.of());
    public static final Block IRON_BLOCK = register("iron_block", BlockBehaviour.Properties.of());
    public static final Block GOLD_BLOCK = register("gold_block", BlockBehaviour.Properties.of());
    public static final Block DIAMOND_BLOCK = register("diamond_block", BlockBehaviour.Properties.of());
    public static final Block EMERALD_BLOCK = register("emerald_block", BlockBehaviour.Properties.of());
    public static final Block LAPIS_BLOCK = register("lapis_block", BlockBehaviour.Properties.of());
    public static final Block REDSTONE_BLOCK = register("redstone_block", BlockBehaviour.Properties.of());
    public static final Block NETHERITE_BLOCK = register("netherite_block", BlockBehaviour.Properties.of());
    public static final Block HAY_BLOCK = register("hay_block", BlockBehaviour.Properties.of());
    public static final Block HONEYCOMB_BLOCK = register("honeycomb_block", BlockBehaviour.Properties.of());
    public static final Block MELON = register("melon", BlockBehaviour.Properties.of());
    public static final Block OAK_PLANKS = register("oak_planks", BlockBehaviour.Properties.of());
    public static final Block SPRUCE_PLANKS = register("spruce_planks", BlockBehaviour.Properties.of());
    public static final Block BIRCH_PLANKS = register("birch_planks", BlockBehaviour.Properties.of());
    public static final Block JUNGLE_PLANKS = register("jungle_planks", BlockBehaviour.Properties.of());
    public static final Block ACACIA_PLANKS = register("acacia_planks", BlockBehaviour.Properties.of());
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", BlockBehaviour.Properties.of());
    public static final Block MANGROVE_PLANKS = register("mangrove_planks", BlockBehaviour.Properties.of());
    public static final Block CHERRY_PLANKS = register("cherry_planks", BlockBehaviour.Properties.of());
    public static final Block BAMBOO_PLANKS = register("bamboo_planks", BlockBehaviour.Properties.of());
    public static final Block BOOKSHELF = register("bookshelf", BlockBehaviour.Properties.of());
    public static final Block JUKEBOX = register("jukebox", BlockBehaviour.Properties.of());
    public static final Block BRICKS = register("bricks", BlockBehaviour.Properties.of());
    public static final Block MOSSY_COBBLESTONE = register("mossy_cobblestone", BlockBehaviour.Properties.of());
    public static final Block CHISELED_STONE_BRICKS = register("chiseled_stone_bricks", BlockBehaviour.Properties.of());
    public static final Block CRACKED_STONE_BRICKS = register("cracked_stone_bricks", BlockBehaviour.Properties.of());
    public static final Block AMETHYST_BLOCK = register("amethyst_block", BlockBehaviour.Properties.of());
    /**
     * Budding amethyst has no random ticks here, so it grows no buds as it does in Minecraft.
     */
    public static final Block BUDDING_AMETHYST = register("budding_amethyst", BlockBehaviour.Properties.of());
    /**
     * Copper here never oxidizes, since no random ticks are set as in Minecraft.
     */
    public static final Block COPPER_BLOCK = register("copper_block", BlockBehaviour.Properties.of());
    public static final Block EXPOSED_COPPER = register("exposed_copper", BlockBehaviour.Properties.of());
    public static final Block OXIDIZED_COPPER = register("oxidized_copper", BlockBehaviour.Properties.of());
    public static final Block WAXED_COPPER_BLOCK = register("waxed_copper_block", BlockBehaviour.Properties.of());
    /**
     * Bedrock keeps hardness zero here, while Minecraft makes it unbreakable with a negative
     * hardness.
     */
    public static final Block BEDROCK = register("bedrock", BlockBehaviour.Properties.of());
    public static final Block ANCIENT_DEBRIS = register("ancient_debris", BlockBehaviour.Properties.of());

    private static Block register(String id, BlockBehaviour.Properties properties) { return register(id, new Block(properties)); }

    private static Block register(String id, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(id)), block, null);
        return block;
    }
}
