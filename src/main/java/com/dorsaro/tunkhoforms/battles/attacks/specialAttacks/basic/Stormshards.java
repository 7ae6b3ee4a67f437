/*
 * Doubles the move's power against targets whose current type list contains Steel, so 80 becomes
 * 160.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class Stormshards extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
		// This uses the wrapper's type field, not the form data that DragonbaneVenom reads.
		if (target.type.contains(Element.STEEL)) {
			user.attack.setOverridePower(user.attack.movePower * 2);
		}
        return AttackResult.proceed;
    }
}
