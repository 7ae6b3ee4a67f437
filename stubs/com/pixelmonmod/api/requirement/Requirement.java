// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.api.requirement;

/** One part of a Pokémon specification, holding the value it asks for. */
public class Requirement<T> {
    public final T value;

    public Requirement(T value) {
        this.value = value;
    }
}
