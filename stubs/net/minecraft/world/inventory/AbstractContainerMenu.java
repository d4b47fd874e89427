// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

/** An open menu: its id and the container it shows. */
public abstract class AbstractContainerMenu {
    public final int containerId;
    private final Container container;

    protected AbstractContainerMenu(int containerId, Container container) { this.containerId = containerId; this.container = container; }

    public Container getContainer() { return container; }
}
