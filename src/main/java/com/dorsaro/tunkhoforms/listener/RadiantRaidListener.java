/*
 * Turns a held radiant petal into a raid. Right-clicking an empty den with the petal gives the den
 * new raid data, picked at random from four variants. One petal is used up unless
 * player.func_184812_l_() is true.
 */
package com.dorsaro.tunkhoforms.listener;

import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.raids.RaidData;
import com.pixelmonmod.pixelmon.entities.DenEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RadiantRaidListener {

    @SubscribeEvent
    public void interactRadiantRaid(PlayerInteractEvent.EntityInteractSpecific event){
        PlayerEntity player = event.getPlayer();
        ItemStack itemstack = event.getItemStack();
        Item item = itemstack.func_77973_b();

        if(event.getTarget() instanceof DenEntity ){
            DenEntity den = (DenEntity) event.getTarget();
            // A den that already holds raid data is left unchanged and keeps the petal.
            if(!den.getData().isPresent() && item == PixelmonItems.radiant_petal) {
                // Each case passes the same id, 5 and "tunkhonian" values and differs only in the
                // third RaidData argument.
                switch (RandomHelper.getRandomNumberBetween(0, 3)) {
                    case 0:
                        den.setData(new RaidData(den.func_145782_y(), 5, 500, "tunkhonian"));
                        break;
                    case 1:
                        den.setData(new RaidData(den.func_145782_y(), 5, 579, "tunkhonian"));
                        break;
                    case 2:
                        den.setData(new RaidData(den.func_145782_y(), 5, 330, "tunkhonian"));
                        break;
                    case 3:
                        den.setData(new RaidData(den.func_145782_y(), 5, 778, "tunkhonian"));
                        break;
                }
                // The petal is consumed only after data was set.
                if(!player.func_184812_l_())
                    itemstack.func_190918_g(1);
            }
        }

    }
}
