// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.util.helpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectionHelper {
    /** Turns the field's final modifier off, or back on; on Java 9 and later java.lang and java.lang.reflect must be opened. */
    public static void flipVariableFinality(Field field) throws ReflectiveOperationException {
        Method declaredFields = Class.class.getDeclaredMethod("getDeclaredFields0", boolean.class);
        declaredFields.setAccessible(true);
        for (Field modifiers : (Field[]) declaredFields.invoke(Field.class, false)) {
            if (modifiers.getName().equals("modifiers")) {
                modifiers.setAccessible(true);
                modifiers.setInt(field, field.getModifiers() ^ Modifier.FINAL);
            }
        }
    }
}
