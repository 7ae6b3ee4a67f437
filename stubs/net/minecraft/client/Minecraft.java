// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.client;

import net.minecraft.client.renderer.color.ItemColors;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }
}
