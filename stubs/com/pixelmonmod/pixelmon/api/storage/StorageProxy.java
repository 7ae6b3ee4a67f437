// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.ServerPlayerEntity;

public class StorageProxy {
    private static final Map<ServerPlayerEntity, PlayerPartyStorage> PARTIES = new WeakHashMap<>();

    public static PlayerPartyStorage getParty(ServerPlayerEntity player) {
        // In this stub a party lives only in memory, for as long as the player object is held; the
        // host also loads and saves it.
        return PARTIES.computeIfAbsent(player, PlayerPartyStorage::new);
    }
}
