// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.util;

public enum SoundCategory { BLOCKS }
