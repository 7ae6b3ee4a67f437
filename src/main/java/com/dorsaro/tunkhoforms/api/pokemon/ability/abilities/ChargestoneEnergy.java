/*
 * Chargestone Energy ability: gives Magnet Rise to the holder and its active teammates on the
 * first switch-in, when the holder is hit by an Electric-type attack, and after it uses Charge.
 * applyMagnetRise does the work for all three triggers and adds the status only to Pokémon that
 * lack it.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.battles.attack.AttackRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.MagnetRise;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

import java.util.ArrayList;

public class ChargestoneEnergy extends AbstractAbility {
    /**
     * Per ability instance; once the first real switch-in clears it, later switch-ins no longer
     * trigger.
     */
    private boolean charged = true;

    @Override
    public void applySwitchInEffect(PixelmonWrapper newPokemon) {
        // Simulated turns skip this and leave charged set, so only an actual switch-in uses it up.
        if (!newPokemon.bc.simulateMode && charged) {
            newPokemon.bc.sendToAll("tunkhoforms.abilities.chargestoneenergy", newPokemon.getNickname());
            applyMagnetRise(newPokemon);
            charged = false;
        }
    }

    @Override
    public void tookDamageTarget(int damage, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
        // Fires on every Electric-type hit, not just the first.
        if (attack.getType() == Element.ELECTRIC) {
            target.bc.sendToAll("tunkhoforms.abilities.chargestoneenergy", target.getNickname());
            applyMagnetRise(target);
        }
    }

    @Override
    public void postProcessAttackUserHitOrMiss(PixelmonWrapper pokemon, PixelmonWrapper target, Attack attack) {
        // Runs after Charge whether it hit or missed.
        if (attack.isAttack(AttackRegistry.CHARGE)) {
            pokemon.bc.sendToAll("tunkhoforms.abilities.chargestoneenergy", pokemon.getNickname());
            applyMagnetRise(pokemon);
        }
    }

    private void applyMagnetRise(PixelmonWrapper pw) {
        if (!pw.hasStatus(StatusType.MagnetRise)) {
            pw.addStatus(new MagnetRise(), pw);
            pw.bc.sendToAll("pixelmon.effect.magnetrise", pw.getNickname());
        }
        // The team list includes pw itself, so a size above 1 means at least one teammate is
        // active.
        ArrayList<PixelmonWrapper> allies = pw.bc.getTeamPokemon(pw.getParticipant());
        if (allies.size() > 1) {
            for (PixelmonWrapper ally : allies) {
                // Reference comparison skips the holder, which was handled above.
                if (ally != pw) {
                    if (!ally.hasStatus(StatusType.MagnetRise)) {
                        // The holder is passed as the status source for each ally.
                        ally.addStatus(new MagnetRise(), pw);
                        ally.bc.sendToAll("pixelmon.effect.magnetrise", ally.getNickname());
                    }
                }
            }
        }
    }
}
