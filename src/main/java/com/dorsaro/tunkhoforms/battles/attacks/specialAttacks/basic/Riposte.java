/*
 * The move works only when the user's protectsInARow counter is at least one. At zero it announces
 * failure and stops the move, and otherwise it proceeds unchanged.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class Riposte extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectDuring(PixelmonWrapper user, PixelmonWrapper target) {
        // Any value below one fails, including a negative counter.
        if (user.protectsInARow < 1) {
        	user.bc.sendToAll("pixelmon.effect.itfailed");
        	return AttackResult.failed;
        } else {
        	return AttackResult.proceed;
        }
    }
}
