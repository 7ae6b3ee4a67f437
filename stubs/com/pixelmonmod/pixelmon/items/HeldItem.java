// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class HeldItem extends PixelmonItem {
    /** What a Pokémon holding nothing holds. */
    public static final HeldItem NO_ITEM = (HeldItem) new HeldItem(EnumHeldItems.none, new Item.Properties()).setRegistryName(new ResourceLocation("pixelmon", "no_item"));
    private final EnumHeldItems heldItemType;

    public HeldItem(EnumHeldItems heldItemType, Item.Properties properties) {
        super(properties);
        this.heldItemType = heldItemType;
    }

    public EnumHeldItems getHeldItemType() {
        return heldItemType;
    }

    /** The battle calls this on the holder's item each time the holder uses a move. */
    public void onAttackUsed(PixelmonWrapper user, Attack attack) {
    }
}
