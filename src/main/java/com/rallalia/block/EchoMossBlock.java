/*
 * Self-spreading block: every state ticks randomly, and on a tick it may turn one randomly chosen
 * adjacent solid, non-moss block inside the build height into moss.
 */
package com.rallalia.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EchoMossBlock extends Block {

    public static final MapCodec<EchoMossBlock> CODEC = simpleCodec(EchoMossBlock::new);

    public EchoMossBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public MapCodec<EchoMossBlock> codec() {
        return CODEC;
    }

    @Override
    public boolean isRandomlyTicking(BlockState state) {
        // Returning true for every state makes the game call randomTick below.
        return true;
    }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // 15% chance to spread each random tick
        if (random.nextFloat() > 0.15f) return;

        Direction[] dirs = Direction.values();
        // One of the six directions, up and down included, is picked evenly, so a given neighbour
        // is hit on about 0.15 / 6 = 2.5% of random ticks.
        Direction dir = dirs[random.nextInt(dirs.length)];
        BlockPos neighbor = pos.relative(dir);
        BlockState neighborState = level.getBlockState(neighbor);

        // Only spread onto solid blocks that aren't already moss
        if (!neighborState.isAir()
                && !(neighborState.getBlock() instanceof EchoMossBlock)
                && neighborState.isSolidRender(level, neighbor)
                && !level.isOutsideBuildHeight(neighbor)) {
            // UPDATE_ALL updates neighbours and sends the change to clients.
            level.setBlock(neighbor, ModBlocks.ECHO_MOSS.get().defaultBlockState(), Block.UPDATE_ALL);
        }
    }
}
