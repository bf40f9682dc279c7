package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The seen and read times of notifications, in seconds, by notification id; one store for the app. */
public final class SeenStateStore {
    private static SeenStateStore instance;
    public final Map<String, Long> seenTimeSec = new HashMap<>();
    public final Map<String, Long> readTimeSec = new HashMap<>();

    public static synchronized SeenStateStore create(InjectorLike injector) {
        if (instance == null) {
            instance = new SeenStateStore();
        }
        return instance;
    }
}
