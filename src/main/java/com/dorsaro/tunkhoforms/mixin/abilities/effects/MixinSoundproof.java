/*
 * Replaces Soundproof's incoming-attack filter so the holder blocks sound-based attacks and every
 * attack from a Resonate user, while Heal Bell is always let through.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.effects;

import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Resonate;
import com.pixelmonmod.pixelmon.api.battles.attack.AttackRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Soundproof;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = Soundproof.class)
public class MixinSoundproof extends AbstractAbility {
    @Overwrite(remap = false)
    public boolean allowsIncomingAttack(
            PixelmonWrapper pokemon,
            PixelmonWrapper user,
            Attack attack
    ) {
        // Heal Bell is excluded even when its user has Resonate.
        if ((attack.isSoundBased() || user.getBattleAbility() instanceof Resonate) && !attack.isAttack(AttackRegistry.HEAL_BELL)) {
            pokemon.bc.sendToAll("pixelmon.abilities.soundproof", pokemon.getNickname());
            // Returning false refuses the attack, after the block message has named the holder.
            return false;
        } else {
            return true;
        }
    }
}
