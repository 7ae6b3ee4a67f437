/*
 * Replaces Punk Rock's incoming damage hook so damage is halved for sound-based attacks and for
 * any attack whose user has the Resonate ability.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.effects;

import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Resonate;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.PunkRock;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = PunkRock.class)
public class MixinPunkRock extends AbstractAbility {
    @Overwrite(remap = false)
    public int modifyDamageTarget(
            int damage,
            PixelmonWrapper user,
            PixelmonWrapper target,
            Attack attack
    ) {
        // Integer halving rounds down: 75 becomes 37, and 1 becomes 0.
        if (attack.isSoundBased() || user.getBattleAbility() instanceof Resonate) damage /= 2;

        return damage;
    }
}
