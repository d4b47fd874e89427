// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions SOUL = new ParticleOptions("minecraft:soul");
    public static final ParticleOptions SOUL_FIRE_FLAME = new ParticleOptions("minecraft:soul_fire_flame");
}
