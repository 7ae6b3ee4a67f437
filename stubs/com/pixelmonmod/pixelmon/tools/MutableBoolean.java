// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.tools;

public class MutableBoolean {
    private boolean value;

    public void setTrue() {
        value = true;
    }

    public boolean isTrue() {
        return value;
    }
}
