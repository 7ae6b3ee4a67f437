// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

public class Level {
    private final Pokemon pokemon;

    public Level(Pokemon pokemon) {
        this.pokemon = pokemon;
    }

    public void setLevel(int level) {
        pokemon.level = level;
    }
}
