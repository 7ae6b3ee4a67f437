/*
 * Mixin that overwrites Throat Chop's per-turn move check, widening the block from sound-based
 * moves to every move used by a Resonate holder while still letting Z and Max moves through.
 */
package com.dorsaro.tunkhoforms.mixin.moves;

import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Resonate;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;
import com.pixelmonmod.pixelmon.battles.status.ThroatChop;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = ThroatChop.class)
public class MixinThroatChop extends StatusBase {
    @Overwrite(remap = false)
    //prevents sound-based moves, and any move by resonate users, unless it is a Z or Max move
    public boolean canAttackThisTurn(PixelmonWrapper user, Attack a) {
        // Z or Max moves always pass; otherwise a sound-based move or a Resonate user is blocked,
        // e.g. a Resonate user choosing Tackle is stopped, but its Max move is not.
        if (!a.isZ && !a.isMax && (a.isSoundBased() || user.getBattleAbility() instanceof Resonate)) {
            // The failure message carries the user's nickname and the move's translated name, and
            // is sent to every battle participant before false is returned.
            user.bc.sendToAll("pixelmon.status.throatchop.cannot", user.getNickname(), a.getMove().getTranslatedName());
            return false;
        } else {
            return true;
        }
    }
}
