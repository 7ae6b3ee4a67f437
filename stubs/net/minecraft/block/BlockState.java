// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return block;
    }
}
