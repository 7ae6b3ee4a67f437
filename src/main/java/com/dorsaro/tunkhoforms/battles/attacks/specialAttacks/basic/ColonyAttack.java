/*
 * Special attack that scales a move's type effectiveness by how Bug-type matches up against the
 * given types.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;

import java.util.List;

public class ColonyAttack extends SpecialAttackBase {
    public double modifyTypeEffectiveness(List<Element> effectiveTypes, Element moveType, double baseEffectiveness) {
        // moveType goes unused; for example, base 2.0 times a Bug factor of 0.5 gives 1.0.
        double modifier = Element.getTotalEffectiveness(effectiveTypes, Element.BUG);
        return baseEffectiveness * modifier;
    }
}
