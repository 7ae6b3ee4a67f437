// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.items;

public class SpawnDenItem extends PixelmonItem {
    public SpawnDenItem(Properties properties) {
        super(properties);
    }
}
