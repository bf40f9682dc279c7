package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/** The name a picker's source is logged under: the name of its constant, in lower case. */
public final class SourceTypeUtil {
    public static String toSourceString(Integer source) {
        if (source != null) {
            for (Field field : VisibilityState2.class.getFields()) {
                try {
                    if (Modifier.isStatic(field.getModifiers()) && source.equals(field.get(null))) {
                        return field.getName().toLowerCase(Locale.US);
                    }
                } catch (IllegalAccessException e) {
                    break;
                }
            }
        }
        return "unknown";
    }
}
