/*
 * An item with no behaviour beyond the plain Item it extends.
 */
package com.rallalia.item;

import net.minecraft.world.item.Item;

public class StructureWandItem extends Item {
    public StructureWandItem(Properties props) { super(props); }
}
