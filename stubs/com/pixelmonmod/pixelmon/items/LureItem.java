// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/** A lure: the spawner multiplies each candidate's rarity by {@link #getMultiplier}. */
public class LureItem extends PixelmonItem {
    public LureItem(LureType type, LureStrength strength) {
        super(new Item.Properties().func_200917_a(1));
    }

    /**
     * Always 1 here; real lures raise their own type's rarity.
     */
    public float getMultiplier(AbstractSpawner spawner, SpawnInfo spawnInfo, float sum, float rarity) {
        return 1.0F;
    }

    public String getTooltipText() {
        return "";
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        tooltip.add(new StringTextComponent(getTooltipText()));
    }

    public enum LureType { WATER, FIRE, GRASS }

    public enum LureStrength { WEAK, STRONG }
}
