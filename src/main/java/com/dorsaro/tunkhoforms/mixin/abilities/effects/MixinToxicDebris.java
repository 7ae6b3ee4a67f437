/*
 * Replaces Toxic Debris's after-hit hook. When a physical attack lands, it either lays Toxic
 * Spikes or, for a user with Agile Steps, raises that user's Speed instead. The layer count is
 * read from the user's own Toxic Spikes status, and hazards are applied against the Pokémon
 * opposite the opponent parameter.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.effects;

import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.AgileSteps;
import com.pixelmonmod.pixelmon.api.battles.AttackCategory;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.ToxicDebris;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.ToxicSpikes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = ToxicDebris.class)
public class MixinToxicDebris extends AbstractAbility {
    @Overwrite(remap = false)
    public void tookDamageTarget(
            int damage,
            PixelmonWrapper user,
            PixelmonWrapper opponent,
            Attack attack
    ) {
        if (attack.getAttackCategory() == AttackCategory.PHYSICAL) {
            ToxicSpikes toxicSpikes = user.getStatus(StatusType.ToxicSpikes);
            // Nothing happens when the battle finds no Pokémon opposite the opponent.
            PixelmonWrapper target = opponent.bc.getOppositePokemon(opponent);

            if (target != null) {
                // Two layers end the hook before the Agile Steps branch is reached, so a user
                // already at two layers gets no Speed boost either.
                if (toxicSpikes != null && toxicSpikes.getNumLayers() == 2) {
                    return;
                }

                if (toxicSpikes == null) {
                    // A new instance is used when the user has none, so applyHazards always has an
                    // object to call on.
                    toxicSpikes = new ToxicSpikes();
                }

                // Agile Steps turns the debris into a Speed boost instead of laying spikes
                if (user.getBattleAbility().isAbility(AgileSteps.class)) {
                    user.bc.sendToAll("tunkhoforms.abilities.agilestep.debris", user.getNickname());
                    // Speed rises by one stage only when statCanBeRaised allows it, and the
                    // message is sent either way.
                    if (user.getBattleStats().statCanBeRaised(BattleStatsType.SPEED)) {
                        user.getBattleStats().modifyStat(1, BattleStatsType.SPEED);
                    }
                    return;
                }

                toxicSpikes.applyHazards(opponent, target);
            }
        }
    }
}
