// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.storage;

/** Reads the clock and weather of the wrapped (overworld) data and changes none of it. */
public class DerivedLevelData extends ServerLevelData {
    private final ServerLevelData wrapped;

    public DerivedLevelData(WorldData worldData, ServerLevelData wrapped) { this.wrapped = wrapped; }

    @Override public long getDayTime() { return wrapped.getDayTime(); }
    @Override public void setDayTime(long time) { }
    @Override public boolean isRaining() { return wrapped.isRaining(); }
    @Override public void setRaining(boolean raining) { }
    @Override public boolean isThundering() { return wrapped.isThundering(); }
    @Override public void setThundering(boolean thundering) { }
    @Override public void setClearWeatherTime(int time) { }
    @Override public void setRainTime(int time) { }
}
