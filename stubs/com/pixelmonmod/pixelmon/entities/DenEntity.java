// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.entities;

import com.pixelmonmod.pixelmon.battles.raids.RaidData;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A raid den: empty, or holding the data of its raid. */
public class DenEntity extends Entity {
    private RaidData data;

    public DenEntity(World world, double x, double y, double z) {
        super(world);
        func_70107_b(x, y, z);
    }

    public Optional<RaidData> getData() {
        return Optional.ofNullable(data);
    }

    public void setData(RaidData data) {
        this.data = data;
    }
}
