/*
 * Raises either the user's Defense or its Special Defense by one stage, chosen at random, then
 * lets the move proceed.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class ProtectiveSpores extends SpecialAttackBase {

	@Override
    public AttackResult applyEffectDuring(PixelmonWrapper user, PixelmonWrapper target) {
		// The draw is 0 or 1, and both values have a case. So exactly one of the two stats rises
		// on each use.
		int randomStatRange = RandomHelper.getRandomNumberBetween(0, 1);
		switch(randomStatRange){
			case 0: {
				user.getBattleStats().modifyStat(1, BattleStatsType.DEFENSE);
				break;
			}
			case 1: {
				user.getBattleStats().modifyStat(1, BattleStatsType.SPECIAL_DEFENSE);
				break;
			}
		}
		// Returning proceed lets the rest of the move run after the boost.
		return AttackResult.proceed;
	}
}
