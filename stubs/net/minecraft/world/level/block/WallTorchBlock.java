// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/** A wall torch: it hangs on the solid block behind it and faces away from it. */
public class WallTorchBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing");

    public WallTorchBlock(Properties properties) { super(properties); }

    @Override protected boolean canSurvive(BlockState state, Level level, BlockPos pos) {
        return level.getBlockState(pos.relative(state.getValue(FACING).getOpposite())).blocksMotion();
    }
}
