/*
 * Strips ordinary sun, rain, sandstorm or snow from the field when the move starts, and announces
 * each removal to the battle. When it does, the move's power rises by 30 percent for this use.
 * Extreme weather stays in place and gives no boost. The attack always proceeds.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Rainy;
import com.pixelmonmod.pixelmon.battles.status.Sandstorm;
import com.pixelmonmod.pixelmon.battles.status.Snow;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.Sunny;
import com.pixelmonmod.pixelmon.battles.status.Weather;

public class Windswept extends SpecialAttackBase {
    @Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
        // The weather is read once, before any removal, so every check below tests the same object
        // even after its status has been cleared.
        Weather weather = user.bc.globalStatusController.getWeather();
        boolean cleared = false;

        if (weather instanceof Sunny && !weather.extreme) {
            user.bc.globalStatusController.removeGlobalStatus(StatusType.Sunny);
            user.bc.sendToAll("tunkhoforms.effect.weatherclear");
            cleared = true;
        }
        if (weather instanceof Rainy && !weather.extreme) {
            user.bc.globalStatusController.removeGlobalStatus(StatusType.Rainy);
            user.bc.sendToAll("tunkhoforms.effect.weatherclear");
            cleared = true;
        }
        if (weather instanceof Sandstorm && !weather.extreme) {
            user.bc.globalStatusController.removeGlobalStatus(StatusType.Sandstorm);
            user.bc.sendToAll("tunkhoforms.effect.weatherclear");
            cleared = true;
        }
        if (weather instanceof Snow && !weather.extreme) {
            user.bc.globalStatusController.removeGlobalStatus(StatusType.Snow);
            user.bc.sendToAll("tunkhoforms.effect.weatherclear");
            cleared = true;
        }

        // The boost is cut down to an int: base power 80 becomes 104, and 75 gives 97.5, which is
        // stored as 97. If no weather was cleared, power is left untouched.
        if (cleared) {
            int boosted = (int)(user.attack.movePower * 1.3);
            user.attack.setOverridePower(boosted);
        }

        return AttackResult.proceed;
    }
}
