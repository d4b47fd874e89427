/*
 * A block with only the base Block's behaviour, whose codec() hands back a single shared codec
 * creating instances from block properties.
 */
package com.rallalia.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RiftStoneBlock extends Block {
    public static final MapCodec<RiftStoneBlock> CODEC = simpleCodec(RiftStoneBlock::new);

    public RiftStoneBlock(BlockBehaviour.Properties props) { super(props); }

    @Override
    public MapCodec<RiftStoneBlock> codec() { return CODEC; }
}
