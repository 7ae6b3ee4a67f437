// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.items.heldItems;

import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.HeldItem;

public class ThroatSprayItem extends HeldItem {
    public ThroatSprayItem() {
        super(EnumHeldItems.other, new Properties());
    }
}
