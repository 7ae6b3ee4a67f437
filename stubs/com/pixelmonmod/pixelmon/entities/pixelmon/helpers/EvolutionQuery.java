// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.entities.pixelmon.helpers;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;

/** Asks the clients to play a form change; here it only holds what it was given. */
public class EvolutionQuery {
    public final Pokemon pokemon;
    public final Stats form;

    public EvolutionQuery(Pokemon pokemon, Stats form) {
        this.pokemon = pokemon;
        this.form = form;
    }
}
