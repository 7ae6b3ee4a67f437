/*
 * Tests the mod's item effects on a host loaded once by TestHost: items used on owned Pokemon,
 * elite items clicked on their blocks, and a radiant petal used on a raid den. Helpers build
 * players holding a stack, place party Pokemon and their entities in the shared WORLD, and post
 * Forge events the way the host would. Assertions read back form, palette, held count, chat,
 * packets, battles and world entities. WORLD, BattleRegistry and species forms are shared across
 * tests, so counts are compared with snapshots taken inside each test rather than with fixed
 * numbers.
 */
package com.dorsaro.tunkhoforms;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.pokemon.ItemFormChangeEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.raids.RaidData;
import com.pixelmonmod.pixelmon.blocks.machines.CloningMachineBlock;
import com.pixelmonmod.pixelmon.blocks.machines.IlexShrineBlock;
import com.pixelmonmod.pixelmon.blocks.machines.ZygardeAssemblyBlock;
import com.pixelmonmod.pixelmon.client.particle.ParticleSystems;
import com.pixelmonmod.pixelmon.comm.packetHandlers.PlayParticleSystemPacket;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import static com.dorsaro.tunkhoforms.TestHost.WORLD;
import static com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies.*;
import static org.junit.jupiter.api.Assertions.*;

/** Items right-clicked on owned Pokemon (interactions), elite blocks and raid dens. */
public class InteractionsTest {
    /**
     * The entity whose item form change is cancelled by the block listener; null cancels nothing.
     * It is static because the listener is a separate instance registered during a test, and it
     * stays registered afterwards.
     */
    static PixelmonEntity blocked;

    @BeforeAll
    static void load() {
        // Reading DISPATCHER runs TestHost's static initialiser, which loads the mod before any
        // item lookup.
        assertNotNull(TestHost.DISPATCHER);
    }

    @SubscribeEvent
    public void block(ItemFormChangeEvent event) {
        // The check is by identity, so only that exact entity is refused; any other change goes
        // ahead.
        event.setCanceled(event.pixelmon == blocked);
    }

    static Item item(String name) {
        // Looks items up in the pixelmon namespace, where TunkhoForms registers them.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelmon", name));
    }

