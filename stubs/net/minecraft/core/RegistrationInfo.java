// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.core;

public record RegistrationInfo(boolean builtIn) {
    public static final RegistrationInfo BUILT_IN = new RegistrationInfo(true);
}
