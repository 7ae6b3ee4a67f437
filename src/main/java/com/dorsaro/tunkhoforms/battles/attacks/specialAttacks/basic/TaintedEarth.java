/*
 * After the hit, the effect depends on the user's form. The tunkhonian form badly poisons the
 * target, and the tunkhoniansky form lowers the target's Attack and Special Attack by one stage
 * each. Any other form adds no effect.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.PoisonBadly;

public class TaintedEarth extends SpecialAttackBase {
    
	@Override
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
		if (user.getForm().isForm("tunkhonian")) {
			PoisonBadly.poisonBadly(user, target, user.attack, true);
		}
		// This is checked separately from the test above rather than in an else branch.
		if (user.getForm().isForm("tunkhoniansky")) {
			target.getBattleStats().modifyStat(-1, BattleStatsType.ATTACK);
			target.getBattleStats().modifyStat(-1, BattleStatsType.SPECIAL_ATTACK);
		}
    }
}
