/*
 * Applies its own type chart to Ground moves against Flying targets, and to any hit once a target
 * has been flagged as airborne. applyEffect sets the static flag from its target, and
 * modifyTypeEffectiveness reads the value left by the most recent applyEffect call.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Levitate;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

import java.util.List;

public class Landslide extends SpecialAttackBase {
	/**
	 * Shared across all battles; each use sets it again from its own target.
	 */
	static boolean targetAirborne = false;
    @Override
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
    	// Set when the target is airborne by Magnet Rise, Telekinesis or Levitate, cleared otherwise.
    	if (target.hasStatus(StatusType.MagnetRise) || target.hasStatus(StatusType.Telekinesis) || target.getAbility().isAbility(Levitate.class)) {
    		// Magnet Rise, Telekinesis or Levitate on the current target is enough to trigger the
    		// alternate chart.
    		targetAirborne = true;
    	} else {
    		targetAirborne = false;
    	}
    }

    @Override
    public double modifyTypeEffectiveness(List<Element> effectiveTypes, Element moveType, double baseEffectiveness) {

    	// When the flag is true, the move type is not checked at all. For example, Ground against
    	// Flying/Steel reaches this block and comes out at 2.0 through the Steel test below.
    	if ((moveType == Element.GROUND && effectiveTypes.contains(Element.FLYING)) || Landslide.targetAirborne == true) {
			// Grass and Bug are tested first, so a Grass/Steel target gets 0.5, not 2.0.
			if (effectiveTypes.contains(Element.GRASS) || effectiveTypes.contains(Element.BUG)) {
        		return 0.5;
        	}
			if (effectiveTypes.contains(Element.POISON) || effectiveTypes.contains(Element.FIRE) || effectiveTypes.contains(Element.ROCK) || effectiveTypes.contains(Element.ELECTRIC) || effectiveTypes.contains(Element.STEEL)) {
        		return 2.0;
        	}
			// Any other typing that reaches this block, pure Flying included, is treated as
			// neutral.
			return 1.0;
    	}
		// Outside the alternate chart, the library's effectiveness is returned unchanged.
		return baseEffectiveness;
    }
}
