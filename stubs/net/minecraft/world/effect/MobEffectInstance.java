// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

    /**
     * The ambient and visible flags are dropped here, while the game's instance keeps both.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }

    /** Runs one tick down; false once the effect has ended. */
    public boolean tick() { return --duration > 0; }

    private static final String[] LEVELS = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

    @Override public String toString() {
        String level = amplifier < LEVELS.length ? LEVELS[amplifier] : Integer.toString(amplifier + 1);
        return effect.unwrapKey().orElseThrow().location().getPath() + " " + level + " " + duration + "t";
    }
}
