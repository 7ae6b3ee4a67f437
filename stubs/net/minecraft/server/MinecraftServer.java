// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;

public class MinecraftServer {
    public final List<ServerPlayerEntity> players = new ArrayList<>();
}
