/*
 * Mixin for the den spawning item that sets its item properties and overwrites its use method. On
 * use, it places a den entity at the player's whole-block position, plays a sound and takes one
 * item unless the player passes the func_184812_l_ check.
 */
package com.dorsaro.tunkhoforms.mixin.items;

import com.pixelmonmod.pixelmon.CommonProxy;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.items.SpawnDenItem;
import com.pixelmonmod.pixelmon.items.group.PixelmonItemGroups;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@SuppressWarnings("all")
@Mixin(value = SpawnDenItem.class)
public class MixinSpawnDenItem extends Item {
    //Modifies SpawnDenItem so it has the epic rarity and stacks to 1
    public MixinSpawnDenItem() {
        super(new Properties().func_200916_a(PixelmonItemGroups.TAB_UTILITY).func_208103_a(Rarity.EPIC).func_200917_a(1));
    }

    @Overwrite(remap = false)
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // All spawning, sound and item removal happen only when the world's field_72995_K flag is
        // false; otherwise the stack is returned untouched.
        if (!worldIn.field_72995_K) {
            // Casting to int truncates toward zero before widening back to double, so x 12.9
            // becomes 12.0 and -3.7 becomes -3.0; y gets 0.5 added after truncation, so 64.9
            // becomes 64.5.
            double i = (int) playerIn.func_226277_ct_();
            double j = (int) playerIn.func_226278_cu_() + 0.5D;
            double k = (int) playerIn.func_226281_cx_();
            DenEntity den = new DenEntity(worldIn, i, j, k);
            CommonProxy.spawnEntitySafely(den, worldIn);
            worldIn.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_187604_bf, SoundCategory.BLOCKS, 0.5F, 1.0F);
            // Shrinking by one leaves an empty stack when a single item was held, which matches
            // the stack limit of 1.
            if (!playerIn.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
        }

        // The same stack is wrapped in this result on both branches, whether or not anything was
        // spawned.
        return ActionResult.func_226248_a_(itemstack);
    }
}
