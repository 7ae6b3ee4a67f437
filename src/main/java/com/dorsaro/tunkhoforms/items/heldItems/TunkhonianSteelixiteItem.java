/*
 * Declares a held item with no behaviour of its own, built under EnumHeldItems.other with default
 * Item.Properties.
 */
package com.dorsaro.tunkhoforms.items.heldItems;

import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.HeldItem;

import net.minecraft.item.Item;

public class TunkhonianSteelixiteItem extends HeldItem {
    public TunkhonianSteelixiteItem() {
        super(EnumHeldItems.other, new Item.Properties());
    }
}
