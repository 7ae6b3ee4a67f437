// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.ComingSoon;
import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBall;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.species.gender.Gender;
import com.pixelmonmod.pixelmon.api.pokemon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.items.HeldItem;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

/** One Pokémon as plain fields. */
public class Pokemon {
    private final Species species;
    private Stats form;
    private String palette = "none";
    private ItemStack heldItem = ItemStack.EMPTY;
    private AbstractAbility ability = new ComingSoon();
    private final IVStore ivs = new IVStore();
    private ServerPlayerEntity owner;
    private ServerPlayerEntity originalTrainer;
    public PixelmonEntity entity;
    public PokeBall ball;
    public String growth = "Ordinary";
    public String nickname;
    public Gender gender = Gender.NONE;
    /**
     * Level, health and maxHealth are plain fields with fixed defaults in this stub, and nothing
     * recomputes maxHealth from species stats, level or IVs as Pixelmon does.
     */
    public int level = 5;
    public int health = 100;
    public int maxHealth = 100;

    public Pokemon(Species species) {
        this.species = species;
        this.form = species.getDefaultForm();
    }

    public Species getSpecies() {
        return species;
    }

    public Stats getForm() {
        return form;
    }

    /** Changing form puts the palette back to the default one. */
    public void setForm(String formName) {
        this.form = species.getForm(formName);
        this.palette = "none";
    }

    public boolean isPokemonOptional(RegistryValue<?>... values) {
        return species.is(values);
    }

    public boolean hasChild(Species child) {
        return species.eggs.contains(child);
    }

    public String getPalette() {
        return palette;
    }

    public void setPalette(String palette) {
        this.palette = palette;
    }

    public boolean isPalette(String name) {
        return palette.equals(name);
    }

    public boolean isDefaultPalette() {
        return isPalette("none");
    }

    public boolean isShiny() {
        return isPalette("shiny");
    }

    public ItemStack getHeldItem() {
        return heldItem;
    }

    public void setHeldItem(ItemStack heldItem) {
        this.heldItem = heldItem;
    }

    public HeldItem getHeldItemAsItemHeld() {
        return heldItem.func_77973_b() instanceof HeldItem ? (HeldItem) heldItem.func_77973_b() : HeldItem.NO_ITEM;
    }

    public AbstractAbility getAbility() {
        return ability;
    }

    public void setAbility(AbstractAbility ability) {
        this.ability = ability;
    }

    public IVStore getIVs() {
        return ivs;
    }

    public Gender getGender() {
        return gender;
    }

    public String getGrowth() {
        return growth;
    }

    public void setGrowth(String growth) {
        this.growth = growth;
    }

    public void setBall(PokeBall ball) {
        this.ball = ball;
    }

    public ServerPlayerEntity getOwnerPlayer() {
        return owner;
    }

    public void setOwner(ServerPlayerEntity owner) {
        this.owner = owner;
    }

    public void setOriginalTrainer(ServerPlayerEntity trainer) {
        this.originalTrainer = trainer;
    }

    public int getEntityID() {
        return entity == null ? -1 : entity.func_145782_y();
    }

    /**
     * In this stub, with no nickname set, getNickname gives the species name. Pixelmon's
     * getNickname gives the stored nickname, which may be null, and leaves the fallback to
     * getDisplayName.
     */
    public String getNickname() {
        return nickname != null ? nickname : species.getName();
    }

    public String getDisplayName() {
        return getNickname();
    }
}
