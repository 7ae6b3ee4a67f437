/*
 * Keeps a per-stack charge count as the int "chargeCount" inside the "charges" child compound.
 * onAttackUsed adds one for each Electric attack made while this item is held. Once the count sits
 * at 199, the next such attack replaces the item: an Electric-type holder gets an electrified
 * chargestone plus a health cost, and any other holder gets a thunder stone shard, 1 health and
 * paralysis. func_77624_a shows the count in the tooltip, and func_77663_a removes the "charges"
 * tag when it is present.
 */
package com.dorsaro.tunkhoforms.items.heldItems;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Paralysis;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.HeldItem;
import com.pixelmonmod.pixelmon.items.PixelmonItem;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ChargestoneItem extends HeldItem {
    public ChargestoneItem() {
        super(EnumHeldItems.other, new Properties());
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag advanced) {
        super.func_77624_a(stack, world, tooltip, advanced);
        CompoundNBT compound = stack.func_190925_c("charges");
        // Writes chargeCount 0 when the key is absent, so a fresh stack shows "Uncharged"; any
        // other count n shows as "n/200 Charges", e.g. 37 gives "37/200 Charges".
        if (!compound.func_74764_b("chargeCount")) {
            compound.func_74768_a("chargeCount", 0);
        }

        if (compound.func_74762_e("chargeCount") == 0) {
            tooltip.add(new StringTextComponent("Uncharged"));
        } else {
            int chargeCount = compound.func_74762_e("chargeCount");
            tooltip.add(new StringTextComponent(chargeCount + "/200 Charges"));
        }
    }

    public void onAttackUsed(PixelmonWrapper user, Attack attack) {
        ItemStack stack = user.pokemon.getHeldItem();
        // Non-Electric attacks, or a held stack that is no longer this item, leave both the count
        // and the held item untouched.
        if ( stack.func_77973_b() == this && attack.getType() == Element.ELECTRIC) {
            CompoundNBT compound = stack.func_190925_c("charges");
            int currentCharges = compound.func_74762_e("chargeCount");
            // The count never stores 200: an Electric attack at 198 stores 199, and the next one
            // at 199 takes the else branch, so the 200th counted Electric attack replaces the
            // stone.
            if (compound.func_74762_e("chargeCount") < 199) {
                compound.func_74768_a("chargeCount", currentCharges+1);
            } else {
                if(user.getForm().hasType(Element.ELECTRIC)) {
                    Item chargedstoneItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelmon", "electrified_chargestone"));
                    ItemStack chargedstone = new ItemStack(chargedstoneItem);
                    user.pokemon.setHeldItem(chargedstone);
                    // Above 25 percent health the holder takes 25 ITEM-type battle damage from
                    // itself; at or below 25 percent its health is set straight to 1.
                    if (user.getHealthPercent() > 25) {
                        user.doBattleDamage(user, 25, DamageTypeEnum.ITEM);
                    } else {
                        user.setHealth(1);
                    }
                    ChatHandler.sendChat(user.pokemon.getOwnerPlayer(), "tunkhoforms.helditems.chargestone.electrify",user.pokemon.getNickname());
                } else {
                    // The thunder stone shard replaces the stone, and the holder gets paralysis
                    // with itself as the source.
                    final PixelmonItem thunder_stone_shard = PixelmonItems.thunder_stone_shard;
                    ItemStack shardstack = new ItemStack(thunder_stone_shard);
                    user.pokemon.setHeldItem(shardstack);
                    user.setHealth(1);
                    user.addStatus(new Paralysis(), user);
                    ChatHandler.sendChat(user.pokemon.getOwnerPlayer(), "tunkhoforms.helditems.chargestone.break",user.pokemon.getNickname());
                }
            }
        }
    }

    /**
     * Checks func_77942_o before reading func_77978_p, then removes the "charges" child tag with
     * func_196083_e whenever that key is present.
     */
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (stack.func_77942_o()) {
            if (stack.func_77978_p().func_74764_b("charges")) {
                stack.func_196083_e("charges");
            }
        }

    }
}
