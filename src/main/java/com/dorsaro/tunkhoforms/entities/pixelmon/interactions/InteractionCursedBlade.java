/*
 * Turns a Jirachi not yet in its tunkhonian form into a new level-one tunkhonian Jirachi when its
 * owner uses the cursed blade on it with the main hand, consuming a Honedge from party slot two.
 * The clicked Pokemon must be the one in slot one. The new Pokemon is built from a species spec,
 * keeps the old Jirachi's growth and IVs, sits in a Strange Ball with the player as original
 * trainer, and replaces both slots. Returning true marks the interaction handled; each unmet
 * condition returns false.
 */
package com.dorsaro.tunkhoforms.entities.pixelmon.interactions;

import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.api.pokemon.PokemonSpecificationProxy;
import com.pixelmonmod.pixelmon.api.interactions.IInteraction;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBallRegistry;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class InteractionCursedBlade implements IInteraction {

    @Override
    public boolean processInteract(PixelmonEntity pixelmon, PlayerEntity player, Hand hand, ItemStack itemstack) {
        // Only the owner, on the server side, can trigger it; clicks on anyone else's Pokemon fall
        // through to false.
        if (player instanceof ServerPlayerEntity && pixelmon.getOwner() == player) {
            Item item = itemstack.func_77973_b();
            Pokemon pokemon = pixelmon.getPokemon();
            if (item.getItem().getRegistryName().toString().equals("pixelmon:cursed_blade") && hand != Hand.OFF_HAND) {
                // The form check keeps an already converted Jirachi from being converted again.
                if (pokemon.getSpecies().getName().equals("Jirachi") && !pokemon.getForm().isForm("tunkhonian")) {
                    ServerPlayerEntity p = (ServerPlayerEntity) player.getEntity();
                    PlayerPartyStorage party = StorageProxy.getParty(p);
                    // Either slot may be empty, so both are null-checked in the tests below before
                    // use.
                    Pokemon firstslot = party.get(0);
                    Pokemon secondslot = party.get(1);
                    // Standard route: the Jirachi must lead the party, not be shiny, and have a
                    // default-palette Honedge in slot two; the shiny route below wants a shiny
                    // Jirachi leading and a shiny Honedge.
                    if (firstslot != null && secondslot != null && secondslot.isDefaultPalette() && pokemon == firstslot && !pokemon.isShiny()) {
                        if (secondslot.getSpecies().is(PixelmonSpecies.HONEDGE)) {
                            boolean inSurvival = !p.func_184812_l_();
                            PokemonSpecification specBuild = PokemonSpecificationProxy.create("Jirachi");
                            PixelmonEntity pe = specBuild.create(player.field_70170_p);
                            pe.setForm("tunkhonian");
                            pe.getLvl().setLevel(1);
                            pe.getPokemon().setBall(PokeBallRegistry.STRANGE_BALL.getValueUnsafe());
                            pe.getPokemon().setGrowth(pokemon.getGrowth());
                            pe.getPokemon().getIVs().copyIVs(pokemon.getIVs());
                            pe.getPokemon().setOriginalTrainer(p);
                            // The chance is one in charmmultiplier. With an active shiny charm
                            // that is 6 in 100, a 6 percent chance; without it, 1 in 50, or 2
                            // percent.
                            double charmmultiplier;
                            if (party.getShinyCharm().isActive()) {
                                charmmultiplier = 100.0 / 6;
                            } else {
                                charmmultiplier = 50.0;
                            }
                            boolean shiny = Math.random() < 1.0 / charmmultiplier;
                            if (shiny) {
                                pe.getPokemon().setPalette("shiny");
                            }
                            ChatHandler.sendChat(player, "tunkhoforms.interaction.cursed_blade", secondslot.getNickname(), pokemon.getNickname());
                            // Removes the old Jirachi's entity from the world by its ID.
                            // requireNonNull throws if no entity with that ID is found, before the
                            // party is touched.
                            Objects.requireNonNull(p.field_70170_p.func_73045_a(pokemon.getEntityID())).func_70106_y();
                            // Both slots are emptied before the new Pokemon goes into slot one, so
                            // the Honedge is gone and slot two is left empty.
                            party.set(0, null);
                            party.set(1, null);
                            party.set(0, pe.getPokemon());
                            // The blade is used up only when inSurvival holds.
                            if (inSurvival) {
                                itemstack.func_190918_g(1);
                            }
                            return true;
                        }
                    } else if (firstslot != null && secondslot != null && pokemon == firstslot && firstslot.isShiny() && secondslot.isShiny() && secondslot.getSpecies().is(PixelmonSpecies.HONEDGE)) {
                        boolean inSurvival = !p.func_184812_l_();
                        PokemonSpecification specBuild = PokemonSpecificationProxy.create("Jirachi");
                        PixelmonEntity pe = specBuild.create(player.field_70170_p);
                        pe.setForm("tunkhonian");
                        pe.getLvl().setLevel(1);
                        pe.getPokemon().setBall(PokeBallRegistry.STRANGE_BALL.getValueUnsafe());
                        pe.getPokemon().setGrowth(pokemon.getGrowth());
                        pe.getPokemon().getIVs().copyIVs(pokemon.getIVs());
                        pe.getPokemon().setOriginalTrainer(p);
                        pe.getPokemon().setPalette("shiny");
                        ChatHandler.sendChat(player, "tunkhoforms.interaction.cursed_blade", secondslot.getNickname(), pokemon.getNickname());
                        Objects.requireNonNull(p.field_70170_p.func_73045_a(pokemon.getEntityID())).func_70106_y();
                        party.set(0, null);
                        party.set(1, null);
                        party.set(0, pe.getPokemon());
                        if (inSurvival) {
                            itemstack.func_190918_g(1);
                        }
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
        return false;
    }
}
