/*
 * Before the hit, frees the user from partial trapping and Leech Seed and clears four entry
 * hazards from its side. It also ends sun that is not extreme. Each clearance sends its own
 * message only when something was actually removed, and the move always proceeds.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.PartialTrap;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.Sunny;
import com.pixelmonmod.pixelmon.battles.status.Weather;

import net.minecraft.util.text.TranslationTextComponent;

public class SolarFlare extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
		PartialTrap partialTrap = user.getStatus(StatusType.PartialTrap);
		// getStatus gives null when the user is not trapped. The trap's variant name is read for
		// the message before the status is removed.
		if (partialTrap != null) {
			user.bc.sendToAll("pixelmon.effect.freefrom", user.getNickname(), partialTrap.variant.getTranslatedName());
			user.removeStatus(partialTrap);
		}
		// removeStatus reports whether Leech Seed was present, so the message appears only when it
		// was.
		if (user.removeStatus(StatusType.Leech)) {
			user.bc.sendToAll("pixelmon.effect.freefrom", user.getNickname(), new TranslationTextComponent("attack.leech_seed"));
		}
		// One shared message covers the removal of any of these four hazards.
		if (user.removeTeamStatus(
				StatusType.Spikes,
				StatusType.StealthRock,
				StatusType.ToxicSpikes,
				StatusType.StickyWeb)) {
			user.bc.sendToAll("pixelmon.effect.clearspikes", user.getNickname());
		}
		
        Weather weather = user.bc.globalStatusController.getWeather();
        
        // Extreme sun stays in place, and only ordinary Sunny weather is cleared.
        if (weather instanceof Sunny && !weather.extreme) {
        	user.bc.globalStatusController.removeGlobalStatus(StatusType.Sunny);
			user.bc.sendToAll("tunkhoforms.effect.weatherclear");
		}
        return AttackResult.proceed;
    }
}
