/*
 * Switches an owned tunkhonian Shaymin that is not evolving into its tunkhoniansky form when its
 * owner uses the dormant gracidea with the main hand. This needs func_226690_K_ on the player's
 * world to hold and the Shaymin not to be in that form already. An ItemFormChangeEvent is posted
 * first. On success, bloom particles matching the Pokemon's position, scale and shiny palette go
 * to the whole dimension, and the player gets a chat message. The item stack is not decreased.
 */
package com.dorsaro.tunkhoforms.entities.pixelmon.interactions;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.pokemon.ItemFormChangeEvent;
import com.pixelmonmod.pixelmon.api.interactions.IInteraction;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.util.helpers.NetworkHelper;
import com.pixelmonmod.pixelmon.client.particle.ParticleSystems;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.comm.packetHandlers.PlayParticleSystemPacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class InteractionDormantGracidea implements IInteraction {

    @Override
    public boolean processInteract(PixelmonEntity pixelmon, PlayerEntity player, Hand hand, ItemStack itemstack) {
        if (player instanceof ServerPlayerEntity && pixelmon.getOwner() == player) {
            Item item = itemstack.func_77973_b();
            Pokemon pokemon = pixelmon.getPokemon();
            boolean isValidPokemon = pixelmon.isPokemon(PixelmonSpecies.SHAYMIN) && !pixelmon.isEvolving() && pixelmon.getForm().is("tunkhonian");
            if (item.getItem().getRegistryName().toString().equals("pixelmon:dormant_gracidea") && hand != Hand.OFF_HAND && isValidPokemon) {
                if (player.func_130014_f_().func_226690_K_() && !pixelmon.getPokemon().getForm().isForm("tunkhoniansky")) {
                    ItemFormChangeEvent event = new ItemFormChangeEvent((ServerPlayerEntity)player, itemstack, pixelmon, (Pokemon)null);
                    // post returns true when a listener cancels the event, so the form change runs
                    // only when it returns false.
                    if (!Pixelmon.EVENT_BUS.post(event)) {
                        NetworkHelper.sendToDimension(new PlayParticleSystemPacket(ParticleSystems.BLOOM, pixelmon.func_226277_ct_(), pixelmon.func_226278_cu_(), pixelmon.func_226281_cx_(), pixelmon.field_70170_p, pixelmon.getPixelmonScale(), pixelmon.getPokemon().isPalette("shiny")), pixelmon.field_70170_p);
                        pixelmon.setForm("tunkhoniansky");
                        ChatHandler.sendChat(player, "pixelmon.abilities.changeform", pixelmon.getNickname());
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
