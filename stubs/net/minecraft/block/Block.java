// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.block;

public class Block {
    public static final Block AIR = new Block();
}
