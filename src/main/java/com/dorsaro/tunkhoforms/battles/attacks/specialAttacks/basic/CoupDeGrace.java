/*
 * After the hit, if the target fainted and the user is not under Heal Block, the user heals by
 * getPercentMaxHealth(50) of the target. Against Liquid Ooze, that same amount is dealt to the
 * user as self damage instead.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;
import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

public class CoupDeGrace extends SpecialAttackBase {
	
	@Override
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
        // Nothing happens when the target survived or when the user has Heal Block.
        if (target.isFainted() && !user.hasStatus(StatusType.HealBlock)) {
        	int restoredHP = target.getPercentMaxHealth(50);
            // The ability is read from the fainted target, not from the user.
            if (target.getBattleAbility().isAbility(AbilityRegistry.LIQUID_OOZE)) {
				user.bc.sendToAll("pixelmon.abilities.liquidooze", user.getNickname());
            	user.doBattleDamage(user, restoredHP, DamageTypeEnum.SELF);
            } 
            else {
				user.bc.sendToAll("pixelmon.effect.regainedenergy", user.getNickname());
                user.healEntityBy(restoredHP);
            }
        }
    }
}
