package com.rallalia.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class TorchWandItem extends Item {
    public TorchWandItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§ePlace torches at a distance."));
        tooltip.add(Component.literal("§7Right-click: §eplace torch§7 up to 10 blocks away."));
        tooltip.add(Component.literal("§8Never be in the dark again."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The client passes; only the server ray-casts and places the torch.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));
        // Ray-cast up to 10 blocks and place a torch next to the hit face
        HitResult hit = player.pick(10.0, 0.0f, false);
        // On a miss nothing is placed, but the use still reports success.
        if (hit.getType() == HitResult.Type.BLOCK) {
            BlockPos pos = ((BlockHitResult)hit)
                .getBlockPos()
                .relative(((BlockHitResult)hit).getDirection());
            // A side face takes a wall torch facing out of it; the top or underside a floor torch.
            Direction face = ((BlockHitResult)hit).getDirection();
            BlockState torch = face.getAxis().isHorizontal()
                ? Blocks.WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, face)
                : Blocks.TORCH.defaultBlockState();
            // Only air is replaced, so the hit face must open onto an empty block where the torch
            // has its support.
            if (level.getBlockState(pos).isAir() && torch.canSurvive(level, pos)) {
                // UPDATE_ALL sends block updates to neighbours and syncs the change to clients.
                level.setBlock(pos, torch, Block.UPDATE_ALL);
                // The 5-tick cooldown applies only after a placement, so a miss can be retried at
                // once.
                player.getCooldowns().addCooldown(this, 5);
            }
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
