// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.api.registry;

import java.util.Optional;
import java.util.function.Consumer;

/** A named registry slot that holds its value once the host has loaded it. */
public class RegistryValue<T> {
    public final String key;
    private T value;

    public RegistryValue(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public Optional<T> getValue() {
        return Optional.ofNullable(value);
    }

    public T getValueUnsafe() {
        return value;
    }

    public boolean isInitialized() {
        return value != null;
    }

    public void ifInitialized(Consumer<T> consumer) {
        if (value != null) consumer.accept(value);
    }
}
