package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Follows the user's session in the app: its id and the last value recorded under each key
 * during it. endSession closes the session of the shared tracker, for the reason given.
 */
public final class SessionTracker {
    private static volatile SessionTracker sInstance;

    public final InjectorLike injector;
    public String sessionId;
    public String endReason;
    private final Map<Object, Object> records = new ConcurrentHashMap<>();

    public SessionTracker(InjectorLike injector) {
        this.injector = injector;
    }

    /** The tracker the app shares. */
    public static SessionTracker getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SessionTracker.class) {
                if (sInstance == null) {
                    sInstance = new SessionTracker(injector);
                }
            }
        }
        return sInstance;
    }

    public final void record(Object key, Object value) {
        this.records.put(key, value);
    }

    /** Clears what the shared tracker recorded and keeps why its session ended. */
    public static void endSession(String reason) {
        SessionTracker tracker = sInstance;
        if (tracker != null) {
            tracker.records.clear();
            tracker.sessionId = null;
            tracker.endReason = reason;
        }
    }
}
