// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.comm;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TranslationTextComponent;

public class ChatHandler {
    public static void sendChat(Entity player, String key, Object... args) {
        if (player instanceof PlayerEntity) {
            ((PlayerEntity) player).sendMessage(new TranslationTextComponent(key, args));
        }
    }

    public static void sendMessageToAllPlayers(MinecraftServer server, String key, Object... args) {
        for (ServerPlayerEntity player : server.players) {
            sendChat(player, key, args);
        }
    }
}
