// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.items;

import net.minecraft.item.Item;

public class PixelmonItem extends Item {
    public PixelmonItem(Item.Properties properties) {
        super(properties);
    }
}
