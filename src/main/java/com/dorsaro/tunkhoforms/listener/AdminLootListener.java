/*
 * Sends translated chat messages when players reach particular block positions. The static
 * adminLoots table maps exact positions to name strings. pokeLootEvent sends
 * "tunkhoforms.adminloot" with the mapped name when the event's chest is at a listed position.
 * playerInteractEvent covers two more positions on right-click of a block that has a tile entity.
 * Both handlers act only when the player's world has field_72995_K false.
 */
package com.dorsaro.tunkhoforms.listener;

import com.pixelmonmod.pixelmon.api.events.PokeLootEvent;
import com.pixelmonmod.pixelmon.comm.ChatHandler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AdminLootListener {

    /**
     * Lookups match the whole BlockPos by equality, so a chest one block off any listed x, y or z
     * gets no message.
     */
    public static final Map<BlockPos, String> adminLoots = new HashMap<>();

    static {
        adminLoots.put(new BlockPos(-1492,117,-1064),"Alder");
        adminLoots.put(new BlockPos(-1490,69,-1008),"Birch");
        adminLoots.put(new BlockPos(-1486,68,-967),"Cedar");
        adminLoots.put(new BlockPos(-1548,109,-957),"Dogwood");
        adminLoots.put(new BlockPos(-1456,114,-1167),"Elmwood");
        adminLoots.put(new BlockPos(-1592,63,-1076),"Fir");
        adminLoots.put(new BlockPos(-1371,71,-1035),"Ginkgo");
        adminLoots.put(new BlockPos(-1430,94,-1064),"Hazel");
        adminLoots.put(new BlockPos(-1417,84,-1082),"Ivy");
        adminLoots.put(new BlockPos(-1414,68,-903),"Juniper");
    }
    @SubscribeEvent
    public void playerInteractEvent(PlayerInteractEvent.RightClickBlock event) {
        PlayerEntity player = event.getPlayer();
        BlockPos pos = event.getPos();
        if (!player.field_70170_p.field_72995_K) {
            // Prints every right-clicked position to standard output, whether or not a match
            // follows.
            System.out.println("Player looking at: " + pos);
            TileEntity tile = player.field_70170_p.func_175625_s(pos);
            // A block without a tile entity is skipped even at one of the two positions below, and
            // each match returns right after its single message.
            if (tile != null) {
                if (pos.equals(new BlockPos(-1495,70,-1073))) {
                    ChatHandler.sendChat(player,"tunkhoforms.adminloot.tuko");
                    return;
                }
                if (pos.equals(new BlockPos(-1318,67,-1019))) {
                    ChatHandler.sendChat(player,"tunkhoforms.adminloot","Kestrel");
                    return;
                }
            }
        }
    }

    @SubscribeEvent
    public void pokeLootEvent(PokeLootEvent event) {
        PlayerEntity player = event.player;
        BlockPos pos = event.chest.func_174877_v();
        if (!player.field_70170_p.field_72995_K) {
            if (adminLoots.containsKey(pos)) {
                ChatHandler.sendChat(player,"tunkhoforms.adminloot",adminLoots.get(pos));
            }
        }
    }
}
