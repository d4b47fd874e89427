/*
 * Places a lava source next to the clicked face and never uses up the item. It does nothing when
 * that spot is not air.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class InfiniteLavaItem extends Item {
    public InfiniteLavaItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§6A bottomless source of lava."));
        tip.add(Component.literal("§7Use on a block: §6place lava§7. Never runs dry."));
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        // On the client the click passes, and the block change is left to the server-side call.
        if (level.isClientSide) return InteractionResult.PASS;
        // The target is the neighbour across the clicked face. Clicking the top of a block at y 63
        // aims at y 64.
        BlockPos pos = ctx.getClickedPos().relative(ctx.getClickedFace());
        // Only air is replaced; the item is never used up.
        if (!level.getBlockState(pos).isAir()) return InteractionResult.PASS;
        // UPDATE_ALL notifies neighbouring blocks and sends the change to clients. SUCCESS is
        // returned without shrinking the stack.
        level.setBlock(pos, Blocks.LAVA.defaultBlockState(), Block.UPDATE_ALL);
        return InteractionResult.SUCCESS;
    }
}
