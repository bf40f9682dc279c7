/*
 * Keeps one process-wide context behind a class lock: init stores it the first time, later calls
 * are ignored, and getContext throws until init has run.
 */
package app.livingroom;

import android.content.Context;

/**
 * The map library's process-wide state: the application context its resources are read from.
 */
public final class MapLibrary {
    public static final MapLibraryDetails libraryDetails = new MapLibraryDetails();
    private static Context sContext;

    public static synchronized void init(Context context) {
        if (sContext == null) {
            // Prefers the application context, falling back to the given context when that is
            // null.
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static synchronized Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("The map library is used before a map view has been created");
        }
        return sContext;
    }
}
