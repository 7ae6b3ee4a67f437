/*
 * Cursed Blade ability: when its holder makes contact, a 30% roll curses the target if it is not
 * already cursed, and the whole battle is told.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Cursed;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

public class CursedBlade extends AbstractAbility {
    @Override
    public void applyEffectOnContactUser(PixelmonWrapper user, PixelmonWrapper target) {
        // The chance is rolled first, so it is spent even against an already cursed target.
        if(RandomHelper.getRandomChance(0.3F) && !target.hasStatus(StatusType.Cursed)) {
            // The target is passed as its own status source.
            target.addStatus(new Cursed(), target);
            user.bc.sendToAll("tunkhoforms.interaction.cursed_blade", user.getNickname(), target.getNickname());
        }
    }
}
