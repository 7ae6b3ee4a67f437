// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball;

public class PokeBall {
    public final String name;

    public PokeBall(String name) {
        this.name = name;
    }
}
