/*
 * Declares every block and item of the mod as deferred registry entries, then hands both registers
 * to the mod event bus. When the class first loads, its static fields record each id together with
 * a supplier. No block or item object is built until the bus fires its registry events; at that
 * point each supplier runs and its holder begins to resolve. The block items look up their blocks
 * through those holders, so block registration has to be finished before their suppliers run.
 * register is the one entry point and must be called during mod construction, before those events
 * fire.
 */
package com.rallalia.block;

import com.rallalia.item.AntiGravityBootsItem;
import com.rallalia.item.BeaconInABoxItem;
import com.rallalia.item.BlinkDaggerItem;
import com.rallalia.item.BouncyBootsItem;
import com.rallalia.item.ChaosOrbItem;
import com.rallalia.item.CloudWalkerItem;
import com.rallalia.item.DimNameTagItem;
import com.rallalia.item.DimensionBeaconItem;
import com.rallalia.item.DimensionBroadcasterItem;
import com.rallalia.item.DimensionCoinItem;
import com.rallalia.item.DimensionCompassItem;
import com.rallalia.item.DimensionMapItem;
import com.rallalia.item.DimensionSeedBookItem;
import com.rallalia.item.EchoCrystalItem;
import com.rallalia.item.EnderBagItem;
import com.rallalia.item.ExperienceFlaskItem;
import com.rallalia.item.FortuneMagnetItem;
import com.rallalia.item.FrozenHeartItem;
import com.rallalia.item.GravityBombItem;
import com.rallalia.item.GravityInverterItem;
import com.rallalia.item.HealingTotemItem;
import com.rallalia.item.InfernoGauntletItem;
import com.rallalia.item.InfiniteLavaItem;
import com.rallalia.item.InfiniteWaterItem;
import com.rallalia.item.LootMagnetItem;
import com.rallalia.item.MirrorShieldItem;
import com.rallalia.item.MobMagnetItem;
import com.rallalia.item.NecromancerRingItem;
import com.rallalia.item.ObsidianArmorItem;
import com.rallalia.item.PhaseFlaskItem;
import com.rallalia.item.PlayerHeadGiverItem;
import com.rallalia.item.PocketSunItem;
import com.rallalia.item.PortalKeyItem;
import com.rallalia.item.PortalWandItem;
import com.rallalia.item.QuantumPickaxeItem;
import com.rallalia.item.RainbowItem;
import com.rallalia.item.ShrinkRayItem;
import com.rallalia.item.SonicBoomItem;
import com.rallalia.item.SoulCompassItem;
import com.rallalia.item.SoulJarItem;
import com.rallalia.item.SpawnEggWandItem;
import com.rallalia.item.SpeedRuneItem;
import com.rallalia.item.StarFragmentItem;
import com.rallalia.item.StructureWandItem;
import com.rallalia.item.TimeDustItem;
import com.rallalia.item.TorchWandItem;
import com.rallalia.item.TreeCapitatorItem;
import com.rallalia.item.UnstableCoreItem;
import com.rallalia.item.VoidLanternItem;
import com.rallalia.item.VoidShardItem;
import com.rallalia.item.WarpScrollItem;
import com.rallalia.item.WindCharmItem;
import com.rallalia.item.WispEggItem;
import com.rallalia.item.WorldSeedDetectorItem;
import com.rallalia.item.XPVacuumItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state: the two registers and the holders they return, all filled in when the
 * class is first loaded.
 */
public class ModBlocks {

