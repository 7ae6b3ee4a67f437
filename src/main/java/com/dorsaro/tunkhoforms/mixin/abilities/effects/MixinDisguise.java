/*
 * Replaces Disguise's damage hook so a disguised target takes a fixed eighth of its max health
 * from the first qualifying hit and then switches to a busted form. Tunkhonian targets use their
 * own "tunkhonianbusted" form, and other targets use "busted". Once busted, later hits pass their
 * damage through unchanged. Attacks that have no effect on the target, and the six listed moves,
 * never break the disguise.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.effects;

import com.pixelmonmod.pixelmon.api.battles.attack.AttackRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Disguise;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = Disguise.class)
public class MixinDisguise extends AbstractAbility {
    @Overwrite(remap = false)
    public int modifyDamageIncludeFixed(
            int damage,
            PixelmonWrapper user,
            PixelmonWrapper target,
            Attack attack
    ) {
        // Forms are matched by name, so a Tunkhonian form goes to the Tunkhonian busted form
        // rather than the shared one.
        if(target.getForm().isForm("tunkhonian")) {
            if (!target.getForm().isForm("tunkhonianbusted") && !attack.hasNoEffect(user, target) && !attack.isAttack(
                    AttackRegistry.MOONGEIST_BEAM,
                    AttackRegistry.SUNSTEEL_STRIKE,
                    AttackRegistry.PHOTON_GEYSER,
                    AttackRegistry.SEARING_SUNRAZE_SMASH,
                    AttackRegistry.MENACING_MOONRAZE_MAELSTROM,
                    AttackRegistry.LIGHT_THAT_BURNS_THE_SKY
            )) {
                target.bc.sendToAll("pixelmon.abilities.disguise");
                target.setForm("tunkhonianbusted");
                target.bc.sendToAll("pixelmon.abilities.disguisebusted", target.getPokemonName());
                // Integer division: a target with 165 max health takes 20, whatever damage was
                // computed.
                return target.getMaxHealth() / 8;
            } else {
                return damage;
            }
        } else {
            // Both busted names are checked here, so a target already in either one is left as it
            // is.
            if (!target.getForm().isForm("busted") && !target.getForm().isForm("tunkhonianbusted") && !attack.hasNoEffect(user, target) && !attack.isAttack(
                    AttackRegistry.MOONGEIST_BEAM,
                    AttackRegistry.SUNSTEEL_STRIKE,
                    AttackRegistry.PHOTON_GEYSER,
                    AttackRegistry.SEARING_SUNRAZE_SMASH,
                    AttackRegistry.MENACING_MOONRAZE_MAELSTROM,
                    AttackRegistry.LIGHT_THAT_BURNS_THE_SKY)) {
                target.bc.sendToAll("pixelmon.abilities.disguise");
                target.setForm("busted");
                target.bc.sendToAll("pixelmon.abilities.disguisebusted", target.getPokemonName());
                return target.getMaxHealth() / 8;
            } else {
                return damage;
            }
        }
    }
}
