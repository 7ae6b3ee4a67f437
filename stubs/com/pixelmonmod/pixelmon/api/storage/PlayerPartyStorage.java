// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.player.ServerPlayerEntity;

/** A player's six party slots. */
public class PlayerPartyStorage {
    private final ServerPlayerEntity player;
    private final Pokemon[] slots = new Pokemon[6];
    public ShinyCharmState shinyCharm = ShinyCharmState.INACTIVE;

    public PlayerPartyStorage(ServerPlayerEntity player) {
        this.player = player;
    }

    public Pokemon get(int slot) {
        return slots[slot];
    }

    public void set(int slot, Pokemon pokemon) {
        slots[slot] = pokemon;
        if (pokemon != null) pokemon.setOwner(player);
    }

    public ShinyCharmState getShinyCharm() {
        return shinyCharm;
    }

    /** Puts the first Pokémon with health left into the player's world, or answers null when there is none. */
    public PixelmonEntity getAndSendOutFirstAblePokemon(ServerPlayerEntity sender) {
        for (Pokemon pokemon : slots) {
            if (pokemon != null && pokemon.health > 0) {
                if (pokemon.entity == null || pokemon.entity.removed) {
                    PixelmonEntity entity = new PixelmonEntity(sender.field_70170_p, pokemon);
                    entity.func_70107_b(sender.func_226277_ct_(), sender.func_226278_cu_(), sender.func_226281_cx_());
                    sender.field_70170_p.func_217376_c(entity);
                }
                return pokemon.entity;
            }
        }
        return null;
    }
}
