/*
 * Pushes the holder's moves toward Fire. When the user's attack type isn't Fire, the power hook
 * retypes the move to Fire if a trial damage calculation says Fire would hit harder. Otherwise it
 * adjusts the chance of each chance-based Burn effect the move carries. Separately, after the user
 * deals damage, there is a 10 percent chance to burn the target.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Burn;

public class Kindling extends AbstractAbility {
  
  @Override
  public int[] modifyPowerAndAccuracyUser(int power, int accuracy, PixelmonWrapper user, PixelmonWrapper target,
                                          Attack attack) {
    if (user.attack.getType() != Element.FIRE) {
      if (isKindling(user, target, attack)) {
        attack.overrideType(Element.FIRE);
      } else {
        if (attack.getMove().hasEffect(Burn.class)) {
          // Only Burn effects that are chance-based are changed, each through changeChance with
          // 2.0f.
          attack.getMove().effects.stream().filter(effect -> effect instanceof Burn).map(effect -> (Burn) effect)
                                  .forEach(effect -> {
                                    if (effect.isChance()) effect.changeChance(2.0f);
                                  });
        }
      }
    }
    // Power and accuracy are returned unchanged; only the move's type or effects are altered.
    return new int[] {power, accuracy};
  }
  
  @Override
  public void tookDamageUser(int damage, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
    // The burn is attempted only when the 10 percent roll succeeds, and the messages are sent only
    // if Burn.burn reports true.
    if (RandomHelper.getRandomChance(0.1f) && Burn.burn(user, target, attack, false)) {
      if (!attack.getMove().hasEffect(Burn.class)) {
        sendActivatedMessage(user);
        user.bc.sendToAll("pixelmon.effect.burnt", target.getFormattedNickname());
      }
    }
  }
  
  // True when the attack would deal more damage as a Fire-type move.
  public boolean isKindling(PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
    int damage = attack.doDamageCalc(user, target, 1.0);
    attack.overrideType(Element.FIRE);
    int firedamage = attack.doDamageCalc(user, target, 1.0);
    // Undoes the trial Fire override so the move keeps its type when Fire would not help; the
    // caller reapplies the override after a true result.
    attack.resetMove();
    if (damage < firedamage) {
      return true;
    }
    return false;
  }
}
