/*
 * Implements the `/warpscroll <dimension>` command, which gives the calling player one warp scroll
 * bound to a dimension name. `register` attaches `execute` to a single-word argument. `execute`
 * cleans up the name, makes sure a player ran the command, tags a new stack through
 * `WarpScrollItem.forDimension`, and hands the stack over. If the inventory has no room, the stack
 * is dropped at the player instead.
 */
package com.rallalia.command;

import com.rallalia.block.ModBlocks;
import com.rallalia.item.WarpScrollItem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class WarpScrollCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("warpscroll")
            .then(Commands.argument("dimension", StringArgumentType.word())
                .executes(WarpScrollCommand::execute)
            )
        );
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();
        // The name is lowercased, and every character outside a-z, 0-9 and underscore becomes an
        // underscore, so "My-Dim" is bound as "my_dim".
        String dimName = StringArgumentType.getString(ctx, "dimension")
            .toLowerCase().replaceAll("[^a-z0-9_]", "_");

        ServerPlayer player;
        try {
            // Returning 0 after the failure message tells Brigadier the command did not succeed,
            // as for a console or command block source.
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Only players can use this."));
            return 0;
        }

        ItemStack scroll = new ItemStack(ModBlocks.WARP_SCROLL.get());
        WarpScrollItem.forDimension(scroll, dimName);

        // The add can take the whole stack or only part of it, and the stack is left holding
        // whatever did not fit; only that remainder is dropped.
        if (!player.getInventory().add(scroll)) {
            player.drop(scroll, false);
        }

        // Passing false sends the message to the caller only, not to other operators; returning 1
        // marks success.
        source.sendSuccess(() -> Component.literal("§aGave you a Warp Scroll bound to §e'" + dimName + "'§a!"), false);
        return 1;
    }
}
