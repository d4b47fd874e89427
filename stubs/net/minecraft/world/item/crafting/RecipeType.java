// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<Object> SMELTING = new RecipeType<>() { };
}
