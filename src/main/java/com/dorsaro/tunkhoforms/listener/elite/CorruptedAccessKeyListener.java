/*
 * Starts a battle against a tunkhonian-form Flygon when a player right-clicks a
 * ZygardeAssemblyBlock with pixelmon:corrupted_access_key in the main hand. With field_72995_K
 * false, it sends out the party's first able Pokémon and spawns the Flygon above the clicked
 * block. It then announces the summon to every player and passes the player, the spawned entity
 * and the survival flag to TunkhoForms.StartBattle. The key is never consumed here, so the same
 * key can repeat the encounter.
 */
package com.dorsaro.tunkhoforms.listener.elite;

import com.dorsaro.tunkhoforms.TunkhoForms;
import com.pixelmonmod.api.pokemon.PokemonSpecificationProxy;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.blocks.machines.ZygardeAssemblyBlock;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CorruptedAccessKeyListener {

    @SubscribeEvent
    public void activateCorruptedAccessKeyListener(PlayerInteractEvent.RightClickBlock event) {
        PlayerEntity player = event.getPlayer();
        ItemStack itemstack = event.getPlayer().func_184614_ca();
        Item item = itemstack.func_77973_b();
        BlockPos block = event.getPos();
        // The event comes once for each hand; only the main hand's is handled, with the main-hand
        // item matched by its registry name string.
        if (event.getHand() != Hand.OFF_HAND && event.getWorld().func_180495_p(block).func_177230_c() instanceof ZygardeAssemblyBlock && item.getItem().getRegistryName().toString().equals("pixelmon:corrupted_access_key")) {
            if (!player.field_70170_p.field_72995_K) {
                ServerPlayerEntity p = (ServerPlayerEntity) player.getEntity();
                PlayerPartyStorage party = StorageProxy.getParty(p);
                // The first able Pokémon is sent out before the null check, and a null return
                // stops with the partyfainted message before anything spawns.
                PixelmonEntity startingPixelmon = party.getAndSendOutFirstAblePokemon(p);
                double charmmultiplier;
                // An active shiny charm sets the divisor to 33.3, giving a shiny chance of 1/33.3,
                // about 3 percent; otherwise the chance is 1/100, which is 1 percent.
                if (party.getShinyCharm().isActive()) charmmultiplier = 33.3;
                else charmmultiplier = 100.0;
                // inSurvival holds the negation of func_184812_l_ and is passed unchanged to
                // StartBattle.
                boolean inSurvival = !p.func_184812_l_();
                if (startingPixelmon == null) {
                    ChatHandler.sendChat(player, "pixelmon.blocks.partyfainted");
                    return;
                }
                PixelmonEntity pe = PokemonSpecificationProxy.create("Flygon").create(player.field_70170_p);
                pe.setForm("tunkhonian");
                boolean shiny = Math.random() < (1.0 / charmmultiplier);
                if (shiny) pe.getPokemon().setPalette("shiny");
                // Uses the block's integer x and z with no half-block centring, and raises y by
                // 3.0.
                pe.func_70107_b(event.getPos().func_177958_n(), event.getPos().func_177956_o() + 3.0, event.getPos().func_177952_p());
                p.field_70170_p.func_217376_c(pe);
                ChatHandler.sendMessageToAllPlayers(p.func_184102_h(), "tunkhoforms.interaction.corrupted_access_key", player.func_200200_C_());
                WildPixelmonParticipant wildPixelmonParticipant = new WildPixelmonParticipant(false, pe);
                wildPixelmonParticipant.startedBattle = true;
                TunkhoForms.StartBattle(p, pe, inSurvival);
            }
        }
    }

}
