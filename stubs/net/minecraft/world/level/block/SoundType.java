// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.block;

/**
 * Holds only a name, while Minecraft's holds volume, pitch and sounds.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType MOSS = new SoundType("moss");
    public static final SoundType AMETHYST = new SoundType("amethyst");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");
}
