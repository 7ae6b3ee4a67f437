// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    public static final Item AIR = new Item(new Properties()).setRegistryName(new ResourceLocation("minecraft", "air"));
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public Item getItem() {
        return this;
    }

    /** Right-click with the item in hand. */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // Always passes with the held stack, while Minecraft's Item starts eating when the item is
        // food, which these Properties cannot set.
        return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
    }

    /** Tooltip lines. */
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    /** Called each tick while the stack is in an inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
    }

    public static class Properties {
        public int maxStackSize = 64;
        public ItemGroup group;
        public Rarity rarity = Rarity.COMMON;

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_208103_a(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
