package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Log names of the {@link VisibilityState2} constants: the constant's name in lower case. */
public final class VisibilityNames {
    private VisibilityNames() {
    }

    /** "null" for null, the number itself for a value no constant holds. */
    public static String nameOf(Integer state) {
        if (state == null) {
            return "null";
        }
        for (Field field : VisibilityState2.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == Integer.class) {
                try {
                    if (state.equals(field.get(null))) {
                        return field.getName().toLowerCase(java.util.Locale.US);
                    }
                } catch (IllegalAccessException e) {
                    // Public fields are always readable.
                }
            }
        }
        return String.valueOf(state);
    }
}
