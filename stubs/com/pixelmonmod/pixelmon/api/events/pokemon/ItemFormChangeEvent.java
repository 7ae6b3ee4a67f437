// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.events.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/** Posted before an item changes a Pokémon's form; cancelling it stops the change. */
public class ItemFormChangeEvent extends Event {
    public final ServerPlayerEntity player;
    public final ItemStack stack;
    public final PixelmonEntity pixelmon;
    public final Pokemon pokemon;

    public ItemFormChangeEvent(ServerPlayerEntity player, ItemStack stack, PixelmonEntity pixelmon, Pokemon pokemon) {
        this.player = player;
        this.stack = stack;
        this.pixelmon = pixelmon;
        this.pokemon = pokemon;
    }
}
