/*
 * Answers /diminfo <name> with four lines about rallalia:<name>: whether the saved data already
 * lists it, whether DimensionFactory counts the name as a preset, and the key of the dimension
 * type it would pick. No method here opens a level or adds a name, so asking about an unseen name
 * leaves it unknown.
 */
package com.rallalia.command;

import com.rallalia.data.DimensionSaveData;
import com.rallalia.dimension.DimensionFactory;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class DimInfoCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("diminfo")
            .then(Commands.argument("dimension", StringArgumentType.word())
                .executes(DimInfoCommand::execute)
            )
        );
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();
        String dimName = StringArgumentType.getString(ctx, "dimension")
            .toLowerCase().replaceAll("[^a-z0-9_]", "_");

        boolean known = DimensionSaveData.get(source.getServer()).hasDimension(dimName);
        boolean preset = DimensionFactory.isPresetDimension(dimName);
        // A holder without a registry key yields an empty Optional, and the reply then reads
        // "unknown" instead of throwing.
        String type = DimensionFactory.pickDimensionTypeHolder(source.getServer(), dimName)
            .unwrapKey().map(k -> k.location().toString()).orElse("unknown");

        // These lines go to the sender only, since the broadcast flag is false, and the command
        // returns 1 whatever the answers are.
        source.sendSuccess(() -> Component.literal("§6Dimension §erallalia:" + dimName), false);
        source.sendSuccess(() -> Component.literal("§7Known: " + (known ? "§ayes" : "§cno")), false);
        source.sendSuccess(() -> Component.literal("§7Kind: §e" + (preset ? "preset" : "random")), false);
        source.sendSuccess(() -> Component.literal("§7Type: §e" + type), false);
        return 1;
    }
}
