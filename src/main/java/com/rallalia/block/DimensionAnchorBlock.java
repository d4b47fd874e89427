/*
 * Block that, when used with an empty hand on the server, toggles the player's UUID in the
 * mod-wide LOCKED_PLAYERS set and reports the result. The set is global, not tied to any anchor
 * position, so breaking any anchor clears every player's lock at once. CODEC lets the game
 * serialize the block type.
 */
package com.rallalia.block;

import com.rallalia.RallaLiaMod;
import com.mojang.serialization.MapCodec;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DimensionAnchorBlock extends Block {

    public static final MapCodec<DimensionAnchorBlock> CODEC = simpleCodec(DimensionAnchorBlock::new);

    public DimensionAnchorBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public MapCodec<DimensionAnchorBlock> codec() {
        return CODEC;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                                Player player, BlockHitResult hit) {
        // The client only reports success so the use registers on its side; all lock state changes
        // on the server.
        if (level.isClientSide) return InteractionResult.SUCCESS;

        Set<UUID> locked = RallaLiaMod.LOCKED_PLAYERS;
        // Using the anchor again releases the lock, so each use flips the player's state.
        if (locked.contains(player.getUUID())) {
            locked.remove(player.getUUID());
            player.sendSystemMessage(Component.literal("§aAnchor released. You may warp freely."));
        } else {
            locked.add(player.getUUID());
            // Only the path of the dimension id is shown, so "minecraft:the_nether" prints as
            // "the_nether".
            String dimName = level.dimension().location().getPath();
            player.sendSystemMessage(Component.literal(
                "§5Anchored to §d" + dimName + "§5. Break the anchor block to leave."));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // The check is true only when the block is replaced by a different block, so a state
        // change of the same anchor keeps the locks.
        if (!level.isClientSide && !state.is(newState.getBlock())) {
            // Block broken — unlock all anchored players
            RallaLiaMod.LOCKED_PLAYERS.clear();
        }
        // The superclass call must still run so the normal removal handling happens.
        super.onRemove(state, level, pos, newState, moved);
    }
}
