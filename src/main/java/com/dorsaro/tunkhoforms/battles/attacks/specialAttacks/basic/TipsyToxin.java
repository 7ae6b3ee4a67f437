/*
 * After the hit, reverses the target's stat stage changes and shows the Topsy-Turvy message. This
 * happens only when getSumIncreases is nonzero.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class TipsyToxin extends SpecialAttackBase {
    
	@Override
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
		// When the sum is zero, nothing is reversed and no message is sent.
		if (target.getBattleStats().getSumIncreases() != 0) {
			target.bc.sendToAll("pixelmon.effect.topsyturvy", target.getNickname());
			target.getBattleStats().reverseStats();
		}
    }
}
