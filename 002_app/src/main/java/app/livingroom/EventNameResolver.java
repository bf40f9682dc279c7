package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/** The name an event is logged under: the lower-cased name of its VisibilityState2 constant. */
public class EventNameResolver {
    public static String getName(Integer state) {
        for (Field field : VisibilityState2.class.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) == state) {
                    return field.getName().toLowerCase(Locale.US);
                }
            } catch (IllegalAccessException e) {
                // Public fields only, so this does not happen.
            }
        }
        return String.valueOf(state);
    }
}
