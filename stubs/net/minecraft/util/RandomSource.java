// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.util;

import java.util.Random;

/**
 * Only three draws, where the game's interface offers many more.
 */
public interface RandomSource {
    int nextInt(int bound);
    float nextFloat();
    double nextDouble();

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public int nextInt(int bound) { return random.nextInt(bound); }
            @Override public float nextFloat() { return random.nextFloat(); }
            @Override public double nextDouble() { return random.nextDouble(); }
        };
    }
}
