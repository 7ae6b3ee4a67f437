// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
