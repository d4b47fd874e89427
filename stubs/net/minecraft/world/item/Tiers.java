// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier { NETHERITE }
