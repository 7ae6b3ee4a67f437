/*
 * Mixin that overwrites Substitute's bypass check so that holders of the Resonate ability also get
 * past the substitute, alongside the conditions already listed.
 */
package com.dorsaro.tunkhoforms.mixin.moves;

import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Resonate;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Infiltrator;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;
import com.pixelmonmod.pixelmon.battles.status.Substitute;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = Substitute.class)
public class MixinSubstitute extends StatusBase {
    @Overwrite(remap = false)
    // bypasses substitute if you're using infiltrator, resonate, sound based move, or authentic move
    public boolean ignoreSubstitute(PixelmonWrapper attacker){
        // The ability checks come first and short-circuit, so an Infiltrator or Resonate holder
        // returns true without attacker.attack being read; otherwise the current move's sound flag
        // and then its authentic flag decide.
        return attacker.getBattleAbility() instanceof Infiltrator || attacker.getBattleAbility() instanceof Resonate || attacker.attack.isSoundBased() || attacker.attack.getMove().getFlags().authentic;
    }
}
