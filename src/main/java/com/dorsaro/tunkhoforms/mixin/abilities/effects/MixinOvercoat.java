/*
 * Replaces Overcoat's static powder check with a fixed list of eight move names, matched against
 * the attack's name.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.effects;

import com.google.common.collect.Sets;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Overcoat;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;

import java.util.Set;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = Overcoat.class)
public class MixinOvercoat extends AbstractAbility {
    @Overwrite(remap = false)
    public static boolean isPowderMove(Attack attack) {
        Set<String> powderMoves = Sets.newHashSet(
                "Cotton Spore",
                "Poison Powder",
                "Powder",
                "Protective Spores",
                "Rage Powder",
                "Sleep Powder",
                "Spore",
                "Stun Spore"
        );

        // A null attack counts as not a powder move. Otherwise the name must match one entry
        // exactly, case included.
        return attack != null && powderMoves.contains(attack.getMove().getAttackName());
    }
}
