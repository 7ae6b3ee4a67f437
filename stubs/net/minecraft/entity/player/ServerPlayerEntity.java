// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    private final MinecraftServer server;

    public ServerPlayerEntity(MinecraftServer server, World world, String name) {
        super(world, name);
        this.server = server;
        // Constructing alone joins the player list here, unlike Minecraft.
        server.players.add(this);
    }

    public MinecraftServer func_184102_h() {
        return server;
    }
}
