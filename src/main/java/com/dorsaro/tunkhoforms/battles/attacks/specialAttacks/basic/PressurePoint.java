/*
 * Lowers one randomly chosen target stat by one stage, picking from the entries that
 * getPossibleStatIncreases returns. If that list is empty, nothing happens.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.ArrayList;

public class PressurePoint extends SpecialAttackBase {
    
	@Override
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
		ArrayList<Integer> possibleStats = target.getBattleStats().getPossibleStatIncreases();
		if (possibleStats.stream().count() > 0){
			BattleStatsType stat = target.getBattleStats().getStageEnum(
					possibleStats.get(RandomHelper.getRandomNumberBetween(0, (possibleStats.size() - 1))));
			target.getBattleStats().modifyStat(-1, stat);
        }
    }
}
