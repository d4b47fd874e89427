// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.border;

public interface BorderChangeListener {
    void onBorderSizeSet(WorldBorder border, double size);

    /** Passes every change on to another border. */
    class DelegateBorderChangeListener implements BorderChangeListener {
        private final WorldBorder worldBorder;

        public DelegateBorderChangeListener(WorldBorder worldBorder) { this.worldBorder = worldBorder; }

        @Override public void onBorderSizeSet(WorldBorder border, double size) { worldBorder.setSize(size); }
    }
}
