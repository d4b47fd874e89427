/*
 * An item with no behaviour beyond the plain Item it extends.
 */
package com.rallalia.item;

import net.minecraft.world.item.Item;

public class VoidShardItem extends Item {
    public VoidShardItem(Properties props) { super(props); }
}
