/*
 * Replaces Zen Mode's form switching for two species. Darmanitan toggles between its standard or
 * Galarian form and the matching Zen form around the 50% health line. Tunkhonian Camerupt takes
 * its Zen form whenever Trick Room is active on the field and returns to Tunkhonian otherwise.
 * attemptChange applies these rules to a Pokémon that has not fainted, and onAbilityLost undoes
 * any Zen form when the ability goes away.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.effects;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.ZenMode;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.entities.pixelmon.helpers.EvolutionQuery;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = ZenMode.class)
public class MixinZenMode extends AbstractAbility {
    @Overwrite(remap = false)
    public void attemptChange(PixelmonWrapper pokemon) {
        if (pokemon.getSpecies().is(PixelmonSpecies.DARMANITAN) && !pokemon.isFainted()) {
            // Below half health only the two base forms change, so a Pokémon already in a Zen form
            // is left alone; at 49.9% a Galarian Darmanitan becomes galarian_zen.
            if (pokemon.getHealthPercent() < 50.0F && (
                    pokemon.getForm().isForm("") ||
                    pokemon.getForm().isForm("galarian")
            )) {
                if (pokemon.getForm().isForm("galarian")) {
                    pokemon.setForm("galarian_zen");
                } else {
                    pokemon.setForm("zen");
                }

                pokemon.bc.sendToAll("pixelmon.abilities.zenmode.zen", pokemon.getNickname());
            } else if (pokemon.getHealthPercent() >= 50.0F && pokemon.getForm().isTemporary()) {
                if (pokemon.getForm().isForm("zen")) {
                    pokemon.setForm("");
                } else {
                    pokemon.setForm("galarian");
                }

                pokemon.bc.sendToAll("pixelmon.abilities.zenmode.standard", pokemon.getNickname());
            }
        }

        // Tunkhonian Camerupt takes its Zen form while Trick Room is active
        if (
                pokemon.getSpecies().is(PixelmonSpecies.CAMERUPT) &&
                !pokemon.isFainted() &&
                (
                        pokemon.getForm().isForm("tunkhonian") ||
                        pokemon.getForm().isForm("zen")
                )
        ) {
            if (pokemon.bc.globalStatusController.hasStatus(StatusType.TrickRoom)) {
                if (pokemon.getForm().isForm("tunkhonian")) {
                    // An EvolutionQuery is built for the new form before the switch, and the
                    // object itself is not kept.
                    new EvolutionQuery(pokemon.pokemon, pokemon.getSpecies().getForm("zen"));
                    pokemon.setForm("zen");
                    pokemon.bc.sendToAll("pixelmon.abilities.zenmode.zen", pokemon.getNickname());
                }
            } else if (!pokemon.bc.globalStatusController.hasStatus(StatusType.TrickRoom) && pokemon.getForm().isForm("zen")) {
                new EvolutionQuery(pokemon.pokemon, pokemon.getSpecies().getForm("tunkhonian"));
                pokemon.setForm("tunkhonian");
                pokemon.bc.sendToAll("pixelmon.abilities.zenmode.standard", pokemon.getNickname());
            }
        }
    }


    @Overwrite(remap = false)
    public void onAbilityLost(PixelmonWrapper pokemon) {
        // The Darmanitan revert here sends no battle message, unlike the Camerupt one below, and
        // neither check requires the Pokémon to be unfainted.
        if (pokemon.getSpecies().is(PixelmonSpecies.DARMANITAN) && pokemon.getForm().isTemporary()) {
            if (pokemon.getForm().isForm("zen")) {
                pokemon.setForm("");
            } else {
                pokemon.setForm("galarian");
            }
        }

        if (pokemon.getSpecies().is(PixelmonSpecies.CAMERUPT) && pokemon.getForm().isForm("zen")) {
            new EvolutionQuery(pokemon.pokemon, pokemon.getSpecies().getForm("tunkhonian"));
            pokemon.setForm("tunkhonian");
            pokemon.bc.sendToAll("pixelmon.abilities.zenmode.standard", pokemon.getNickname());
        }
    }

}
