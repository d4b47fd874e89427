/*
 * Registers one creative-mode inventory tab for the mod through a NeoForge deferred register and
 * fills it with the mod's items. MAIN_TAB holds only a supplier. The tab is built when the
 * creative-tab registry is populated, which happens after register(bus) has attached TABS to an
 * event bus. The tab's title comes from a translation key and its icon from the portal wand. Its
 * contents come from the displayItems callback, which reads item holders from ModBlocks in a fixed
 * order that becomes the order shown on screen.
 */
package com.rallalia.tab;

import com.rallalia.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {

    /**
     * Every entry is created under the "rallalia" namespace, so this tab's id is
     * "rallalia:main_tab". Nothing is created until register(bus) is called.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "rallalia");

    /**
     * The builder lambda is not run when this field is initialised, so no ModBlocks holder is
     * resolved at class-load time. The holder has a usable value only after the registry event has
     * run, which requires register(bus) to have been called first.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB =
            TABS.register("main_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.rallalia.main_tab"))
                    .icon(() -> new ItemStack(ModBlocks.PORTAL_WAND.get()))
                    .displayItems((params, output) -> {

                        // Portal Items
                        output.accept(ModBlocks.PORTAL_WAND.get());
                        // Each accept call appends one stack to the tab, so the order of these
                        // calls is the order the player sees. The comment headings only group the
                        // source code and add no separators or labels inside the tab.
                        output.accept(ModBlocks.WARP_SCROLL.get());
                        output.accept(ModBlocks.DIMENSION_COIN.get());
                        output.accept(ModBlocks.PORTAL_KEY.get());
                        output.accept(ModBlocks.DIMENSION_BEACON.get());
                        output.accept(ModBlocks.DIMENSION_MAP.get());
                        output.accept(ModBlocks.SOUL_COMPASS.get());
                        output.accept(ModBlocks.DIMENSION_COMPASS.get());
                        output.accept(ModBlocks.DIMENSION_SEED_BOOK.get());
                        output.accept(ModBlocks.WORLD_SEED_DETECTOR.get());
                        output.accept(ModBlocks.DIMENSION_BROADCASTER.get());

                        // Rare Drops
                        output.accept(ModBlocks.DIM_NAME_TAG.get());
                        output.accept(ModBlocks.VOID_SHARD.get());
                        output.accept(ModBlocks.STAR_FRAGMENT.get());

                        // Transportation
                        output.accept(ModBlocks.WIND_CHARM.get());
                        output.accept(ModBlocks.ECHO_CRYSTAL.get());
                        output.accept(ModBlocks.BLINK_DAGGER.get());
                        output.accept(ModBlocks.BOUNCY_BOOTS.get());
                        output.accept(ModBlocks.ANTI_GRAVITY_BOOTS.get());
                        output.accept(ModBlocks.CLOUD_WALKER.get());
                        // The four obsidian armour pieces sit under the Transportation heading, so
                        // they appear right after the cloud walker rather than in a group of their
                        // own.
                        output.accept(ModBlocks.OBSIDIAN_HELMET.get());
                        output.accept(ModBlocks.OBSIDIAN_CHESTPLATE.get());
                        output.accept(ModBlocks.OBSIDIAN_LEGGINGS.get());
                        output.accept(ModBlocks.OBSIDIAN_BOOTS.get());

                        // Building & Tools
                        output.accept(ModBlocks.VOID_LANTERN.get());
                        output.accept(ModBlocks.TORCH_WAND.get());
                        output.accept(ModBlocks.STRUCTURE_WAND.get());
                        output.accept(ModBlocks.LOOT_MAGNET.get());
                        output.accept(ModBlocks.XP_VACUUM.get());
                        output.accept(ModBlocks.INFINITE_WATER.get());
                        output.accept(ModBlocks.INFINITE_LAVA.get());
                        output.accept(ModBlocks.ENDER_BAG.get());
                        output.accept(ModBlocks.PLAYER_HEAD_GIVER.get());

                        // Big Items
                        output.accept(ModBlocks.QUANTUM_PICKAXE.get());
                        output.accept(ModBlocks.TREE_CAPITATOR.get());
                        output.accept(ModBlocks.FORTUNE_MAGNET.get());

                        // Combat & Survival
                        output.accept(ModBlocks.PHASE_FLASK.get());
                        output.accept(ModBlocks.HEALING_TOTEM.get());
                        output.accept(ModBlocks.MIRROR_SHIELD.get());
                        output.accept(ModBlocks.BEACON_IN_A_BOX.get());
                        output.accept(ModBlocks.EXPERIENCE_FLASK.get());
                        output.accept(ModBlocks.SPEED_RUNE.get());

                        // Extras & Advanced
                        output.accept(ModBlocks.TIME_DUST.get());
                        output.accept(ModBlocks.POCKET_SUN.get());
                        output.accept(ModBlocks.RAINBOW.get());
                        output.accept(ModBlocks.FROZEN_HEART.get());
                        output.accept(ModBlocks.MOB_MAGNET.get());
                        output.accept(ModBlocks.GRAVITY_BOMB.get());
                        output.accept(ModBlocks.GRAVITY_INVERTER.get());
                        output.accept(ModBlocks.SONIC_BOOM.get());
                        output.accept(ModBlocks.INFERNO_GAUNTLET.get());
                        output.accept(ModBlocks.NECROMANCER_RING.get());
                        output.accept(ModBlocks.SHRINK_RAY.get());
                        output.accept(ModBlocks.CHAOS_ORB.get());
                        output.accept(ModBlocks.UNSTABLE_CORE.get());

                        // These nine entries have no heading and simply continue after the Extras
                        // and Advanced group. Adding a new item to the tab means adding another
                        // accept call at the position where it should appear.
                        output.accept(ModBlocks.SPAWN_EGG_WAND.get());
                        output.accept(ModBlocks.WISP_EGG.get());
                        output.accept(ModBlocks.SOUL_JAR.get());
                        output.accept(ModBlocks.PUSHER_ITEM.get());
                        output.accept(ModBlocks.DIMENSION_ANCHOR_ITEM.get());
                        output.accept(ModBlocks.ECHO_MOSS_ITEM.get());
                        output.accept(ModBlocks.VOID_GLASS_ITEM.get());
                        output.accept(ModBlocks.DIMENSION_TILE_ITEM.get());
                        output.accept(ModBlocks.RIFT_STONE_ITEM.get());
                    })
                    .build());

    /**
     * Attaches the deferred register to the given bus so that the main tab is created during
     * registry population. Nothing is registered if this is never called, and MAIN_TAB then stays
     * unbound.
     */
    public static void register(IEventBus bus) {
        TABS.register(bus);
    }
}
