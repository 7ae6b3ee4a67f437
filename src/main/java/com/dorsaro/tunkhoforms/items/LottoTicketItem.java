/*
 * Defines a ticket item whose Item.Properties get 64 and an ItemGroup entry. In func_77659_a, the
 * stack in the used hand receives a StringTextComponent of the player's name string plus "'s Lotto
 * Ticket", such as "<name>'s Lotto Ticket", but only when the world's field_72995_K flag and the
 * stack's func_82837_s check are both false.
 */
package com.dorsaro.tunkhoforms.items;

import com.pixelmonmod.pixelmon.items.PixelmonItem;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class LottoTicketItem extends PixelmonItem {

    public LottoTicketItem(){
        super(new Item.Properties().func_200917_a(64).func_200916_a(ItemGroup.field_78026_f));
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack itemStack = player.func_184586_b(hand);
        if (!world.field_72995_K && !itemStack.func_82837_s()) {
            String playerName =  player.func_145748_c_().getString();
            String suffix = "'s Lotto Ticket";
            itemStack.func_200302_a(new StringTextComponent( playerName + suffix));
        }
        // SUCCESS comes back on every path, including when the rename is skipped, always with the
        // same stack instance.
        return new ActionResult<>(ActionResultType.SUCCESS, itemStack);
    }

}
