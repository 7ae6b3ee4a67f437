// Replacement for Brigadier (not served by any registry): a small working command parser, written from what this project calls.
package com.mojang.brigadier.exceptions;

@SuppressWarnings("serial")
public class CommandSyntaxException extends Exception {
    /**
     * Brigadier's constructor takes an exception type, not a String.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
