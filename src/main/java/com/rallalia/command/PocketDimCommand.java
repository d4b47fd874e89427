/*
 * Sends a player to a personal dimension, pocket_ plus their cleaned name, by running the warp
 * command as that player. The anchor lock, level creation and recording in /warp therefore apply
 * unchanged.
 */
package com.rallalia.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PocketDimCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("pocketdim")
            .executes(PocketDimCommand::execute)
        );
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();

        ServerPlayer player;
        try {
            player = source.getPlayerOrException();
        } catch (Exception e) {
            source.sendFailure(Component.literal("Only players can use this."));
            return 0;
        }

        // A player named "Player" becomes "player", so the target is rallalia:pocket_player.
        String name = player.getName().getString().toLowerCase().replaceAll("[^a-z0-9_]", "_");
        // Runs "warp pocket_<name>" as the player, as the Portal Key does.
        player.getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack(), "warp pocket_" + name);
        // Returns 1 even when the dispatched warp is refused, because the inner command's result
        // is not read.
        return 1;
    }
}
