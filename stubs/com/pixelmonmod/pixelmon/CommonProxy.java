// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class CommonProxy {
    public static void spawnEntitySafely(Entity entity, World world) {
        world.func_217376_c(entity);
    }
}
