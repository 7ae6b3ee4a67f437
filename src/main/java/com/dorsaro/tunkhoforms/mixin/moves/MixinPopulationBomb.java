/*
 * Replaces Population Bomb's start-of-effect handling so the move hits repeatedly inside a single
 * call. Each pass runs the attack once through useAttackOnly and adds the damage to the move's
 * running result. Held items and Skill Link then adjust accuracy or the hit cap for later passes.
 * Once the loop ends, the battle chat is updated and the shared counters are reset.
 * Post-processing and contact effects then run once for the total damage.
 */
package com.dorsaro.tunkhoforms.mixin.moves;

import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.SkillLink;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.PopulationBomb;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.log.MoveResults;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(PopulationBomb.class)
public class MixinPopulationBomb extends SpecialAttackBase {
    /**
     * Number of hits that have landed during the current use of the move; a nonzero value marks a
     * loop in progress.
     */
    @Shadow
    private transient int count = 0;

    /**
     * Hit cap for the current use; starts at 10 and is reset to 10 after every use.
     */
    @Shadow
    private transient int maxHits = 10;

    @Overwrite(remap = false)
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
        // While the loop below is running, count is nonzero, so a call arriving then returns
        // proceed instead of starting a second loop.
        if (count != 0) return AttackResult.proceed;
        boolean substitute = false;
        boolean miss = false;
        // Stays true for the whole loop and is cleared only after the last hit.
        user.inMultipleHit = true;
        // Keep hitting until the hit limit is reached, either side faints, or a hit misses
        while(count < maxHits && user.isAlive() && target.isAlive() && !miss) {
            ++count;
            substitute = target.hasStatus(StatusType.Substitute);
            for (MoveResults mr : user.useAttackOnly()) {
                if (mr.result == AttackResult.failed || mr.result == AttackResult.missed) {
                    // A failed or missed pass is not counted, so count holds only landed hits.
                    --count;
                    miss = true;
                }
                user.attack.moveResult.damage += mr.damage;
                user.attack.moveResult.fullDamage += mr.fullDamage;
                // Damage adds up over all hits, but accuracy keeps only the last result's value.
                user.attack.moveResult.accuracy = mr.accuracy;
            }

            boolean hasHeldItem = user.hasHeldItem();
            // Held items are checked again on every pass.
            boolean hasLoadedDice = hasHeldItem && (user.getUsableHeldItem().getHeldItemType() == EnumHeldItems.loadedDice);
            boolean hasWideLens = hasHeldItem && (user.getUsableHeldItem().getHeldItemType() == EnumHeldItems.wideLens);
            boolean hasZoomLens = hasHeldItem && (user.getUsableHeldItem().getHeldItemType() == EnumHeldItems.zoomLens);
            if (user.getBattleAbility() instanceof SkillLink || hasLoadedDice){
                user.attack.setMoveAccuracy(-1);
            }

            if (hasWideLens && count == 1){
                // Boosted once, after the first hit. Integer truncation applies, e.g. accuracy 90
                // becomes 99 with Wide Lens, then 118 if Zoom Lens is also held.
                user.attack.setMoveAccuracy((int) (user.attack.moveAccuracy * 1.1));
            }

            if (hasZoomLens && count == 1){
                user.attack.setMoveAccuracy((int) (user.attack.moveAccuracy * 1.2));
            }

            if (hasLoadedDice){
                // The cap is re-rolled after every hit, and the loop condition checks it against
                // count. For example, after 5 hits a roll of 4 ends the loop.
                maxHits = RandomHelper.getRandomNumberBetween(4, 10);
            }
        }
        user.inMultipleHit = false;
        user.attack.playAnimation(user, target);
        // If every pass missed, count is 0 and no hit-count message is sent.
        if (count > 0) {
            user.attack.sendEffectiveChat(user, target);
            user.bc.sendToAll("multiplehit.times", user.getNickname(), count);
        }

        // Reset before post-processing so the next use of the move starts a fresh loop at the
        // guard above, with the full hit cap.
        count = 0;
        maxHits = 10;
        Attack.postProcessAttackAllHits(user, target, user.attack, user.attack.moveResult.damage, DamageTypeEnum.ATTACK, substitute);
        // substitute reflects only the target's state before the final pass.
        if (!substitute) {
            Attack.applyContactLate(user, target);
        }
        return AttackResult.hit;
    }
}
