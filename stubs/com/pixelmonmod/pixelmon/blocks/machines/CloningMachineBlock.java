// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.blocks.machines;

import net.minecraft.block.Block;

public class CloningMachineBlock extends Block {
}
