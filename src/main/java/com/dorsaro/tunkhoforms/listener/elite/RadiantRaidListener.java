/*
 * Turns an empty den into a raid when a player interacts with it while holding a radiant petal.
 * With field_72995_K false, a den whose data is absent receives new RaidData built from its entity
 * id, 5, 500 and the "tunkhonian" string. One petal is then spent unless func_184812_l_ is true,
 * and every player is told who did it.
 */
package com.dorsaro.tunkhoforms.listener.elite;

import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.battles.raids.RaidData;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.entities.DenEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RadiantRaidListener {

    @SubscribeEvent
    public void interactRadiantRaid(PlayerInteractEvent.EntityInteractSpecific event) {
        PlayerEntity player = event.getPlayer();
        ItemStack itemstack = event.getItemStack();
        Item item = itemstack.func_77973_b();
        if (event.getTarget() instanceof DenEntity) {
            if (!player.field_70170_p.field_72995_K) {
                ServerPlayerEntity p = (ServerPlayerEntity) player.getEntity();
                DenEntity den = (DenEntity) event.getTarget();
                // Dens that already hold data are left unchanged, and the petal is matched by
                // identity against PixelmonItems.radiant_petal.
                if (!den.getData().isPresent() && item == PixelmonItems.radiant_petal) {
                    den.setData(new RaidData(den.func_145782_y(), 5, 500, "tunkhonian"));
                    if (!player.func_184812_l_()) {
                        itemstack.func_190918_g(1);
                    }
                    ChatHandler.sendMessageToAllPlayers(p.func_184102_h(), "tunkhoforms.interaction.radiant_petal", player.func_200200_C_());
                }
            }
        }
    }

}
