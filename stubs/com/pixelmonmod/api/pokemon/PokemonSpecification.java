// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.api.pokemon;

import com.pixelmonmod.api.pokemon.requirement.impl.FormRequirement;
import com.pixelmonmod.api.pokemon.requirement.impl.SpeciesRequirement;
import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.World;

/** A parsed spec such as "Flygon form:tunkhonian". */
public class PokemonSpecification {
    private final List<Requirement<?>> requirements = new ArrayList<>();

    public PokemonSpecification(List<Requirement<?>> requirements) {
        this.requirements.addAll(requirements);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getValue(Class<? extends Requirement<T>> type) {
        for (Requirement<?> requirement : requirements) {
            if (type.isInstance(requirement)) return Optional.of((T) requirement.value);
        }
        return Optional.empty();
    }

    /** A new Pokémon of the spec, as an entity not yet added to the world. */
    public PixelmonEntity create(World world) {
        Species species = getValue(SpeciesRequirement.class).map(RegistryValue::getValueUnsafe)
                .orElseThrow(() -> new IllegalStateException("The spec names no known species"));
        Pokemon pokemon = new Pokemon(species);
        getValue(FormRequirement.class).ifPresent(pokemon::setForm);
        return new PixelmonEntity(world, pokemon);
    }
}
