package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the full-screen video host behind a context: the context itself or the activity it wraps.
 */
public final class HostActivityResolver {
    private HostActivityResolver() {
    }

    /** The host, or null when no context in the chain implements FullScreenHost. */
    public static FullScreenHost resolve(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof FullScreenHost) {
                return (FullScreenHost) current;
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

    public static FullScreenHost resolveHost(Context context) {
        return resolve(context);
    }
}