    static ServerPlayerEntity holding(Item item, int count) {
        // Each call makes a new player named Ash, so hands and chat from earlier calls do not
        // carry over.
        ServerPlayerEntity player = TestHost.player("Ash");
        player.hands.put(Hand.MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    static int held(PlayerEntity player) {
        return player.func_184614_ca().func_190916_E();
    }

    static String lastChat(PlayerEntity player) {
        // Expects at least one message, because an empty chat makes get(-1) throw.
        return player.chat.get(player.chat.size() - 1).getString();
    }

    static Pokemon mon(RegistryValue<Species> species, String form, String... forms) {
        // The extra forms are created on the species first, and the Pokemon built for them are
        // discarded. The returned Pokemon is in `form`.
        for (String other : forms) TestHost.pokemon(species, other);
        return TestHost.pokemon(species, form);
    }

    static PixelmonEntity owned(ServerPlayerEntity player, int slot, Pokemon pokemon) {
        // Puts the Pokemon in the party slot, then spawns an entity for it in WORLD so
        // processInteract has a target.
        StorageProxy.getParty(player).set(slot, pokemon);
        PixelmonEntity entity = new PixelmonEntity(WORLD, pokemon);
        WORLD.func_217376_c(entity);
        return entity;
    }

    /**
     * Party-only Eevee with no entity; a health of 0 gives a fainted member for the elite tests.
     */
    static Pokemon eevee(ServerPlayerEntity player, int slot, int health) {
        Pokemon pokemon = mon(EEVEE, "");
        pokemon.health = health;
        StorageProxy.getParty(player).set(slot, pokemon);
        return pokemon;
    }

    static boolean use(PixelmonEntity pixelmon, PlayerEntity player) {
        // Always uses the main hand; the off-hand case calls processInteract directly.
        return pixelmon.processInteract(player, Hand.MAIN_HAND);
    }

    static void click(PlayerEntity player, BlockPos pos, Block block) {
        // The block state is placed before the events are posted, so listeners see that block at
        // pos.
        WORLD.blocks.put(pos, new BlockState(block));
        // The host posts one right-click once for each hand.
        for (Hand hand : Hand.values()) MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
    }

    static void petal(PlayerEntity player, DenEntity den) {
        // Posts a single main-hand entity interaction with the den.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, Hand.MAIN_HAND, den));
    }

    @Test
    void rainbowPassGivesWildTunkhonianFormToOwnPokemonInMainHandOnly() {
        // Makes Eevee's tunkhonian form, tagged wild, which the pass is expected to apply.
        mon(EEVEE, "tunkhonian").getForm().tags.add("wild");
        // Runs once in survival and once in creative; only survival spends a pass, taking 3 down
        // to 2.
        for (boolean creative : new boolean[]{false, true}) {
            ServerPlayerEntity player = holding(PixelmonItems.rainbow_pass, 3);
            player.creative = creative;
            // The off hand also holds a pass, so the refusal below shows that the hand decides,
            // not whether an item is present.
            player.hands.put(Hand.OFF_HAND, new ItemStack(PixelmonItems.rainbow_pass, 1));
            PixelmonEntity eevee = owned(player, 0, mon(EEVEE, ""));
            // Gary owns this Eevee, so using the pass on it checks ownership.
            PixelmonEntity other = owned(TestHost.player("Gary"), 0, mon(EEVEE, ""));
            // The palette is made shiny before the change, and the isShiny check afterwards shows
            // the change keeps it.
            eevee.getPokemon().setPalette("shiny");
            assertFalse(eevee.processInteract(player, Hand.OFF_HAND));
            assertFalse(use(other, player));
            // Joining both form names gives "" only if both Eevee are still in the default form
            // after the two refusals.
            assertEquals("", eevee.getForm().getName() + other.getForm().getName());
            assertTrue(use(eevee, player));
            assertEquals("tunkhonian", eevee.getForm().getName());
            assertTrue(eevee.getPokemon().isShiny());
            assertEquals(creative ? 3 : 2, held(player));
            assertEquals("Eevee took on its Tunkhonian form!", lastChat(player));
        }
    }

    @Test
    void cursedBladeMakesNewTunkhonianJirachiOfJirachiAndHonedge() {
        ServerPlayerEntity player = holding(item("cursed_blade"), 2);
        // Jirachi in slot 0 with its tunkhonian form prepared; the Honedge in slot 1 is the one
        // that gets consumed.
        PixelmonEntity jirachi = owned(player, 0, mon(JIRACHI, "", "tunkhonian"));
        PlayerPartyStorage party = StorageProxy.getParty(player);
        party.set(1, mon(HONEDGE, ""));
        assertTrue(use(jirachi, player));
        Pokemon made = party.get(0);
        // The result is a new level 1 tunkhonian Jirachi in slot 0, slot 1 is emptied, the old
        // entity leaves the world, and the blade stack goes from 2 to 1.
        assertEquals("Jirachi tunkhonian 1", made.getSpecies().getName() + " " + made.getForm().getName() + " " + made.level);
        assertNull(party.get(1));
        assertFalse(WORLD.entities.contains(jirachi));
        assertEquals(1, held(player));
        // Second round: two shiny Eevee fill slots 0 and 1 in place of a Honedge, and the use on
        // the Jirachi in slot 2 is refused without taking anything.
        Pokemon first = eevee(player, 0, 9), second = eevee(player, 1, 9);
        first.setPalette("shiny");
        second.setPalette("shiny");
        PixelmonEntity third = owned(player, 2, mon(JIRACHI, ""));
        assertFalse(use(third, player));
        assertSame(second, party.get(1));
        assertTrue(WORLD.entities.contains(third));
        assertEquals(1, held(player));
    }

    @Test
    void dormantGracideaGivesSkyFormByDayUnlessCancelled() {
        ServerPlayerEntity player = holding(item("dormant_gracidea"), 1);
        // Shaymin starts in tunkhonian, with tunkhoniansky created as the target form.
        PixelmonEntity shaymin = owned(player, 0, mon(SHAYMIN, "tunkhonian", "tunkhoniansky"));
        // Packet snapshot so that only this test's packets count; the first new packet must be the
        // bloom particle.
        int packets = WORLD.packets.size();
        blocked = shaymin;
        // A fresh listener instance cancels the change for `blocked`, so the first use below fails
        // because of the event.
        Pixelmon.EVENT_BUS.register(new InteractionsTest());
        assertFalse(use(shaymin, player));
        blocked = null;
        WORLD.daytime = false;
        // The night refusal runs inside try so that finally puts daytime back even if the
        // assertion fails.
        try {
            assertFalse(use(shaymin, player));
        } finally {
            WORLD.daytime = true;
        }
        assertEquals("tunkhonian", shaymin.getForm().getName());
        // Neither refusal sent a packet or changed the form.
        assertEquals(packets, WORLD.packets.size());
        assertTrue(use(shaymin, player));
        assertEquals("tunkhoniansky", shaymin.getForm().getName());
        assertEquals(ParticleSystems.BLOOM, ((PlayParticleSystemPacket) WORLD.packets.get(packets)).system);
    }

    @Test
    void patrioticFireworkRefusedOffItsDay() {
        ServerPlayerEntity player = holding(item("patriotic_firework"), 1);
        PixelmonEntity beldum = owned(player, 0, mon(BELDUM, "tunkhonian"));
        // The test expects a refusal on the day it runs, leaving the palette default and the
        // single firework in hand.
        assertFalse(use(beldum, player));
        assertTrue(beldum.getPokemon().isDefaultPalette());
        assertEquals(1, held(player));
    }

    @Test
    void eliteItemsOnTheirBlocksCallTunkhonianPokemonToBattle() {
        // Each row holds the item name, its block, the species called, and how far above the
        // clicked y the wild Pokemon must appear.
        for (Object[] c : new Object[][]{{"corrupted_access_key", new ZygardeAssemblyBlock(), "Flygon", 3},
                {"frostbitten_homunculus", new CloningMachineBlock(), "Reuniclus", 2},
                {"hand_stitched_cloth", new IlexShrineBlock(), "Mimikyu", 3}}) {
            String name = (String) c[2];
            mon(PixelmonSpecies.get(name), "tunkhonian");
            ServerPlayerEntity player = holding(item((String) c[0]), 2);
            // Slot 0 is fainted, so the lead sent into battle must be the Eevee in slot 1.
            eevee(player, 0, 0);
            Pokemon lead = eevee(player, 1, 9);
            // New battles are appended, so the one started by this click sits at index `battles`.
            int battles = BattleRegistry.battles.size();
            click(player, new BlockPos(5, 60, 5), (Block) c[1]);
            BattleController bc = BattleRegistry.battles.get(battles);
            assertSame(lead, bc.participants.get(0).controlledPokemon.get(0).pokemon);
            Pokemon wild = bc.participants.get(1).controlledPokemon.get(0).pokemon;
            assertEquals(name + " tunkhonian", wild.getSpecies().getName() + " " + wild.getForm().getName());
            assertTrue(WORLD.entities.contains(wild.entity));
            // The checked coordinate must be 60 plus the row's offset, for example 63 for Flygon.
            assertEquals(60 + (int) c[3], wild.entity.func_226278_cu_());
            // The announcement reaches every player on the server, not only Ash.
            for (ServerPlayerEntity each : TestHost.SERVER.players) {
                assertTrue(lastChat(each).matches("Ash used a .* Tunkhonian " + name + "!"));
            }
            assertEquals(1, held(player));
            assertEquals(battles + 1, BattleRegistry.battles.size());
        }
    }

    @Test
    void eliteItemKeptInCreativeRefusedForFaintedPartyOrWrongBlock() {
        Item key = item("corrupted_access_key");
        BlockPos pos = new BlockPos(9, 60, 9);
        // One battle is expected from the creative player only; the other two clicks must start
        // none.
        int battles = BattleRegistry.battles.size();
        ServerPlayerEntity creative = holding(key, 1);
        creative.creative = true;
        eevee(creative, 0, 9);
        click(creative, pos, new ZygardeAssemblyBlock());
        assertEquals(1, held(creative));
        // The entity snapshot is taken after the creative battle, so the last assertion shows the
        // two refused clicks spawn nothing.
        int entities = WORLD.entities.size();
        ServerPlayerEntity beaten = holding(key, 1);
        eevee(beaten, 0, 0);
        click(beaten, pos, new ZygardeAssemblyBlock());
        // With every party member fainted, the player gets this message.
        assertEquals("pixelmon.blocks.partyfainted", lastChat(beaten));
        ServerPlayerEntity misplaced = holding(key, 1);
        eevee(misplaced, 0, 9);
        click(misplaced, pos, new CloningMachineBlock());
        // A wrong block is ignored silently and the key is kept.
        assertTrue(misplaced.chat.isEmpty());
        assertEquals(1, held(misplaced));
        assertEquals(battles + 1, BattleRegistry.battles.size());
        assertEquals(entities, WORLD.entities.size());
    }

    @Test
    void radiantPetalFillsOnlyEmptyServerDen() {
        ServerPlayerEntity player = holding(PixelmonItems.radiant_petal, 3);
        DenEntity den = new DenEntity(WORLD, 0, 60, 0);
        petal(player, den);
        // The first petal fills the empty den with a 5-star, dex 500 tunkhonian raid and spends
        // one of the three petals.
        RaidData data = den.getData().get();
        assertEquals("5 500 tunkhonian", data.stars + " " + data.speciesDex + " " + data.form);
        assertEquals(2, held(player));
        assertEquals("Ash used a Radiant Petal and filled a den with a Tunkhonian raid!", lastChat(player));
        // A second use on the filled den keeps the same data object, spends nothing and adds no
        // chat.
        petal(player, den);
        assertSame(data, den.getData().get());
        assertEquals(2, held(player));
        assertEquals(1, player.chat.size());
        ServerPlayerEntity remote = holding(PixelmonItems.radiant_petal, 1);
        // The remote player gets a world built with true instead of WORLD's false; as the test
        // name says, only a server den is filled, so this den stays empty and the petal is kept.
        remote.field_70170_p = new World(true);
        DenEntity copy = new DenEntity(remote.field_70170_p, 0, 60, 0);
        petal(remote, copy);
        assertFalse(copy.getData().isPresent());
        assertEquals(1, held(remote));
    }
}
