/*
 * Gives moves with a switch-out or Parting Shot effect one extra priority level as a Pixelmon
 * battle ability, and marks the ability as triggered when it applies.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.PartingShot;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SwitchOut;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.tools.MutableBoolean;

public class Ambush extends AbstractAbility {
    @Override
    public float modifyPriority(PixelmonWrapper pokemon, float priority, MutableBoolean triggered) {
        // Either effect class qualifies; any other move keeps its incoming priority unchanged.
        if (pokemon.attack.getMove().hasEffect(SwitchOut.class) || pokemon.attack.getMove().hasEffect(PartingShot.class)) {
            triggered.setTrue();
            // For example, a priority 0 switching move becomes priority 1.
            priority += 1;
        }
        return priority;
    }
}
