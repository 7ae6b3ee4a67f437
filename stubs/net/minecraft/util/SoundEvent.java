// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.util;

public class SoundEvent {
    public final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }
}
