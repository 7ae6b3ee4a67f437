/*
 * Posts loot and right-click events on Pixelmon's and Forge's buses, and battle-end events for the
 * cave drop, then checks what the listeners leave behind: chat lines on the player, item entities
 * in the player's world and the player's health. The player helper builds a fresh server player in
 * its own world at a chosen position, so each player's chat, entities and tile entities stay
 * separate. The chat helper turns those messages into plain strings for comparison.
 */
package com.dorsaro.tunkhoforms.listener;

import static org.junit.jupiter.api.Assertions.*;

import com.dorsaro.tunkhoforms.TestHost;
import com.dorsaro.tunkhoforms.items.heldItems.ChargestoneItem;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.PokeLootEvent;
import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Admin loot chat and the Chargestone Cave drop, as the host's buses deliver their events. */
class ListenersTest {
    /**
     * Each call creates a new World, so two players never share entities. func_70107_b moves the
     * player to the given coordinates, which the cave test uses to put two players at the same x
     * and z but different heights.
     */
    private static ServerPlayerEntity player(double x, double y, double z) {
        ServerPlayerEntity player = new ServerPlayerEntity(TestHost.SERVER, new World(false), "Tester");
        player.func_70107_b(x, y, z);
        return player;
    }

    /**
     * Maps each stored chat component through getString, keeping the order in which the messages
     * arrived.
     */
    private static List<String> chat(ServerPlayerEntity player) {
        return player.chat.stream().map(c -> c.getString()).collect(Collectors.toList());
    }

    @Test
    void adminLootChests() {
        ServerPlayerEntity player = player(0, 0, 0);
        // These two loot positions differ only by one in z, yet the expected chat holds a single
        // Alder line, so only one of them counts as an admin chest.
        Pixelmon.EVENT_BUS.post(new PokeLootEvent(player, new TileEntity(new BlockPos(-1492, 117, -1064))));
        Pixelmon.EVENT_BUS.post(new PokeLootEvent(player, new TileEntity(new BlockPos(-1492, 117, -1065))));
        BlockPos kestrel = new BlockPos(-1318, 67, -1019), tuko = new BlockPos(-1495, 70, -1073);
        // This click comes before any tile entity stands at tuko, so it must add no chat: the
        // expected list has Tuko only once, from the click inside the loop.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, tuko));
        for (BlockPos pos : new BlockPos[]{kestrel, tuko}) {
            // The tile entity is registered before the click is posted; the earlier click at tuko,
            // made without one, produced nothing.
            player.field_70170_p.tileEntities.put(pos, new TileEntity(pos));
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, pos));
        }
        assertEquals(Arrays.asList("You found Alder's admin loot!", "You found Kestrel's admin loot!",
                "You found Tuko's admin loot!"), chat(player));
    }

    @Test
    void chargestoneDropsOnlyInsideTheCave() {
        // Same x and z as the inside player, but y is 31 rather than 20. A thousand battle ends
        // here must spawn nothing, so height decides whether the drop can happen.
        ServerPlayerEntity outside = player(7200.5, 31, -8300.5);
        for (int i = 0; i < 1000; i++) Pixelmon.EVENT_BUS.post(new BattleEndEvent(Arrays.asList(outside)));
        assertTrue(outside.field_70170_p.entities.isEmpty());
        ServerPlayerEntity inside = player(7200.5, 20, -8300.5);
        // Sets health to 100 so the strike's cost can be read off at the end.
        inside.func_70606_j(100);
        List<?> entities = inside.field_70170_p.entities;
        // The drop depends on chance, so this retries up to 3000 battle ends and stops at the
        // first entity; if none appears, get(0) fails the test.
        for (int i = 0; i < 3000 && entities.isEmpty(); i++) Pixelmon.EVENT_BUS.post(new BattleEndEvent(Arrays.asList(inside)));
        ItemEntity drop = (ItemEntity) entities.get(0);
        Object item = drop.func_92059_d().func_77973_b();
        assertTrue(item instanceof ChargestoneItem);
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelmon", "chargestone")), item);
        // The item must land at the player's own block position.
        assertEquals(inside.func_233580_cy_(), drop.func_233580_cy_());
        // The strike takes health from 100 down to 50.
        assertEquals(50, inside.func_110143_aJ());
        assertEquals(Arrays.asList("A chargestone chipped off the cave wall and struck you!"), chat(inside));
        assertTrue(outside.chat.isEmpty());
    }
}