    /**
     * Every id below lives under the "rallalia" namespace. Paths must be lowercase and unique
     * within their own register, or registration fails at startup.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("rallalia");
    /**
     * Blocks and items live in separate registries, so each placeable block can reuse its block's
     * path here without a clash, for example "pusher" in both.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("rallalia");

    /**
     * A metal block that drops nothing unless mined with the correct tool. The first strength
     * value, 3.0, is the time to break it and the second, 6.0, is its explosion resistance.
     */
    public static final DeferredBlock<PusherBlock> PUSHER = BLOCKS.register("pusher", () ->
        new PusherBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.METAL)
            .requiresCorrectToolForDrops()
            .strength(3.0f, 6.0f)
            .sound(SoundType.METAL)
        )
    );

    /**
     * An explosion resistance of 1200, against 6 to 8 for the other tool-gated blocks here, means
     * explosions will hardly ever break it. The light function ignores the state, so every state
     * emits level 4.
     */
    public static final DeferredBlock<DimensionAnchorBlock> DIMENSION_ANCHOR = BLOCKS.register("dimension_anchor", () ->
        new DimensionAnchorBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_PURPLE)
            .requiresCorrectToolForDrops()
            .strength(5.0f, 1200.0f)
            .lightLevel(s -> 4)
            .sound(SoundType.AMETHYST)
        )
    );

    /**
     * Passing a single strength value sets both break time and explosion resistance to 0.3.
     * randomTicks is what lets the game send random ticks to this block at all; without it, any
     * random-tick behaviour in EchoMossBlock never runs.
     */
    public static final DeferredBlock<EchoMossBlock> ECHO_MOSS = BLOCKS.register("echo_moss", () ->
        new EchoMossBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.GRASS)
            .strength(0.3f)
            .sound(SoundType.MOSS)
            .lightLevel(s -> 3)
            .randomTicks()
        )
    );

    /**
     * noOcclusion stops the block from hiding the faces of neighbouring blocks, which a
     * see-through block needs. Without it, faces behind the glass are culled and look missing.
     * Every state glows at light level 6.
     */
    public static final DeferredBlock<VoidGlassBlock> VOID_GLASS = BLOCKS.register("void_glass", () ->
        new VoidGlassBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_BLACK)
            .strength(0.3f)
            .sound(SoundType.GLASS)
            .lightLevel(s -> 6)
            .noOcclusion()
        )
    );

    /**
     * Break time is 1.5 and explosion resistance is 6.0. Like the other tool-gated blocks here, it
     * drops nothing when broken with the wrong tool.
     */
    public static final DeferredBlock<DimensionTileBlock> DIMENSION_TILE = BLOCKS.register("dimension_tile", () ->
        new DimensionTileBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_PURPLE)
            .requiresCorrectToolForDrops()
            .strength(1.5f, 6.0f)
            .sound(SoundType.STONE)
        )
    );

    /**
     * Break time is 2.0, resistance is 8.0, and every state emits a constant light level of 2.
     */
    public static final DeferredBlock<RiftStoneBlock> RIFT_STONE = BLOCKS.register("rift_stone", () ->
        new RiftStoneBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .requiresCorrectToolForDrops()
            .strength(2.0f, 8.0f)
            .lightLevel(s -> 2)
            .sound(SoundType.DEEPSLATE)
        )
    );

    /**
     * PUSHER.get() is called inside the supplier rather than when the field is initialised, and
     * this is what makes it work. The holder resolves only once block registration has run;
     * calling get() any earlier throws. Empty properties leave the default stack size.
     */
    public static final DeferredItem<BlockItem> PUSHER_ITEM = ITEMS.register("pusher", () ->
        new BlockItem(PUSHER.get(), new Item.Properties())
    );

    /**
     * Built the same way as the pusher item. The block lookup is deferred into the supplier so it
     * happens after the block exists.
     */
    public static final DeferredItem<BlockItem> DIMENSION_ANCHOR_ITEM = ITEMS.register("dimension_anchor", () ->
        new BlockItem(DIMENSION_ANCHOR.get(), new Item.Properties())
    );

    public static final DeferredItem<BlockItem> ECHO_MOSS_ITEM = ITEMS.register("echo_moss", () ->
        new BlockItem(ECHO_MOSS.get(), new Item.Properties())
    );

    public static final DeferredItem<BlockItem> VOID_GLASS_ITEM = ITEMS.register("void_glass", () ->
        new BlockItem(VOID_GLASS.get(), new Item.Properties())
    );

    public static final DeferredItem<BlockItem> DIMENSION_TILE_ITEM = ITEMS.register("dimension_tile", () ->
        new BlockItem(DIMENSION_TILE.get(), new Item.Properties())
    );

    /**
     * Nothing in this class creates block items automatically. A new block needs both a BLOCKS
     * entry and a matching ITEMS entry like this one to exist as an item.
     */
    public static final DeferredItem<BlockItem> RIFT_STONE_ITEM = ITEMS.register("rift_stone", () ->
        new BlockItem(RIFT_STONE.get(), new Item.Properties())
    );

    // Items
    public static final DeferredItem<Item> SOUL_COMPASS = ITEMS.register("soul_compass", () ->
        new SoulCompassItem(new Item.Properties().stacksTo(1))
    );

    /**
     * Stack limits below range from 1 to 16 and cap how many of the item merge into one slot.
     * Items limited to 1 never stack.
     */
    public static final DeferredItem<Item> VOID_SHARD = ITEMS.register("void_shard", () ->
        new VoidShardItem(new Item.Properties().stacksTo(16))
    );

    public static final DeferredItem<Item> DIMENSION_SEED_BOOK = ITEMS.register("dimension_seed_book", () ->
        new DimensionSeedBookItem(new Item.Properties().stacksTo(1))
    );

    /**
     * Each supplier builds a custom item class, but the field is typed as plain Item. Callers
     * therefore need a cast to reach any method that exists only on the subclass.
     */
    public static final DeferredItem<Item> WARP_SCROLL = ITEMS.register("warp_scroll", () ->
        new WarpScrollItem(new Item.Properties().stacksTo(16))
    );

    public static final DeferredItem<Item> PORTAL_WAND = ITEMS.register("portal_wand", () ->
        new PortalWandItem(new Item.Properties().stacksTo(1))
    );

    /**
     * Capped at 4 per slot. The flasks, bombs and similar consumables here use 4 or 8, while
     * single-use tools and wands use 1.
     */
    public static final DeferredItem<Item> PHASE_FLASK = ITEMS.register("phase_flask", () ->
        new PhaseFlaskItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> ECHO_CRYSTAL = ITEMS.register("echo_crystal", () ->
        new EchoCrystalItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> WORLD_SEED_DETECTOR = ITEMS.register("world_seed_detector", () ->
        new WorldSeedDetectorItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> VOID_LANTERN = ITEMS.register("void_lantern", () ->
        new VoidLanternItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> DIMENSION_COMPASS = ITEMS.register("dimension_compass", () ->
        new DimensionCompassItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> DIM_NAME_TAG = ITEMS.register("dim_name_tag", () ->
        new DimNameTagItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> DIMENSION_BROADCASTER = ITEMS.register("dimension_broadcaster", () ->
        new DimensionBroadcasterItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> TIME_DUST = ITEMS.register("time_dust", () ->
        new TimeDustItem(new Item.Properties().stacksTo(8))
    );

    public static final DeferredItem<Item> DIMENSION_COIN = ITEMS.register("dimension_coin", () ->
        new DimensionCoinItem(new Item.Properties().stacksTo(8))
    );

    public static final DeferredItem<Item> WIND_CHARM = ITEMS.register("wind_charm", () ->
        new WindCharmItem(new Item.Properties().stacksTo(8))
    );

    public static final DeferredItem<Item> GRAVITY_BOMB = ITEMS.register("gravity_bomb", () ->
        new GravityBombItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> EXPERIENCE_FLASK = ITEMS.register("experience_flask", () ->
        new ExperienceFlaskItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> CHAOS_ORB = ITEMS.register("chaos_orb", () ->
        new ChaosOrbItem(new Item.Properties().stacksTo(8))
    );

    public static final DeferredItem<Item> POCKET_SUN = ITEMS.register("pocket_sun", () ->
        new PocketSunItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> FROZEN_HEART = ITEMS.register("frozen_heart", () ->
        new FrozenHeartItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> SPEED_RUNE = ITEMS.register("speed_rune", () ->
        new SpeedRuneItem(new Item.Properties().stacksTo(8))
    );

    public static final DeferredItem<Item> STAR_FRAGMENT = ITEMS.register("star_fragment", () ->
        new StarFragmentItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> LOOT_MAGNET = ITEMS.register("loot_magnet", () ->
        new LootMagnetItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> MOB_MAGNET = ITEMS.register("mob_magnet", () ->
        new MobMagnetItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> TORCH_WAND = ITEMS.register("torch_wand", () ->
        new TorchWandItem(new Item.Properties().stacksTo(1))
    );

    /**
     * These boots take an armor material as their first argument instead of a stack limit. Their
     * properties set no stack size, so the final limit depends on what the item's own constructor
     * does with the material.
     */
    public static final DeferredItem<Item> BOUNCY_BOOTS = ITEMS.register("bouncy_boots", () ->
        new BouncyBootsItem(ArmorMaterials.LEATHER, new Item.Properties())
    );

    public static final DeferredItem<Item> PLAYER_HEAD_GIVER = ITEMS.register("player_head_giver", () ->
        new PlayerHeadGiverItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> WISP_EGG = ITEMS.register("wisp_egg", () ->
        new WispEggItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> PORTAL_KEY = ITEMS.register("portal_key", () ->
        new PortalKeyItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> SOUL_JAR = ITEMS.register("soul_jar", () ->
        new SoulJarItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> INFINITE_WATER = ITEMS.register("infinite_water", () ->
        new InfiniteWaterItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> INFINITE_LAVA = ITEMS.register("infinite_lava", () ->
        new InfiniteLavaItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> MIRROR_SHIELD = ITEMS.register("mirror_shield", () ->
        new MirrorShieldItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> BLINK_DAGGER = ITEMS.register("blink_dagger", () ->
        new BlinkDaggerItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> STRUCTURE_WAND = ITEMS.register("structure_wand", () ->
        new StructureWandItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> HEALING_TOTEM = ITEMS.register("healing_totem", () ->
        new HealingTotemItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> RAINBOW = ITEMS.register("rainbow", () ->
        new RainbowItem(new Item.Properties().stacksTo(8))
    );

    public static final DeferredItem<Item> SPAWN_EGG_WAND = ITEMS.register("spawn_egg_wand", () ->
        new SpawnEggWandItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> NECROMANCER_RING = ITEMS.register("necromancer_ring", () ->
        new NecromancerRingItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> INFERNO_GAUNTLET = ITEMS.register("inferno_gauntlet", () ->
        new InfernoGauntletItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> SHRINK_RAY = ITEMS.register("shrink_ray", () ->
        new ShrinkRayItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> BEACON_IN_A_BOX = ITEMS.register("beacon_in_a_box", () ->
        new BeaconInABoxItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> DIMENSION_MAP = ITEMS.register("dimension_map", () ->
        new DimensionMapItem(new Item.Properties().stacksTo(1))
    );

    /**
     * Same constructor shape as the bouncy boots, but with iron as the material.
     */
    public static final DeferredItem<Item> ANTI_GRAVITY_BOOTS = ITEMS.register("anti_gravity_boots", () ->
        new AntiGravityBootsItem(ArmorMaterials.IRON, new Item.Properties())
    );

    /**
     * Diamond material, passed the same way as for the other two pairs of boots.
     */
    public static final DeferredItem<Item> CLOUD_WALKER = ITEMS.register("cloud_walker", () ->
        new CloudWalkerItem(ArmorMaterials.DIAMOND, new Item.Properties())
    );

    /**
     * Netherite tier plus an explicit durability of 4000 uses. Setting durability also restricts
     * the item to one per stack.
     */
    public static final DeferredItem<Item> QUANTUM_PICKAXE = ITEMS.register("quantum_pickaxe", () ->
        new QuantumPickaxeItem(Tiers.NETHERITE, new Item.Properties().durability(4000))
    );

    /**
     * Same netherite tier as the pickaxe, but with 3000 uses instead of 4000.
     */
    public static final DeferredItem<Item> TREE_CAPITATOR = ITEMS.register("tree_capitator", () ->
        new TreeCapitatorItem(Tiers.NETHERITE, new Item.Properties().durability(3000))
    );

    public static final DeferredItem<Item> FORTUNE_MAGNET = ITEMS.register("fortune_magnet", () ->
        new FortuneMagnetItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> XP_VACUUM = ITEMS.register("xp_vacuum", () ->
        new XPVacuumItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> SONIC_BOOM = ITEMS.register("sonic_boom", () ->
        new SonicBoomItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> DIMENSION_BEACON = ITEMS.register("dimension_beacon", () ->
        new DimensionBeaconItem(new Item.Properties().stacksTo(1))
    );

    public static final DeferredItem<Item> ENDER_BAG = ITEMS.register("ender_bag", () ->
        new EnderBagItem(new Item.Properties().stacksTo(1))
    );

    /**
     * Built from WispEggItem with the same properties as WISP_EGG, yet registered under its own
     * id. The two are therefore separate items, and their stacks never merge with each other.
     */
    public static final DeferredItem<Item> VOID_WISP_SPAWN_EGG = ITEMS.register("void_wisp_spawn_egg", () ->
        new WispEggItem(new Item.Properties().stacksTo(4))
    );

    public static final DeferredItem<Item> GRAVITY_INVERTER = ITEMS.register("gravity_inverter", () ->
        new GravityInverterItem(new Item.Properties().stacksTo(1))
    );

    /**
     * The largest stack limit among the items here, 16, shared only with the void shard and warp
     * scroll.
     */
    public static final DeferredItem<Item> UNSTABLE_CORE = ITEMS.register("unstable_core", () ->
        new UnstableCoreItem(new Item.Properties().stacksTo(16))
    );

    /**
     * All four obsidian pieces share one class and the netherite material, and differ only in
     * ArmorItem.Type. That type decides which armor slot each piece can be worn in.
     */
    public static final DeferredItem<Item> OBSIDIAN_HELMET = ITEMS.register("obsidian_helmet", () ->
        new ObsidianArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET, new Item.Properties())
    );

    public static final DeferredItem<Item> OBSIDIAN_CHESTPLATE = ITEMS.register("obsidian_chestplate", () ->
        new ObsidianArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.CHESTPLATE, new Item.Properties())
    );

    public static final DeferredItem<Item> OBSIDIAN_LEGGINGS = ITEMS.register("obsidian_leggings", () ->
        new ObsidianArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.LEGGINGS, new Item.Properties())
    );

    /**
     * The last queued entry. Entries added after the registry events have fired are rejected with
     * an exception rather than registered late.
     */
    public static final DeferredItem<Item> OBSIDIAN_BOOTS = ITEMS.register("obsidian_boots", () ->
        new ObsidianArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS, new Item.Properties())
    );

    /**
     * Must be called exactly once, during mod construction, with the mod-specific bus rather than
     * the game-wide one. The call also triggers the class's static initialisation, so every field
     * above is queued before either register starts listening.
     */
    public static void register(IEventBus modEventBus) {
        // Blocks are attached first, matching the order in which their holders are read. The game
        // itself still decides when each registry event fires.
        BLOCKS.register(modEventBus);
        // Calling this a second time with any bus throws, because a deferred register can be bound
        // to only one bus.
        ITEMS.register(modEventBus);
    }
}
