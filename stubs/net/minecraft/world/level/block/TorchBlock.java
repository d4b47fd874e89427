// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A floor torch: it stands on a solid block. */
public class TorchBlock extends Block {
    public TorchBlock(Properties properties) { super(properties); }

    @Override protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
        return level.getBlockState(pos.below()).blocksMotion();
    }
}
