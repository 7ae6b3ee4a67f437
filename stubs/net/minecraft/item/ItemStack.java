// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Item.AIR, 0);
    private final Item item;
    private int count;
    private CompoundNBT tag;
    private ITextComponent displayName;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return count <= 0 ? Item.AIR : item;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public boolean func_82837_s() {
        return displayName != null;
    }

    /**
     * Without a custom name this gives the registry name text, or empty text, while Minecraft
     * gives the translated item name and keeps custom names in the tag.
     */
    public ITextComponent func_200301_q() {
        return displayName != null ? displayName : new StringTextComponent(item.getRegistryName() == null ? "" : item.getRegistryName().toString());
    }

    public ItemStack func_200302_a(ITextComponent name) {
        this.displayName = name;
        return this;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_190925_c(String key) {
        if (tag == null) tag = new CompoundNBT();
        return tag.getOrCreateCompound(key);
    }

    public void func_196083_e(String key) {
        if (tag != null) tag.remove(key);
    }
}
