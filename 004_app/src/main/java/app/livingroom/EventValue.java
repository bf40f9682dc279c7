package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The name a funnel logs an event under: the lower-case name of the VisibilityState2 constant the
 * event's number is, or the number itself when no constant has it.
 */
public final class EventValue {
    private static Map<Integer, String> sNames;

    private EventValue() {
    }

    public static synchronized String of(Integer value) {
        if (sNames == null) {
            Map<Integer, String> names = new HashMap<>();
            for (Field field : VisibilityState2.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Integer.class) {
                    try {
                        Integer constant = (Integer) field.get(null);
                        if (constant != null && !names.containsKey(constant)) {
                            names.put(constant, field.getName().toLowerCase(Locale.US));
                        }
                    } catch (IllegalAccessException e) {
                        // Public fields are always readable.
                    }
                }
            }
            sNames = names;
        }
        String name = sNames.get(value);
        return name != null ? name : String.valueOf(value);
    }
}
