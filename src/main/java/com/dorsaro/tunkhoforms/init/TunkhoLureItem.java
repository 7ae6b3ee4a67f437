/*
 * Defines a lure item whose spawn multiplier favours the tunkhonian form of one species, while the
 * parent lure's type and strength are passed as null. getMultiplier returns 5 only for a Pokémon
 * spawn entry whose resolved form is tunkhonian and belongs to this lure's species, and 1 for
 * everything else. The item also refuses enchanting and builds its tooltip from translation keys
 * derived from the type name.
 */
package com.dorsaro.tunkhoforms.init;

import com.pixelmonmod.api.pokemon.requirement.impl.FormRequirement;
import com.pixelmonmod.api.pokemon.requirement.impl.SpeciesRequirement;
import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon.SpawnInfoPokemon;
import com.pixelmonmod.pixelmon.items.LureItem;

import java.util.Locale;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class TunkhoLureItem extends LureItem {

    /**
     * Only the TunkhoLureType constructor sets this field. getMultiplier and getTooltipText both
     * read it, so they need an item built that way.
     */
    public TunkhoLureType type;
    public TunkhoLureStrength strength;

    /**
     * Passes the base lure type and strength straight to the parent and leaves both tunkho fields
     * null.
     */
    public TunkhoLureItem(LureType type, LureStrength strength) {
        super(type, strength);
    }

    public TunkhoLureItem(TunkhoLureType type, TunkhoLureStrength strength) {
        // The parent gets null for both its type and strength, and this class keeps its own type
        // and strength in its fields instead.
        super((LureType) null, (LureStrength) null);
        this.type = type;
        this.strength = strength;
    }

    public TunkhoLureItem(LureType fake, TunkhoLureStrength strength) {
        super((LureType) null, (LureStrength) null);
    }


    public float getMultiplier(AbstractSpawner spawner, SpawnInfo spawnInfo, float sum, float rarity) {
        // Spawn entries that are not for Pokémon keep weight 1.
        if (!(spawnInfo instanceof SpawnInfoPokemon)) {
            return 1.0F;
        } else {
            SpawnInfoPokemon spawnInfoPokemon = (SpawnInfoPokemon) spawnInfo;
            // The spec must hold an initialized species requirement; otherwise the multiplier is
            // 1.
            RegistryValue<Species> specSpecies = spawnInfoPokemon.getPokemonSpec().getValue(SpeciesRequirement.class).orElse(null);
            if (spawnInfoPokemon.getPokemonSpec() != null && specSpecies != null && specSpecies.isInitialized()) {
                Species species = spawnInfoPokemon.getSpecies();
                // The form is looked up on the species from the spec's form requirement, with the
                // default form used when the spec names none. A Treecko entry that requires the
                // tunkhonian form gives 5 under the TREECKO lure and 1 under the EEVEE lure.
                Stats form = spawnInfoPokemon.getPokemonSpec().getValue(FormRequirement.class).map(species::getForm).orElse(species.getDefaultForm());
                if (this.type.tunkhoSpecies != null && form.isForm("tunkhonian") && form.getParentSpecies().is(type.tunkhoSpecies)) {
                    return 5.0F;
                } else {
                    return 1f;
                }
            } else {
                return 1f;
            }
        }
    }

    /**
     * Lures cannot be enchanted.
     */
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }

    /**
     * Lures cannot be enchanted with books.
     */
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    /**
     * Each constant names the species whose tunkhonian form its lure favours. LureItemInit makes
     * one item per constant, and the lower-cased name is used in item ids and translation keys.
     */
    public enum TunkhoLureType {
        DUNSPARCE(PixelmonSpecies.DUNSPARCE),
        EEVEE(PixelmonSpecies.EEVEE),
        GOLURK(PixelmonSpecies.GOLURK),
        MINIOR(PixelmonSpecies.MINIOR),
        SPIRITOMB(PixelmonSpecies.SPIRITOMB),
        TREECKO(PixelmonSpecies.TREECKO),
        WAILORD(PixelmonSpecies.WAILORD),
        ZOROARK(PixelmonSpecies.ZOROARK),
        TOXAPEX(PixelmonSpecies.TOXAPEX),
        BELDUM(PixelmonSpecies.BELDUM),
        LURANTIS(PixelmonSpecies.LURANTIS),
        ALCREMIE(PixelmonSpecies.ALCREMIE),
        SPHEAL(PixelmonSpecies.SPHEAL),
        GOGOAT(PixelmonSpecies.GOGOAT),
        GALVANTULA(PixelmonSpecies.GALVANTULA),
        TREVENANT(PixelmonSpecies.TREVENANT),
        CRADILY(PixelmonSpecies.CRADILY),
        STEELIX(PixelmonSpecies.STEELIX),
        SKITTY(PixelmonSpecies.SKITTY);

        public RegistryValue<Species> tunkhoSpecies;

        private TunkhoLureType(RegistryValue<Species> tunkhoSpecies) {
            this.tunkhoSpecies = tunkhoSpecies;
        }
    }

    public enum TunkhoLureStrength {
        /**
         * The single strength holds 5, the same value getMultiplier returns as a fixed number.
         */
        STRONG(5);

        public float multiplier;

        TunkhoLureStrength(float multiplier) {
            this.multiplier = multiplier;
        }
    }

    public String getTooltipText() {
        // Both keys come from the lower-cased type name. For EEVEE, tunkho_lure.eevee gives the
        // translated name, which fills the argument of tunkho_lure.eevee.tooltip.
        String translatedType = I18n.func_135052_a("tunkho_lure." + this.type.name().toLowerCase(Locale.ROOT));
        return I18n.func_135052_a("tunkho_lure." + this.type.name().toLowerCase(Locale.ROOT) + ".tooltip", translatedType);
    }
}
