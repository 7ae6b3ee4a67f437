// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.enums.heldItems;

public enum EnumHeldItems { none, other, everStone, loadedDice, wideLens, zoomLens }
