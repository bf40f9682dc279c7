package app.livingroom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * The comment requests kept until they are done, by key, in the order they were stored. Read and
 * changed on the main thread only.
 */
@Singleton
public final class CommentStore {
    private static volatile CommentStore instance;
    private final Map<Object, Object> requests = new LinkedHashMap<>();

    private CommentStore() {
    }

    public static final CommentStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CommentStore.class) {
                if (instance == null) {
                    instance = new CommentStore();
                }
            }
        }
        return instance;
    }

    /** A snapshot, so the store can change while it is walked. */
    public final List<Object> getRequests() {
        return new ArrayList<>(requests.values());
    }

    public final void remove(Object key) {
        requests.remove(key);
    }
}
