/*
 * Registers /bindkey with one word argument. The name is cleaned to lowercase letters, digits and
 * underscores, then written onto a Portal Key held by the calling player through
 * PortalKeyItem.bind. A source that is not a player, or a player holding no key, gets a failure
 * message and a result of 0. A successful bind returns 1.
 */
package com.rallalia.command;

import com.rallalia.item.PortalKeyItem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class BindKeyCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("bindkey")
            .then(Commands.argument("dimension", StringArgumentType.word())
                .executes(BindKeyCommand::execute)
            )
        );
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();
        // Each character outside a-z, 0-9 and underscore becomes one underscore, so "Some-Key"
        // binds as "some_key". WarpCommand and DimInfoCommand clean names by the same rule.
        String dimName = StringArgumentType.getString(ctx, "dimension")
            .toLowerCase().replaceAll("[^a-z0-9_]", "_");

        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Only players can use this."));
            return 0;
        }

        // The main hand is checked before the off hand, and the first key found is bound.
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            if (stack.getItem() instanceof PortalKeyItem) {
                PortalKeyItem.bind(stack, dimName);
                source.sendSuccess(() -> Component.literal("§aPortal Key bound to §e" + dimName), false);
                return 1;
            }
        }
        source.sendFailure(Component.literal("§cHold a Portal Key to bind it."));
        return 0;
    }
}
