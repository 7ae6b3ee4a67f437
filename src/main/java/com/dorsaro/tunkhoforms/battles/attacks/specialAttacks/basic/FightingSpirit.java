/*
 * After use, a Spiritomb switches between its tunkhonian and fightingspirit forms, and any other
 * species is left alone.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class FightingSpirit extends SpecialAttackBase {
	
	@Override
	public void applyAfterEffect(PixelmonWrapper pw) {
		// Spiritomb
		if (pw.getSpecies().is(PixelmonSpecies.SPIRITOMB)) {
			if (pw.getForm().isForm("tunkhonian")) {
				pw.setForm("fightingspirit");
			}
			else if (pw.getForm().isForm("fightingspirit")) {
				pw.setForm("tunkhonian");
			}
			// The form-change message is sent for every Spiritomb, including one in neither form,
			// whose form stays the same.
			pw.bc.sendToAll("pixelmon.abilities.changeform", pw.getNickname());
		}
	}
}
