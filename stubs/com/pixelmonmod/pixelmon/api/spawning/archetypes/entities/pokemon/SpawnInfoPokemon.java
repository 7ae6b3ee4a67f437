// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon;

import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.api.pokemon.requirement.impl.SpeciesRequirement;
import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;

public class SpawnInfoPokemon extends SpawnInfo {
    private final PokemonSpecification spec;

    public SpawnInfoPokemon(PokemonSpecification spec) {
        this.spec = spec;
    }

    public PokemonSpecification getPokemonSpec() {
        return spec;
    }

    public Species getSpecies() {
        return spec.getValue(SpeciesRequirement.class).map(RegistryValue::getValueUnsafe).orElse(null);
    }
}
