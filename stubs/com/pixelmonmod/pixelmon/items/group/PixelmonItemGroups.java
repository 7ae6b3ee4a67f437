// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.items.group;

import net.minecraft.item.ItemGroup;

public class PixelmonItemGroups {
    public static final ItemGroup TAB_TM_TR = new ItemGroup("tms_trs");
    public static final ItemGroup TAB_UTILITY = new ItemGroup("utility");
}
