// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.phys;

public class HitResult {
    private final Vec3 location;
    private final Type type;

    public HitResult(Vec3 location, Type type) { this.location = location; this.type = type; }

    public Type getType() { return type; }

    public enum Type { MISS, BLOCK, ENTITY }
}
