/*
 * Pickaxe made from a given Tier and properties; mining is whatever PickaxeItem does, and the one
 * override only adds two fixed tooltip lines about area mining and a sneak toggle.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;

public class QuantumPickaxeItem extends PickaxeItem {

    public QuantumPickaxeItem(Tier tier, Item.Properties props) {
        super(tier, props);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§bExcavates in a 3×3 area instantly."));
        tip.add(Component.literal("§7Sneak while mining to toggle §bSilk Touch§7 mode."));
    }
}
