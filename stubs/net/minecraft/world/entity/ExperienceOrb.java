// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Holds only its value; unlike Minecraft's orb, it never moves, merges or gives itself to players.
 */
public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(EntityType.EXPERIENCE_ORB, level);
        setPos(x, y, z);
        this.value = value;
    }

    public int getValue() { return value; }
}
