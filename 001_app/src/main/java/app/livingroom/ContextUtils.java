package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds, among a context and the contexts it wraps, the first of a given type.
 */
public final class ContextUtils {
    public static <T> T findContextOfType(Context context, Class<? extends T> type) {
        Context current = context;
        while (current != null) {
            if (type.isInstance(current)) {
                return type.cast(current);
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                return null;
            }
            current = base;
        }
        return null;
    }
}
