/*
 * Declares an electrified chargestone as a held item with no behaviour of its own, built under
 * EnumHeldItems.other with default properties.
 */
package com.dorsaro.tunkhoforms.items.heldItems;

import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.HeldItem;

import net.minecraft.item.Item;

public class ElectrifiedChargestoneItem extends HeldItem {
    public ElectrifiedChargestoneItem() {
        super(EnumHeldItems.other, new Item.Properties());
    }
}
