// Stand-in for Mojang's brigadier: the members this mod uses.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /** Parses one space-free word; throws if the word is not a valid value. */
    T parse(String word) throws CommandSyntaxException;
}
