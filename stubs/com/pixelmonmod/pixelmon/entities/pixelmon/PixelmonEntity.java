// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.interactions.IInteraction;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Level;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** A Pokémon in the world. */
public class PixelmonEntity extends Entity {
    private final Pokemon pokemon;
    public boolean evolving;
    public float scale = 1.0F;

    public PixelmonEntity(World world, Pokemon pokemon) {
        super(world);
        this.pokemon = pokemon;
        pokemon.entity = this;
        this.name = pokemon.getSpecies().getName();
    }

    /** A player's right-click: the first interaction that handles it ends the walk. */
    public boolean processInteract(PlayerEntity player, Hand hand) {
        for (IInteraction interaction : IInteraction.interactionList) {
            if (interaction.processInteract(this, player, hand, player.func_184586_b(hand))) return true;
        }
        return false;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public PlayerEntity getOwner() {
        return pokemon.getOwnerPlayer();
    }

    public boolean isPokemon(RegistryValue<?>... species) {
        return pokemon.getSpecies().is(species);
    }

    public boolean isEvolving() {
        return evolving;
    }

    public Stats getForm() {
        return pokemon.getForm();
    }

    public void setForm(String formName) {
        pokemon.setForm(formName);
    }

    public float getPixelmonScale() {
        return scale;
    }

    public String getNickname() {
        return pokemon.getNickname();
    }

    public Level getLvl() {
        return new Level(pokemon);
    }
}
