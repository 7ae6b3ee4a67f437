// Replacement for Brigadier (not served by any registry): a small working command parser, written from what this project calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /**
     * Takes one whole word, not a reader.
     */
    T parse(String word) throws CommandSyntaxException;
}
