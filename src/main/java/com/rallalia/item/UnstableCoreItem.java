/*
 * Defines a furnace fuel item with a fixed burn time and a static check for recognising it in
 * stacks.
 */
package com.rallalia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * Unstable Core — a fuel item that leaves nothing behind when used up.
 */
public class UnstableCoreItem extends Item {
    public UnstableCoreItem(Properties props) { super(props); }

    @Override
    public int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        // Returned for every recipe type because the argument is ignored; at 200 ticks per vanilla
        // furnace smelt this covers 32 items.
        return 6400; // ticks
    }

    @Override
    public boolean hasCraftingRemainingItem() { return false; }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) { return ItemStack.EMPTY; }

    public static boolean isUnstableCore(ItemStack stack) {
        return stack.getItem() instanceof UnstableCoreItem;
    }
}
