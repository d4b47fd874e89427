/*
 * On server use, picks one of twenty entity types at random and spawns it on top of the block the
 * player looks at within 8 blocks. If no block is hit, it spawns at the player's position one
 * block up. The player is told the type, and a 5 s cooldown starts.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class SpawnEggWandItem extends Item {
    /**
     * nextInt(MOBS.length) gives each entry equal odds, 1 in 20 here; adding or removing entries
     * changes the odds with no other edit.
     */
    private static final EntityType<?>[] MOBS = {
        EntityType.CREEPER,
        EntityType.SKELETON,
        EntityType.ZOMBIE,
        EntityType.ENDERMAN,
        EntityType.SPIDER,
        EntityType.WITCH,
        EntityType.BLAZE,
        EntityType.GHAST,
        EntityType.SLIME,
        EntityType.COW,
        EntityType.CHICKEN,
        EntityType.PIG,
        EntityType.SHEEP,
        EntityType.WOLF,
        EntityType.CAT,
        EntityType.FOX,
        EntityType.BEE,
        EntityType.IRON_GOLEM,
        EntityType.SNOW_GOLEM,
        EntityType.VILLAGER,
    };

    public SpawnEggWandItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§eSpawns a random mob wherever you click."));
        tip.add(Component.literal("§7Right-click to spawn. §8Could be anything. Good luck."));
        tip.add(Component.literal("§85s cooldown."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide && level instanceof ServerLevel sl) {
            EntityType<?> mob = MOBS[level.random.nextInt(MOBS.length)];
            // Casts a ray of 8 blocks with partial tick 0 and fluids not hit, so it passes through
            // water surfaces to the block behind.
            HitResult hit = player.pick(8.0, 0.0f, false);
            double x = player.getX(), y = player.getY()+1, z = player.getZ();
            if (hit.getType() == HitResult.Type.BLOCK) {
                BlockHitResult bh = (BlockHitResult) hit;
                x = bh.getBlockPos().getX() + 0.5;
                // The hit face is not used: the mob is centred on the block above the hit block,
                // e.g. a hit on (10,63,-4) spawns at (10.5, 64, -3.5).
                y = bh.getBlockPos().above().getY();
                z = bh.getBlockPos().getZ() + 0.5;
            }
            // create may return null; then nothing is added, but the message and cooldown below
            // still run.
            Entity spawned = mob.create(sl);
            if (spawned != null) { spawned.setPos(x, y, z); sl.addFreshEntity(spawned); }
            player.sendSystemMessage(Component.literal("§eSummoned: ").append(mob.getDescription()));
            // 100 ticks is 5 s.
            player.getCooldowns().addCooldown(this, 100);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
