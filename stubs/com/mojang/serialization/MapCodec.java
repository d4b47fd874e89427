// Stand-in for Mojang's DataFixerUpper: the members this mod uses.
package com.mojang.serialization;

import java.util.function.Function;

/** Rebuilds a value from its settings; the host's codecs hold just that one step. */
public class MapCodec<A> {
    private final Function<Object, A> decoder;

    public MapCodec(Function<Object, A> decoder) { this.decoder = decoder; }

    public A decode(Object input) { return decoder.apply(input); }
}
