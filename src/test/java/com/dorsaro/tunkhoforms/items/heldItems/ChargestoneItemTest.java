/*
 * Puts a Chargestone on a Galvantula in the first party slot of a player, starts a battle against
 * Ditto and fires the held-item hook for moves of chosen types. hold returns the stack the holder
 * carries, so the tag and tooltip read from it show what the hook did. The tests cover charging
 * and the inventory tick that clears charges, an Electric holder electrifying the stone at 200,
 * and a Bug holder breaking it.
 */
package com.dorsaro.tunkhoforms.items.heldItems;

import static org.junit.jupiter.api.Assertions.*;

import com.dorsaro.tunkhoforms.TestHost;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The Chargestone held item, charged by its holder's Electric moves through the battle's held-item hook. */
class ChargestoneItemTest {
    /**
     * Owns the party holding the test Pokémon; the stone's announcements arrive in this player's
     * chat.
     */
    private final ServerPlayerEntity owner = TestHost.player("Volt");
    private final Item stone = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelmon", "chargestone"));
    private PixelmonWrapper holder;

    /**
     * Charges above 0 are stored as chargeCount in a "charges" sub-tag. A count of 0 leaves the
     * tag absent, which the tooltip shows as Uncharged.
     */
    private ItemStack hold(int charges, int health, Element type) {
        Pokemon pokemon = TestHost.pokemon(PixelmonSpecies.GALVANTULA, "cs" + type, type);
        pokemon.health = health;
        StorageProxy.getParty(owner).set(0, pokemon);
        ItemStack stack = new ItemStack(stone);
        if (charges > 0) stack.func_190925_c("charges").func_74768_a("chargeCount", charges);
        pokemon.setHeldItem(stack);
        // Index 0 of the battle pair is the holder's side.
        holder = TestHost.battle(pokemon, "ComingSoon", TestHost.pokemon(PixelmonSpecies.DITTO, ""), "ComingSoon")[0];
        return stack;
    }

    /**
     * Loads a 40-power move of the given type and calls the held item's attack-used hook directly,
     * as the battle does after a move.
     */
    private void use(String type) {
        TestHost.use(holder, "{\"attackName\":\"X\",\"attackType\":\"" + type + "\",\"basePower\":40}");
        holder.getUsableHeldItem().onAttackUsed(holder, holder.attack);
    }

    private String tooltip(ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        stone.func_77624_a(stack, null, lines, null);
        return lines.get(0).getString();
    }

    /**
     * Only the Electric move counts, giving 1/200; the inventory tick then removes the whole
     * charges tag.
     */
    @Test
    void electricMovesAddChargesUntilTheInventoryTickClearsThem() {
        ItemStack stack = hold(0, 100, Element.BUG);
        assertEquals("Uncharged", tooltip(stack));
        use("ELECTRIC");
        use("WATER");
        assertEquals("1/200 Charges", tooltip(stack));
        stone.func_77663_a(stack, TestHost.WORLD, owner, 0, false);
        assertFalse(stack.func_77978_p().func_74764_b("charges"));
        assertEquals("Uncharged", tooltip(stack));
    }

    /**
     * At 199 charges, one more Electric move reaches 200 and swaps the stone for the electrified
     * one, costing 25 of 100 health and posting a chat line. From 25 health the holder is left at
     * 1 rather than fainting.
     */
    @Test
    void electricHolderElectrifiesTheStoneAtTwoHundred() {
        hold(199, 100, Element.ELECTRIC);
        use("ELECTRIC");
        assertEquals(new ResourceLocation("pixelmon", "electrified_chargestone"), holder.pokemon.getHeldItem().func_77973_b().getRegistryName());
        assertEquals(75, holder.getHealth());
        assertEquals("Galvantula's Chargestone became electrified!", owner.chat.get(0).getString());
        hold(199, 25, Element.ELECTRIC);
        use("ELECTRIC");
        assertEquals(1, holder.getHealth());
    }

    /**
     * A Bug holder reaching 200 instead ends up with a thunder stone shard, drops to 1 health and
     * is paralysed.
     */
    @Test
    void otherHolderBreaksTheStoneAndIsParalysed() {
        hold(199, 100, Element.BUG);
        use("ELECTRIC");
        assertSame(PixelmonItems.thunder_stone_shard, holder.pokemon.getHeldItem().func_77973_b());
        assertEquals(1, holder.getHealth());
        assertTrue(holder.hasStatus(StatusType.Paralysis));
        assertEquals("Galvantula's Chargestone overloaded and broke into a shard!", owner.chat.get(0).getString());
    }
}
