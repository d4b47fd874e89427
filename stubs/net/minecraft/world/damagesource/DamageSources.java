// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource generic = new DamageSource("generic");

    public DamageSource generic() { return generic; }
}
