// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.api.pokemon;

import com.pixelmonmod.api.pokemon.requirement.impl.FormRequirement;
import com.pixelmonmod.api.pokemon.requirement.impl.SpeciesRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;

import java.util.ArrayList;
import java.util.List;

public class PokemonSpecificationProxy {
    /** Each argument is a species name or a "form:&lt;name&gt;" part. */
    public static PokemonSpecification create(String... args) {
        List<Requirement<?>> requirements = new ArrayList<>();
        for (String arg : args) {
            for (String part : arg.trim().split("\\s+")) {
                // Any other token is taken as a species name; Pixelmon also parses other keys.
                if (part.startsWith("form:")) requirements.add(new FormRequirement(part.substring(5)));
                else requirements.add(new SpeciesRequirement(PixelmonSpecies.get(part)));
            }
        }
        return new PokemonSpecification(requirements);
    }
}
