/*
 * Handles /warp <name> in a fixed order. It cleans the name, refuses players in
 * RallaLiaMod.LOCKED_PLAYERS, then gets or creates the level rallalia:<name>. Next it records the
 * name in DimensionSaveData and teleports the player to x 0.5, z 0.5 at a height from
 * DimensionFactory.findSafeY. A refusal or a failure stops the run before any later step, so
 * nothing is recorded and the player is not moved. PocketDimCommand reaches this same path by
 * running the command text.
 */
package com.rallalia.command;

import com.rallalia.RallaLiaMod;
import com.rallalia.data.DimensionSaveData;
import com.rallalia.dimension.DimensionFactory;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class WarpCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("warp")
            .then(Commands.argument("dimension", StringArgumentType.word())
                .executes(WarpCommand::execute)
            )
        );
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();
        String dimName = StringArgumentType.getString(ctx, "dimension")
            .toLowerCase().replaceAll("[^a-z0-9_]", "_");

        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Only players can use this."));
            return 0;
        }

        // The lock is checked before any level lookup, so an anchored player's warp neither opens
        // nor creates a dimension.
        if (RallaLiaMod.LOCKED_PLAYERS.contains(player.getUUID())) {
            source.sendFailure(Component.literal("§cYou are anchored! Break the Dimension Anchor to warp."));
            return 0;
        }

        ResourceKey<Level> dimKey = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath("rallalia", dimName));
        ServerLevel targetLevel;
        // Any exception while opening the level becomes a failure message carrying its text, and
        // the command returns 0 before the name is recorded.
        try {
            targetLevel = DimensionFactory.getOrCreateLevel(source.getServer(), dimKey);
        } catch (Exception e) {
            source.sendFailure(Component.literal("§cFailed to open portal: " + e.getMessage()));
            return 0;
        }
        DimensionSaveData saveData = DimensionSaveData.get(source.getServer());
        // The name is recorded only after the level has opened, and only if it is not listed
        // already.
        if (!saveData.hasDimension(dimName)) saveData.addDimension(dimName);

        teleportToSurface(player, targetLevel);
        source.sendSuccess(() -> Component.literal("§aWarped to §e" + dimName + "§a!"), false);
        return 1;
    }

    /** Moves the player to x 0.5, z 0.5 of the level at findSafeY, keeping the rotation. */
    public static void teleportToSurface(ServerPlayer player, ServerLevel level) {
        player.teleportTo(level, 0.5, DimensionFactory.findSafeY(level, 0, 0), 0.5, player.getYRot(), player.getXRot());
    }
}
