// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;

/** Who typed a command: feedback and errors are printed and kept in order. */
public class CommandSource {
    public final List<String> feedback = new ArrayList<>();
    /** The player or other entity that typed it; null for the console. */
    public Entity entity;

    public Entity func_197022_f() {
        return entity;
    }

    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        feedback.add(message.getString());
        System.out.println(message.getString());
    }

    public void func_197021_a(ITextComponent message) {
        feedback.add(message.getString());
        System.out.println(message.getString());
    }
}
