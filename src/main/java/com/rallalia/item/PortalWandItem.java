/*
 * Lets a player bind a wand to a dimension name and then place a small obsidian frame filled with
 * nether portal blocks next to a clicked block. The name is kept in the stack's CUSTOM_DATA
 * component under "bound_dim". setBound writes it, and getBound reads it for both the tooltip and
 * useOn. Sneak-use only marks the player in the static PENDING_BIND map and asks for a name in
 * chat; the map is public, shared by every wand and readable by other code. Block placement and
 * chat messages happen on the server side only.
 */
package com.rallalia.item;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class PortalWandItem extends Item {

    // Track which players are pending a typed dim bind
    public static final ConcurrentHashMap<UUID, Boolean> PENDING_BIND =
            new ConcurrentHashMap<>();

    public PortalWandItem(Properties props) { super(props); }

    /**
     * The first line shows the bound name, or "Unbound" when getBound returns null; two fixed
     * usage hints always follow it.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        String dim = getBound(stack);
        if (dim != null) {
            tip.add(Component.literal("§7Bound to: §e" + dim));
        } else {
            tip.add(Component.literal("§7Unbound"));
        }
        tip.add(Component.literal("§8Sneak+use: bind to dimension"));
        tip.add(Component.literal("§8Use on block: build portal"));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The client returns PASS, so the map entry and prompt are made once, on the server.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));

        if (player.isShiftKeyDown()) {
            // The map is keyed by player UUID, so the mark belongs to the player and not the
            // stack; putting a key that is already present just keeps it true.
            PENDING_BIND.put(player.getUUID(), true);
            player.sendSystemMessage(Component.literal(
                    "§6[Portal Wand] §eType a dimension name in chat within 15 seconds to bind this wand."));
            // A 20-tick (1 s) cooldown is set on this item, so every wand of this type the player
            // holds is blocked, not just this stack.
            player.getCooldowns().addCooldown(this, 20);
            return InteractionResultHolder.success(player.getItemInHand(hand));
        }
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        if (level.isClientSide) return InteractionResult.PASS;
        Player player = ctx.getPlayer();
        // ctx.getPlayer() can be null when the use does not come from a player; nothing is built
        // then.
        if (player == null) return InteractionResult.PASS;
        // Sneak on a block returns PASS so the game falls through to use(), which is where binding
        // starts.
        if (player.isShiftKeyDown()) return InteractionResult.PASS;

        // The bound name is read from the stack in the hand that made the click.
        String dim = getBound(player.getItemInHand(ctx.getHand()));
        if (dim == null) {
            player.sendSystemMessage(Component.literal("§cBind this wand first! Sneak+use to bind."));
            return InteractionResult.FAIL;
        }

        BlockPos clicked = ctx.getClickedPos();
        Direction face = ctx.getClickedFace();
        // Base is the block touching the clicked face; for face UP, above() and relative(UP) are
        // the same position, e.g. clicking the top of (0,64,0) gives base (0,65,0).
        BlockPos base = face == Direction.UP ? clicked.above() : clicked.relative(face);

        // False means the two-block opening was not empty, and in that case no block was changed.
        boolean built = buildPortalFrame(level, base, player, dim);
        if (!built) {
            player.sendSystemMessage(Component.literal("§cNeed 2 air blocks here to build a portal!"));
            return InteractionResult.FAIL;
        }

        // The 40-tick (2 s) cooldown is set only after a frame was built.
        player.getCooldowns().addCooldown(this, 40);
        return InteractionResult.SUCCESS;
    }

    /**
     * Builds around base, with portal blocks at base and top and the frame always lying along the
     * X axis whatever face was clicked. Only base and top are checked for air; the ten frame
     * positions are replaced by setBlock whatever they held.
     */
    private boolean buildPortalFrame(Level level, BlockPos base, Player player, String dimName) {
        BlockPos top = base.above();
        if (!level.getBlockState(base).isAir() || !level.getBlockState(top).isAir()) return false;

        // Build a minimal 3-wide obsidian portal frame around the target
        // Bottom row at y-1 and top row at y+2, for x-1 through x+1.
        for (int i = -1; i <= 1; i++) {
            // With base at (0,65,0) this loop sets (-1..1,64,0) and (-1..1,67,0), which includes
            // the corners.
            level.setBlock(base.offset(i, -1, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
            level.setBlock(base.offset(i,  2, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
        }
        // The side columns at x-1 and x+1 cover both rows of the opening, y and y+1.
        level.setBlock(base.offset(-1, 0, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(base.offset(-1, 1, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(base.offset( 1, 0, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(base.offset( 1, 1, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);

        // Fill portal blocks
        BlockState portalState = Blocks.NETHER_PORTAL.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_AXIS, Direction.Axis.X);
        // Portal axis X matches the frame's X orientation. UPDATE_ALL causes neighbour updates and
        // sends the change to clients.
        level.setBlock(base, portalState, Block.UPDATE_ALL);
        level.setBlock(top, portalState, Block.UPDATE_ALL);

        // Messages are sent only after every block is placed, so they always follow a finished
        // build.
        player.sendSystemMessage(Component.literal(
                "§6[Portal Wand] §aPortal to §e" + dimName + "§a constructed!"));
        player.sendSystemMessage(Component.literal(
                "§7Step through to warp. Use §e/warp " + dimName + "§7 or a Warp Scroll to return."));
        return true;
    }

    /**
     * update starts from CustomData.EMPTY when the stack has none and writes into a copy of the
     * tag, so other keys survive; calling it again replaces the earlier name.
     */
    public static void setBound(ItemStack stack, String dim) {
        stack.update(DataComponents.CUSTOM_DATA,
                CustomData.EMPTY,
                existing -> {
                    CompoundTag tag = existing.copyTag();
                    tag.putString("bound_dim", dim);
                    return CustomData.of(tag);
                });
    }

    /**
     * Returns null both when the component is absent and when the key is missing, which callers
     * treat as unbound. Reading works on a copied tag, so it leaves the stack unchanged.
     */
    public static String getBound(ItemStack stack) {
        CustomData cd = stack.get(DataComponents.CUSTOM_DATA);
        if (cd == null) return null;
        CompoundTag tag = cd.copyTag();
        return tag.contains("bound_dim") ? tag.getString("bound_dim") : null;
    }
}
