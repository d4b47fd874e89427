// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.storage;

/** A level's clock and weather. */
public class ServerLevelData {
    private long dayTime;
    private boolean raining, thundering;
    private int clearWeatherTime, rainTime;

    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    public boolean isRaining() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public boolean isThundering() { return thundering; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
    public void setClearWeatherTime(int time) { clearWeatherTime = time; }
    public void setRainTime(int time) { rainTime = time; }
}
