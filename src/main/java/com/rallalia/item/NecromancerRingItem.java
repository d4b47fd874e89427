/*
 * Kills living entities within 15 blocks whose health is below a tenth of their maximum, heals the
 * user one point per kill and starts a 10-second cooldown. Candidates exclude the user and
 * anything already dying. The kill count decides both the heal and which chat message is sent. All
 * of it runs on the server.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class NecromancerRingItem extends Item {
    public NecromancerRingItem(Properties props) { super(props); }
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§5The ring hungers for the nearly-dead."));
        tip.add(Component.literal("§7Right-click: §5execute§7 mobs below 10% HP (15 block radius)."));
        tip.add(Component.literal("§7+1 HP per kill. §810s cooldown."));
    }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            AABB box = player.getBoundingBox().inflate(15);
            // Any LivingEntity other than the user qualifies, including other players.
            List<LivingEntity> mobs = level.getEntitiesOfClass(LivingEntity.class, box,
                e -> e != player && !e.isDeadOrDying());
            int kills = 0;
            for (LivingEntity mob : mobs) {
                // The test is strictly below 10%: with 20 max health, 1.9 HP (ratio 0.095) is
                // executed, while 2.0 HP (ratio exactly 0.1) survives.
                if (mob.getHealth() / mob.getMaxHealth() < 0.1f) { mob.kill(); kills++; }
            }
            if (kills > 0) {
                // One health point per kill, which is half a heart each.
                player.heal(kills);
                player.sendSystemMessage(Component.literal("§5Executed §d" + kills + "§5 dying mobs. +§d" + kills + "§5 HP."));
            } else {
                player.sendSystemMessage(Component.literal("§5No weak enemies nearby."));
            }
            // The 200-tick (10-second) cooldown applies even when nothing was killed.
            player.getCooldowns().addCooldown(this, 200);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
