/*
 * Makes its holder immune to Ghost-type attacks and raises its Speed by one stage each time one is
 * blocked.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.battles.attack.AttackRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.multiTurn.MultiTurnSpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class SpiritCall extends AbstractAbility {
  
  @Override
  public boolean allowsIncomingAttack(PixelmonWrapper pokemon, PixelmonWrapper user, Attack attack) {
    // A non-Ghost attack passes with no message or boost.
    if (attack.getType() != Element.GHOST) return true;
    // The charging turn of Shadow Force or Phantom Force is let through, so only the turn that
    // actually strikes is absorbed.
    if (attack.isAttack(AttackRegistry.SHADOW_FORCE) || attack.isAttack(AttackRegistry.PHANTOM_FORCE)) {
      for (int i = 0; i < attack.getMove().effects.size(); ++i) {
        if (attack.getMove().effects.get(i) instanceof MultiTurnSpecialAttackBase &&
            ((MultiTurnSpecialAttackBase) attack.getMove().effects.get(i)).isCharging(user, pokemon)) return true;
      }
    }
    pokemon.bc.sendToAll("tunkhoforms.abilities.spiritcall", pokemon.getNickname());
    pokemon.getBattleStats().modifyStat(1, BattleStatsType.SPEED);
    // Returning false stops the attack; returning true lets it proceed.
    return false;
  }
}
