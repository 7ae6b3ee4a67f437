// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.util;

public class DamageSource {
    public static final DamageSource field_82729_p = new DamageSource("magic");
    public final String name;

    public DamageSource(String name) {
        this.name = name;
    }
}
