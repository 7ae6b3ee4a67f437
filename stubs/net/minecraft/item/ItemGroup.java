// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78026_f = new ItemGroup("misc");
    public final String label;

    public ItemGroup(String label) {
        this.label = label;
    }
}
