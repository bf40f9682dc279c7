package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The last model fetched for each group, by group id, shared across the app's screens. */
public final class LinkedGroupsStore {
    private static volatile LinkedGroupsStore sInstance;

    public final Map<String, Object> store = new ConcurrentHashMap<>();

    public static LinkedGroupsStore getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (LinkedGroupsStore.class) {
                if (sInstance == null) {
                    sInstance = new LinkedGroupsStore();
                }
            }
        }
        return sInstance;
    }
}
