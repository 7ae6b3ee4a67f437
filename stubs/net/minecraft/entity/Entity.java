// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {
    private static int nextId;
    private final int id = ++nextId;
    public World field_70170_p;
    public String name;
    public boolean removed;
    private double x;
    private double y;
    private double z;

    public Entity(World world) {
        this.field_70170_p = world;
        this.name = getClass().getSimpleName();
    }

    public Entity getEntity() {
        return this;
    }

    public int func_145782_y() {
        return id;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    /**
     * Minecraft only flags the entity and drops it from the world later; this stub also takes it
     * out of the world list at once.
     */
    public void func_70106_y() {
        removed = true;
        field_70170_p.entities.remove(this);
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    public ITextComponent func_145748_c_() {
        return func_200200_C_();
    }
}
