// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.border;

import java.util.ArrayList;
import java.util.List;

public class WorldBorder {
    private final List<BorderChangeListener> listeners = new ArrayList<>();
    private double size = 5.9999968E7;

    public void addListener(BorderChangeListener listener) { listeners.add(listener); }

    public void setSize(double size) {
        this.size = size;
        for (BorderChangeListener l : listeners) l.onBorderSizeSet(this, size);
    }
}
