/*
 * Replaces Triage's priority hook. When the Pokémon's chosen move carries any of twelve
 * healing-related effects, the move gains three priority and the triggered flag is set so the
 * caller knows the ability acted. Moves without those effects keep their priority and leave the
 * flag alone.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.effects;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Triage;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Drain;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.DreamEater;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Recover;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Rest;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Roost;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.ShoreUp;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.StrengthSap;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Swallow;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Synthesis;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.HealingWish;
import com.pixelmonmod.pixelmon.battles.status.LunarBlessing;
import com.pixelmonmod.pixelmon.battles.status.Wish;
import com.pixelmonmod.pixelmon.tools.MutableBoolean;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = Triage.class)
public class MixinTriage extends AbstractAbility {
    @Overwrite(remap = false)
    public float modifyPriority(
            PixelmonWrapper pokemon,
            float priority,
            MutableBoolean triggered
    ) {
        // Each check asks the move for an effect by class. The list mixes attack effects such as
        // Drain and Rest with battle statuses such as Wish and Healing Wish. pokemon.attack must
        // be set before this runs, because it is read without a null check.
        if (
                pokemon.attack.getMove().hasEffect(Drain.class) ||
                pokemon.attack.getMove().hasEffect(Recover.class) ||
                pokemon.attack.getMove().hasEffect(StrengthSap.class) ||
                pokemon.attack.getMove().hasEffect(Synthesis.class) ||
                pokemon.attack.getMove().hasEffect(ShoreUp.class) ||
                pokemon.attack.getMove().hasEffect(Wish.class) ||
                pokemon.attack.getMove().hasEffect(LunarBlessing.class) ||
                pokemon.attack.getMove().hasEffect(HealingWish.class) ||
                pokemon.attack.getMove().hasEffect(Roost.class) ||
                pokemon.attack.getMove().hasEffect(Swallow.class) ||
                pokemon.attack.getMove().hasEffect(DreamEater.class) ||
                pokemon.attack.getMove().hasEffect(Rest.class)
        ) {
            // A priority of 0 becomes 3, and -1 becomes 2.
            priority += 3;
            // The flag is only ever set here and never cleared, so its prior value is kept when no
            // effect matches.
            triggered.setTrue();
        }

        return priority;
    }
}
