// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        // Only an int is read here, while Minecraft also converts other stored number types.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public CompoundNBT getOrCreateCompound(String key) {
        Object value = values.get(key);
        if (!(value instanceof CompoundNBT)) {
            value = new CompoundNBT();
            values.put(key, value);
        }
        return (CompoundNBT) value;
    }

    public void remove(String key) {
        values.remove(key);
    }
}
