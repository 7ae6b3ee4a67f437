/*
 * Badly poisons the target after the hit, but only if its form's type list includes Dragon.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.PoisonBadly;

public class DragonbaneVenom extends SpecialAttackBase {
    
	@Override
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
		// Types are read from the form data, not from the wrapper's type field that Stormshards
		// checks.
		if (target.getForm().getTypes().contains(Element.DRAGON)) {
			PoisonBadly.poisonBadly(user, target, user.attack, true);
		}
    }
}
