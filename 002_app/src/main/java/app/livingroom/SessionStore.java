package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The store of one logging session: its id, made when first asked for, and the values the
 * session's loggers and controllers keep under their keys until the session ends.
 */
public class SessionStore {
    private static volatile SessionStore sInstance;

    public final InjectorLike injector;
    public final Object owner;
    private final Map<String, Object> values = new HashMap<>();
    private String sessionId;

    public SessionStore(InjectorLike injector, Object owner) {
        this.injector = injector;
        this.owner = owner;
    }

    public static SessionStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SessionStore.class) {
                if (sInstance == null) {
                    sInstance = new SessionStore(injector, null);
                }
            }
        }
        return sInstance;
    }

    public final synchronized String getSessionId() {
        if (this.sessionId == null) {
            this.sessionId = UUID.randomUUID().toString();
        }
        return this.sessionId;
    }

    public final synchronized Object get(String key) {
        return this.values.get(key);
    }

    public final synchronized void put(String key, Object value) {
        this.values.put(key, value);
    }

    /** Ends the session: the next getSessionId starts a new one with no values. */
    public final synchronized void end() {
        this.values.clear();
        this.sessionId = null;
    }
}
