// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;

public class TileEntity {
    private final BlockPos pos;

    public TileEntity(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos func_174877_v() {
        return pos;
    }
}
