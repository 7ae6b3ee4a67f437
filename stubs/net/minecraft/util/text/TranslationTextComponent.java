// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

/** Translated through the language files on the class path; a key without an entry stays as it is. */
public class TranslationTextComponent implements ITextComponent {
    public final String key;
    public final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        return I18n.func_135052_a(key, args);
    }

    @Override
    public String toString() {
        return getString();
    }
}
