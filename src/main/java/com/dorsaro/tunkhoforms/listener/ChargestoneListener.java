/*
 * At each battle end, the first listed player has a 1 in 100 chance to chip off a chargestone, but
 * only while standing inside a fixed box of coordinates. On a hit, the item drops at their block
 * position, they take damage and they get a chat message.
 */
package com.dorsaro.tunkhoforms.listener;

import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.comm.ChatHandler;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ChargestoneListener {

    @SubscribeEvent
    public void onBattleEnd(BattleEndEvent event) {
        // An empty player list makes get(0) throw before any other check runs.
        PlayerEntity player = event.getPlayers().get(0);
        BlockPos pos = player.func_233580_cy_();
        if (!player.field_70170_p.field_72995_K) {
            int cavexmax = 7233;
            int cavexmin = 7150;
            int caveymax = 31;
            int cavezmax = -8262;
            int cavezmin = -8333;
            // Bounds are strict: x must lie between 7150 and 7233 and z between -8333 and -8262,
            // both exclusive, and y must be below 31 with no lower limit, so x = 7150 is outside.
            boolean inChargestoneCave= pos.func_177958_n() < cavexmax && pos.func_177958_n() > cavexmin &&
                    pos.func_177956_o() < caveymax &&
                    pos.func_177952_p() < cavezmax && pos.func_177952_p() > cavezmin;
            if (inChargestoneCave) {
                boolean roll = Math.random() < 0.01;
                if (roll) {
                    Item chargestoneItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelmon", "chargestone"));
                    ItemStack chargestoneStack = new ItemStack(chargestoneItem);
                    player.field_70170_p.func_217376_c(new ItemEntity(player.func_130014_f_(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), chargestoneStack));
                    // Above 50 health the player takes 50 damage from DamageSource.field_82729_p;
                    // at 50 or below, health is set to 1 instead.
                    if (player.func_110143_aJ() > 50) {
                        player.func_70097_a(DamageSource.field_82729_p, 50);
                    } else {
                        player.func_70606_j(1);
                    }
                    ChatHandler.sendChat(player, "tunkhoforms.helditems.chargestone.chip");
                }
            }
        }
    }
}
