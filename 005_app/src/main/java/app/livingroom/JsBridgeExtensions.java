package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The JS bridge extension a browser session loads, named in its tracking bundle.
 */
public final class JsBridgeExtensions {
    private JsBridgeExtensions() {
    }

    /** The name of the extension type: the name of its VisibilityState2 constant, or null for none. */
    public static String getExtensionType(final Integer type) {
        for (final Field field : VisibilityState2.class.getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) == type) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
