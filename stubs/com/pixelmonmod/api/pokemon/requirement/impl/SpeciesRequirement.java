// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.api.pokemon.requirement.impl;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

public class SpeciesRequirement extends Requirement<RegistryValue<Species>> {
    public SpeciesRequirement(RegistryValue<Species> species) {
        super(species);
    }
}
