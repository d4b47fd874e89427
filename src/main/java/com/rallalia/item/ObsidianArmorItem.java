/*
 * Armour piece whose material and slot type come from its constructor and are passed unchanged to
 * ArmorItem. The only added behaviour is two fixed tooltip lines.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class ObsidianArmorItem extends ArmorItem {
    public ObsidianArmorItem(Holder<ArmorMaterial> mat, Type type, Properties props) {
        super(mat, type, props);
    }
    /**
     * The same two lines are added whatever the stack, context or tooltip flag.
     */
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§8Forged from solidified void."));
        tip.add(Component.literal("§7High protection. Grants fire resistance while worn."));
    }
}
