// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.material;

public record MapColor(int col) {
    public static final MapColor GRASS = new MapColor(0x7FB238);
    public static final MapColor METAL = new MapColor(0xA7A7A7);
    public static final MapColor COLOR_GRAY = new MapColor(0x4C4C4C);
    public static final MapColor COLOR_PURPLE = new MapColor(0x7F3FB2);
    public static final MapColor COLOR_BLACK = new MapColor(0x191919);
}
