/*
 * Mixin for Throat Spray that sets its item properties and overwrites the hook that runs after the
 * holder attacks. It raises the holder's Special Attack and uses up the item under a wider trigger
 * than sound-based moves alone.
 */
package com.dorsaro.tunkhoforms.mixin.items;

import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Resonate;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.items.group.PixelmonItemGroups;
import com.pixelmonmod.pixelmon.items.heldItems.ThroatSprayItem;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@SuppressWarnings("all")
@Mixin(value = ThroatSprayItem.class)
//Modifies Throat Spray so its check includes Resonate Ability
public class MixinThroatSprayItem extends Item {
    // Modifies ThroatSprayItem so it has the epic rarity and stacks to 1
    public MixinThroatSprayItem() {
        super(new Properties().func_200916_a(PixelmonItemGroups.TAB_UTILITY).func_208103_a(Rarity.EPIC).func_200917_a(1));
    }

    @Overwrite(remap = false)
    public void postProcessAttackUser(PixelmonWrapper attacker, PixelmonWrapper target, Attack a) {
        // A Resonate holder triggers the spray on any move, e.g. Tackle, not just sound-based
        // ones.
        if (a.isSoundBased() || attacker.getBattleAbility() instanceof Resonate) {
            // Once the battle has ended, nothing happens and the item is kept.
            if (!attacker.bc.battleEnded) {
                // The stat is raised by one stage and the message is sent before the item is
                // consumed, so the holder's nickname is still used in the text.
                attacker.getBattleStats().modifyStat(1, BattleStatsType.SPECIAL_ATTACK);
                attacker.bc.sendToAll("pixelmon.helditems.throatspray", attacker.getNickname());
                attacker.consumeItem();
            }
        }
    }
}
