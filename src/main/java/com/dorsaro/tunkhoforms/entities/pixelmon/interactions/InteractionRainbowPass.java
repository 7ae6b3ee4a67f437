/*
 * Handles a player using a rainbow pass on their own Pokémon on the server, either turning it into
 * its tunkhonian form or, on one fixed day, giving a default-palette Decidueye the champion
 * palette. Each success uses up a pass, sends a translated chat message naming the Pokémon and
 * returns true. Every other case returns false.
 */
package com.dorsaro.tunkhoforms.entities.pixelmon.interactions;

import com.pixelmonmod.pixelmon.api.interactions.IInteraction;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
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

public class InteractionRainbowPass implements IInteraction {

    @Override
    public boolean processInteract(PixelmonEntity pixelmon, PlayerEntity player, Hand hand, ItemStack itemstack) {
        // Client-side players and Pokémon owned by someone else get false before the held item is
        // read.
        if (!(player instanceof ServerPlayerEntity) || pixelmon.getOwner() != player)
            return false;
        Item item = itemstack.func_77973_b();
        Pokemon pokemon = pixelmon.getPokemon();

        if (item != PixelmonItems.rainbow_pass || hand == Hand.OFF_HAND)
            return false;

        // The form branch needs three things: the Pokémon is not already tunkhonian, its species
        // has a tunkhonian form, and that form carries the wild tag.
        if (!pokemon.getForm().getName().equals("tunkhonian") & pokemon.getSpecies().hasForm("tunkhonian") & pokemon.getSpecies().getForm("tunkhonian").hasTag("wild")) {
            // The palette name is captured before the form changes. Any name containing shiny is
            // then set as the plain shiny palette, so a shiny Pokémon keeps a shiny palette in its
            // new form.
            String palette = pokemon.getPalette().toString();
            pokemon.setForm("tunkhonian");
            if (palette.contains("shiny"))
                pokemon.setPalette("shiny");

            // Players in creative mode keep their pass, while others lose one from the hand they
            // used.
            if (!player.func_184812_l_()) {
                player.func_184586_b(hand).func_190918_g(1);
            }

            ChatHandler.sendChat(player, "tunkhoforms.interaction.rainbow_pass", pokemon.getDisplayName());
            return true;
        }
        // The date is taken in the server's default time zone, so the special day starts at the
        // server's midnight.
        LocalDate date = LocalDate.now(ZoneId.systemDefault());
        LocalDate champday = LocalDate.of(2024, 7, 2);
        if (date.equals(champday) && pokemon.isDefaultPalette() && pokemon.getSpecies().is(PixelmonSpecies.DECIDUEYE)) {
            pokemon.setForm("");
            pokemon.setPalette("champion");
            if (!player.func_184812_l_()) {
                player.func_184586_b(hand).func_190918_g(1);
            }

            ChatHandler.sendChat(player, "tunkhoforms.interaction.rainbow_pass.special", pokemon.getDisplayName());
            return true;
        }
        return false;
    }
}
