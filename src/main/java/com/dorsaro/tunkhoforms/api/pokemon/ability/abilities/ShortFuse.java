/*
 * Raises the power of moves on a fixed list by 30 percent. Moves are picked out by their exact
 * attack name.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.google.common.collect.Sets;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.Set;

public class ShortFuse extends AbstractAbility {
  @Override
  public int[] modifyPowerAndAccuracyUser(int power, int accuracy, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
    if (isBlastBombExplosion(attack))
      power = (int) (power * 1.3);
    return new int[]{power, accuracy};
  }
  
  /**
   * Static, so any code can test a move against the list without an ability instance; a null
   * attack gives false.
   */
  public static boolean isBlastBombExplosion(Attack attack) {
    // The set is rebuilt on every call. Names must match getAttackName exactly, including case,
    // spaces and hyphens.
    Set<String> blastBombExplosionMoves = Sets.newHashSet(
            "Acid Spray",
            "Aeroblast",
            "Aura Sphere",
            "Barrage",
            "Beak Blast",
            "Blast Burn",
            "Bullet Seed",
            "Chloroblast",
            "Egg Bomb",
            "Electro Ball",
            "Energy Ball",
            "Eruption",
            "Explosion",
            "Fire Blast",
            "Flame Burst",
            "Focus Blast",
            "Gyro Ball",
            "Hydro Cannon",
            "Hydro Pump",
            "Hyper Beam",
            "Ice Ball",
            "Magnet Bomb",
            "Meteor Beam",
            "Mind Blown",
            "Mist Ball",
            "Misty Explosion",
            "Moonblast",
            "Mud Bomb",
            "Octazooka",
            "Origin Pulse",
            "Pollen Puff",
            "Pyro Ball",
            "Rock Blast",
            "Rock Wrecker",
            "Searing Shot",
            "Seed Bomb",
            "Self-Destruct",
            "Shadow Ball",
            "Sludge Bomb",
            "Solar Flare",
            "Syrup Bomb",
            "Techno Blast",
            "Tera Blast",
            "Water Spout",
            "Weather Ball",
            "Zap Cannon"
    );
    // The null check comes first so a null attack never reaches getMove.
    return (attack != null && blastBombExplosionMoves.contains(attack.getMove().getAttackName()));
  }
}
