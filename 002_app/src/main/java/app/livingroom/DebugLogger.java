package app.livingroom;

import android.util.Log;

import javax.inject.Singleton;

/**
 * Writes debug lines of the search and typeahead code to the log, each under its caller's tag and
 * with the number of the kind of event it reports.
 */
@Singleton
public final class DebugLogger {
    private static volatile DebugLogger sInstance;

    public static DebugLogger getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (DebugLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        sInstance = new DebugLogger();
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public final void log(String message, int eventType) {
        Log.d("DebugLogger", eventType + ": " + message);
    }

    public final void log(String tag, int eventType, String message) {
        Log.d(tag, eventType + ": " + message);
    }
}
