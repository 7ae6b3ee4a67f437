// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.registries;

import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.HeldItem;
import com.pixelmonmod.pixelmon.items.PixelmonItem;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's own items that this mod uses, registered under pixelmon:&lt;name&gt;. */
public class PixelmonItems {
    public static final PixelmonItem rainbow_pass = register("rainbow_pass", new PixelmonItem(new Item.Properties()));
    public static final PixelmonItem radiant_petal = register("radiant_petal", new PixelmonItem(new Item.Properties()));
    public static final PixelmonItem thunder_stone_shard = register("thunder_stone_shard", new PixelmonItem(new Item.Properties()));
    public static final HeldItem heavy_duty_boots = register("heavy_duty_boots", new HeldItem(EnumHeldItems.other, new Item.Properties()));

    private static <T extends Item> T register(String name, T item) {
        item.setRegistryName(new ResourceLocation("pixelmon", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
