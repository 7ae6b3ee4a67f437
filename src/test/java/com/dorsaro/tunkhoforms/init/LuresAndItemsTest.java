/*
 * Looks items up in the Forge item registry by namespace and path, and checks that the lures, held
 * items, other items and TMs are all present. It then exercises the Eevee lure's spawn multiplier,
 * tooltip and colour layers, the lotto ticket's naming, and that TunkhoMoves ids run from 1 to n.
 * eeveeLure first creates the Fire-type tunkhonian Eevee form, which the tint test reads its
 * colour from.
 */
package com.dorsaro.tunkhoforms.init;

import static org.junit.jupiter.api.Assertions.*;

import com.dorsaro.tunkhoforms.TestHost;
import com.dorsaro.tunkhoforms.enums.TunkhoMoves;
import com.dorsaro.tunkhoforms.items.tms.TunkhoTMItem;
import com.pixelmonmod.api.pokemon.PokemonSpecificationProxy;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon.SpawnInfoPokemon;

import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The registered items, the Eevee lure, the lotto ticket and the move ids. */
class LuresAndItemsTest {
    private static final World WORLD = TestHost.WORLD;

    private static Item item(String namespace, String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(namespace, path));
    }

    /**
     * Sets up Eevee's tunkhonian form as Fire before fetching the registered lure, so the lure has
     * a form to match and colour by.
     */
    private static TunkhoLureItem eeveeLure() {
        TestHost.pokemon(PixelmonSpecies.EEVEE, "tunkhonian", Element.FIRE);
        return (TunkhoLureItem) item("tunkhoforms", "tunkho_lure_eevee");
    }

    /**
     * Builds spawn info from a Pokémon spec such as "Eevee", "form:tunkhonian"; the spawner and
     * the trailing 0 and 1 stay fixed across calls.
     */
    private static float multiplier(TunkhoLureItem lure, String... spec) {
        return lure.getMultiplier(new AbstractSpawner(), new SpawnInfoPokemon(PokemonSpecificationProxy.create(spec)), 0, 1);
    }

    /**
     * Every lure type is registered under tunkhoforms as tunkho_lure_ plus its lower-cased name
     * and carries that type. TunkhoLureItems.tunkhoLures lists the lures in enum order. The named
     * items, and one tm_ item per TunkhoTMMove, are registered under pixelmon.
     */
    @Test
    void registersEveryItem() {
        for (TunkhoLureItem.TunkhoLureType type : TunkhoLureItem.TunkhoLureType.values()) {
            // Locale.ROOT keeps the lower-casing the same whatever the machine's default locale.
            assertSame(type, ((TunkhoLureItem) item("tunkhoforms", "tunkho_lure_" + type.name().toLowerCase(Locale.ROOT))).type);
        }
        assertEquals(Arrays.asList(TunkhoLureItem.TunkhoLureType.values()), TunkhoLureItems.tunkhoLures.stream().map(l -> l.type).collect(Collectors.toList()));
        List<String> names = new ArrayList<>(Arrays.asList("chargestone", "electrified_chargestone", "cursed_blade", "tunkhonian_steelixite",
                "lotto_ticket", "corrupted_access_key", "frostbitten_homunculus", "hand_stitched_cloth", "dormant_gracidea", "patriotic_firework"));
        for (TunkhoTMItem.TunkhoTMMove move : TunkhoTMItem.TunkhoTMMove.values()) names.add("tm_" + move.name().toLowerCase(Locale.ROOT));
        for (String name : names) assertNotNull(item("pixelmon", name), name);
    }

    /**
     * Only Eevee in the tunkhonian form gets 5; plain Eevee, a tunkhonian Golurk and spawn info
     * that is not for a Pokémon all get 1.
     */
    @Test
    void eeveeLureBoostsOnlyTunkhonianEevee() {
        TestHost.pokemon(PixelmonSpecies.GOLURK, "tunkhonian", Element.GROUND);
        TunkhoLureItem lure = eeveeLure();
        assertEquals(5f, multiplier(lure, "Eevee", "form:tunkhonian"));
        assertEquals(1f, multiplier(lure, "Eevee"));
        assertEquals(1f, multiplier(lure, "Golurk", "form:tunkhonian"));
        assertEquals(1f, lure.getMultiplier(new AbstractSpawner(), new SpawnInfo(), 0, 1));
    }

    /**
     * The first tooltip line names the boosted form. Tint layer 0 is the colour of that form's
     * first type, and layer 1 is white for every lure.
     */
    @Test
    void eeveeLureTooltipAndTint() {
        TunkhoLureItem lure = eeveeLure();
        ItemStack stack = new ItemStack(lure);
        List<ITextComponent> lines = new ArrayList<>();
        lure.func_77624_a(stack, null, lines, null);
        assertEquals("Strongly raises the spawn rate of Tunkhonian Eevee.", lines.get(0).getString());
        ItemColors colors = Minecraft.func_71410_x().getItemColors();
        assertEquals(PixelmonSpecies.EEVEE.getValueUnsafe().getForm("tunkhonian").getTypes().get(0).getColor(), colors.func_186728_a(stack, 0));
        for (TunkhoLureItem each : TunkhoLureItems.tunkhoLures) assertEquals(0xFFFFFF, colors.func_186728_a(new ItemStack(each), 1));
    }

    /**
     * Ann and then Bob each use both stacks. The stack used in TestHost.WORLD takes the name of
     * its first user, Ann, and keeps it when Bob uses it; the stack used in a World built with
     * true never gets a custom name.
     */
    @Test
    void lottoTicketTakesItsFirstServerUsersName() {
        Item ticket = item("pixelmon", "lotto_ticket");
        ItemStack stack = new ItemStack(ticket);
        ItemStack remote = new ItemStack(ticket);
        for (String name : new String[]{"Ann", "Bob"}) {
            ServerPlayerEntity player = TestHost.player(name);
            player.hands.put(Hand.MAIN_HAND, stack);
            ticket.func_77659_a(WORLD, player, Hand.MAIN_HAND);
            player.hands.put(Hand.MAIN_HAND, remote);
            ticket.func_77659_a(new World(true), player, Hand.MAIN_HAND);
        }
        assertEquals("Ann's Lotto Ticket", stack.func_200301_q().getString());
        assertFalse(remote.func_82837_s());
    }

    /**
     * Sorting the ids and comparing them with 1 to n shows they are distinct and contiguous,
     * whatever the enum order.
     */
    @Test
    void moveIdsRunFromOneWithoutGaps() {
        assertArrayEquals(IntStream.rangeClosed(1, TunkhoMoves.values().length).toArray(),
                Arrays.stream(TunkhoMoves.values()).mapToInt(TunkhoMoves::getId).sorted().toArray());
    }
}
