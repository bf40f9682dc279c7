package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Event and module names for the integer keys of VisibilityState2: a key's name is the
 * lower-cased name of its constant, so CONFIRMATION logs as "confirmation".
 */
public final class PigeonModuleKeys {
    private static Map<Integer, String> sNames;

    private PigeonModuleKeys() {
    }

    public static synchronized String getModuleKey(Integer key) {
        if (sNames == null) {
            Map<Integer, String> names = new HashMap<>();
            for (Field field : VisibilityState2.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Integer.class) {
                    try {
                        names.put((Integer) field.get(null), field.getName().toLowerCase());
                    } catch (IllegalAccessException e) {
                        // Public constants are always readable.
                    }
                }
            }
            sNames = names;
        }
        String name = sNames.get(key);
        return name != null ? name : String.valueOf(key);
    }

    public static String get(Integer key) {
        return getModuleKey(key);
    }
}
