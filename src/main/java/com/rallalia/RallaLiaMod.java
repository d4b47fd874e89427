/*
 * Entry point that NeoForge builds with the mod's event bus: it registers blocks, creative tabs
 * and entities there, then hooks its own handlers and the boots' fall listener onto the game bus.
 * On the game bus it adds the chat commands, reloads saved dimensions once the server has started,
 * and turns a player's next chat line into a Portal Wand binding. The static LOCKED_PLAYERS set is
 * shared state that the Dimension Anchor block fills and clears.
 */
package com.rallalia;

import com.rallalia.block.ModBlocks;
import com.rallalia.command.BindKeyCommand;
import com.rallalia.command.DimInfoCommand;
import com.rallalia.command.PocketDimCommand;
import com.rallalia.command.WarpCommand;
import com.rallalia.command.WarpScrollCommand;
import com.rallalia.data.DimensionSaveData;
import com.rallalia.entity.ModEntities;
import com.rallalia.item.BouncyBootsItem;
import com.rallalia.item.PortalWandItem;
import com.rallalia.tab.ModCreativeTabs;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(RallaLiaMod.MOD_ID)
public class RallaLiaMod {

    public static final String MOD_ID = "rallalia";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    // Players currently anchored at a Dimension Anchor
    public static final Set<UUID> LOCKED_PLAYERS = ConcurrentHashMap.newKeySet();

    /**
     * Deferred registries must be attached to the mod bus passed in here during construction,
     * before registration runs.
     */
    public RallaLiaMod(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModEntities.register(modEventBus);

        // Registering the instance picks up every @SubscribeEvent method below; the fall handler
        // is a static method, so it is added separately as a listener.
        NeoForge.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.addListener(BouncyBootsItem::onFall);

        LOGGER.info("Infinite Dimensions loaded!");
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        WarpCommand.register(event.getDispatcher());
        DimInfoCommand.register(event.getDispatcher());
        WarpScrollCommand.register(event.getDispatcher());
        PocketDimCommand.register(event.getDispatcher());
        BindKeyCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        // Runs after the server has fully started, so the stored dimension list can be brought
        // back into the live server.
        DimensionSaveData saveData = DimensionSaveData.get(event.getServer());
        saveData.reloadDimensions(event.getServer());
        LOGGER.info("Reloaded {} saved dimensions.", saveData.getDimensionCount());
    }

    // Intercept chat for Portal Wand name input
    @SubscribeEvent
    public void onChat(ServerChatEvent event) {
        ServerPlayer player = event.getPlayer();
        // remove(key, TRUE) clears the pending flag and tests it in one step, so only the chat
        // message right after a bind request is taken; other chat falls through. The flag is gone
        // even if the name below is rejected.
        if (!PortalWandItem.PENDING_BIND.remove(player.getUUID(), Boolean.TRUE)) return;

        event.setCanceled(true); // don't broadcast to other players
        // Each character outside a-z, 0-9 and underscore becomes an underscore, so "My Portal!"
        // becomes "my_portal_".
        String name = event.getRawText().toLowerCase().replaceAll("[^a-z0-9_]", "_");
        if (name.isEmpty() || name.length() > 64) {
            player.sendSystemMessage(Component.literal("§cInvalid name. Use letters, numbers, underscores."));
            return;
        }

        // Hands are checked main hand first, then off hand, and only the first wand found is
        // bound.
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            if (stack.getItem() instanceof PortalWandItem) {
                PortalWandItem.setBound(stack, name);
                player.sendSystemMessage(Component.literal(
                        "§6[Portal Wand] §aBound to §e" + name + "§a! Right-click a block to build a portal."));
                return;
            }
        }
        player.sendSystemMessage(Component.literal("§cHold the Portal Wand to bind it."));
    }
}
