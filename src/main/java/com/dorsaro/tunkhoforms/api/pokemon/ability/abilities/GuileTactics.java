/*
 * Guile Tactics ability: moves with base power 65 or less get one extra priority, and those same
 * moves lose a quarter of their power. The guile field carries that decision from modifyPriority
 * to modifyPowerAndAccuracyUser, so priority must be computed before power each turn.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.tools.MutableBoolean;

public class GuileTactics extends AbstractAbility {
    boolean guile = false;

    @Override
    public float modifyPriority(PixelmonWrapper pokemon, float priority, MutableBoolean triggered) {
        if (pokemon.attack.getMove().getBasePower() <= 65) {
            priority += 1;
            triggered.setTrue();
            guile = true;
        } else {
            guile = false;
        }
        return priority;
    }

    @Override
    public int[] modifyPowerAndAccuracyUser(int power, int accuracy, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
        if (guile) {
            // The cast truncates: 65 becomes 48 from 48.75, and 60 becomes 45.
            power = (int) (power * 0.75);
        }
        return new int[]{power, accuracy};
    }
}
