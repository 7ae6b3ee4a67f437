// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.util.helpers;

import net.minecraft.util.ResourceLocation;

public class ResourceLocationHelper {
    /** The last part of the path, such as "landslide.json" for "pixelmon:moves/landslide.json". */
    public static String getFileName(ResourceLocation location) {
        return location.path.substring(location.path.lastIndexOf('/') + 1);
    }
}
