/*
 * Doubles the move's power when the target switched in this turn, so 60 becomes 120. Otherwise the
 * listed power is kept.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class Jumpscare extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
		int power = user.attack.movePower;
		if (target.switchedThisTurn) {
			user.attack.setOverridePower(power * 2);
		}				
        return AttackResult.proceed;
    }
}
