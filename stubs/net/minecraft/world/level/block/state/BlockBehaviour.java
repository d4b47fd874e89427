// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        return new MapCodec<>(settings -> factory.apply((Properties) settings));
    }

    protected abstract MapCodec<? extends Block> codec();

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    protected boolean canSurvive(BlockState state, Level level, BlockPos pos) { return true; }

    /**
     * Empty here, while Minecraft's default removes the block entity on change.
     */
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
    }

    protected boolean isRandomlyTicking(BlockState state) { return properties.randomTicks; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public static class Properties {
        boolean air, liquid, noOcclusion, noCollission, randomTicks, requiresCorrectTool;
        float hardness, resistance;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        MapColor mapColor;
        SoundType sound;

        public static Properties of() { return new Properties(); }

        public Properties mapColor(MapColor color) { mapColor = color; return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectTool = true; return this; }
        public Properties strength(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public Properties strength(float both) { return strength(both, both); }
        public Properties sound(SoundType type) { sound = type; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
        public Properties randomTicks() { randomTicks = true; return this; }
        public Properties noOcclusion() { noOcclusion = true; return this; }
        /**
         * Leaves occlusion on, while Minecraft's also turns occlusion off.
         */
        public Properties noCollission() { noCollission = true; return this; }
        /**
         * Also turns collision off, which Minecraft's air() does not do by itself.
         */
        public Properties air() { air = true; return noCollission(); }
        /**
         * Also turns collision off, while Minecraft's liquid() sets only the liquid flag.
         */
        public Properties liquid() { liquid = true; return noCollission(); }
    }
}
