package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Requests of the boost flow still waiting for an answer, by their request key, app-wide. */
public final class PendingStore {
    private static PendingStore instance;

    public final Map<String, Object> pendingRequests = new HashMap<>();

    private PendingStore() {
    }

    public static synchronized PendingStore getInstance(InjectorLike injector) {
        if (instance == null) {
            instance = new PendingStore();
        }
        return instance;
    }
}
