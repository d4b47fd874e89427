package com.rallalia.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

/**
 * Chops as a plain AxeItem of the given tier.
 */
public class TreeCapitatorItem extends AxeItem {

    public TreeCapitatorItem(Tier tier, Item.Properties props) {
        super(tier, props);
    }
}
