/*
 * Gives an owned tunkhonian Beldum the patriotic palette when its owner uses the patriotic
 * firework with the main hand. This works only on the single date fixed in the code and only while
 * the Beldum still has its default palette. One firework is used up unless func_184812_l_ holds
 * for the player, and a chat message confirms the change. Every other case returns false.
 */
package com.dorsaro.tunkhoforms.entities.pixelmon.interactions;

import com.pixelmonmod.pixelmon.api.interactions.IInteraction;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.time.LocalDate;
import java.time.ZoneId;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class InteractionPatrioticFirework implements IInteraction {

    @Override
    public boolean processInteract(PixelmonEntity pixelmon, PlayerEntity player, Hand hand, ItemStack itemstack) {
        if (player instanceof ServerPlayerEntity && pixelmon.getOwner() == player) {
            Item item = itemstack.func_77973_b();
            Pokemon pokemon = pixelmon.getPokemon();
            if (item.getRegistryName().toString().equals("pixelmon:patriotic_firework") && hand != Hand.OFF_HAND) {
                if (pokemon.getForm().getName().equals("tunkhonian") && pokemon.getSpecies().is(PixelmonSpecies.BELDUM)) {
                    // The date is taken in the server's default time zone, and LocalDate has no
                    // time part, so the whole local day matches; on any other day the item does
                    // nothing.
                    LocalDate date = LocalDate.now(ZoneId.systemDefault());
                    LocalDate champday = LocalDate.of(2024, 7, 4);
                    if (date.equals(champday) && pokemon.isDefaultPalette()) {
                        pokemon.setPalette("patriotic");
                        if (!player.func_184812_l_()) {
                            // The stack shrunk here is the one taken from the interacting hand,
                            // not the itemstack argument.
                            player.func_184586_b(hand).func_190918_g(1);
                        }
                        ChatHandler.sendChat(player, "tunkhoforms.interaction.rainbow_pass.special", pokemon.getDisplayName());
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
