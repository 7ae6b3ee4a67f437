/*
 * Agile Steps ability: on switch-in it turns the entry hazards on its side into Speed stages and
 * clears them. It also blocks incoming hazard-setting moves and gains one Speed stage for each
 * one. setsHazards recognizes those moves by their English attack name.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.google.common.collect.Sets;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Spikes;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.ToxicSpikes;

import java.util.Set;

public class AgileSteps extends AbstractAbility {
    public static boolean setsHazards(Attack attack) {
        // Matched by exact attack name, so any other spelling is not caught; a null attack gives
        // false.
        Set<String> setsHazards = Sets.newHashSet("Spikes", "Toxic Spikes", "Stealth Rock", "Sticky Web", "G-Max Steelsurge", "G-Max Stonesurge", "Stone Axe", "Ceaseless Edge");
        return attack != null && setsHazards.contains(attack.getMove().getAttackName());
    }

    @Override
    public void applySwitchInEffect(PixelmonWrapper newPokemon) {
        // Spikes and Toxic Spikes add their layer counts; each other hazard adds one.
        int layers = 0;

        if (newPokemon.hasStatus(StatusType.Spikes)) {
            Spikes spikes = newPokemon.getStatus(StatusType.Spikes);
            layers += spikes.getNumLayers();
        }
        if (newPokemon.hasStatus(StatusType.ToxicSpikes)) {
            ToxicSpikes toxicSpikes = newPokemon.getStatus(StatusType.ToxicSpikes);
            layers += toxicSpikes.getNumLayers();
        }
        if (newPokemon.hasStatus(StatusType.StealthRock)) {
            layers += 1;
        }
        if (newPokemon.hasStatus(StatusType.StickyWeb)) {
            layers += 1;
        }
        if (newPokemon.hasStatus(StatusType.Steelsurge)) {
            layers += 1;
        }

        // Capped at 6; for example three Spikes layers, two Toxic Spikes layers, Stealth Rock and
        // Sticky Web sum to 7 and become 6.
        if (layers > 6) {
            layers = 6;
        }

        // With no hazards present, no message is sent and no stat changes.
        if (layers != 0) {
            newPokemon.bc.sendToAll("tunkhoforms.abilities.agilestep", newPokemon.getNickname());
            newPokemon.getBattleStats().modifyStat(layers, BattleStatsType.SPEED);
            // The hazards are cleared after the boost, so later switch-ins on this side no longer
            // meet them.
            newPokemon.removeStatuses(StatusType.Spikes, StatusType.ToxicSpikes, StatusType.StealthRock, StatusType.StickyWeb, StatusType.Steelsurge);
        }
    }

    @Override
    public boolean allowsIncomingAttack(PixelmonWrapper pokemon, PixelmonWrapper user, Attack attack) {
        if (!setsHazards(attack)) {
            return true;
        }
        pokemon.bc.sendToAll("tunkhoforms.abilities.agilestep.move", pokemon.getNickname());
        pokemon.getBattleStats().modifyStat(1, BattleStatsType.SPEED);
        // Returning false stops the hazard move from affecting this Pokémon, and the Speed boost
        // applies on every blocked move.
        return false;
    }
}
