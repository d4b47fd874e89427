/*
 * Adds nothing to the base Block: codec() returns one static codec that rebuilds the block from
 * its properties through the constructor.
 */
package com.rallalia.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PusherBlock extends Block {
    public static final MapCodec<PusherBlock> CODEC = simpleCodec(PusherBlock::new);

    public PusherBlock(BlockBehaviour.Properties props) { super(props); }

    @Override
    public MapCodec<PusherBlock> codec() { return CODEC; }
}
