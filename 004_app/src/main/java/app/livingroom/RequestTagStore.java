package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers which tagged queries already have a response (service 9552), so later requests of a
 * tag can fetch with the cache-first policy.
 */
public final class RequestTagStore {
    public final Set<String> tags = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Map<String, GraphQLResult> results = new ConcurrentHashMap<>();

    public final void put(String tag, GraphQLResult result) {
        if (tag == null || result == null) {
            return;
        }
        this.results.put(tag, result);
        this.tags.add(tag);
    }
}
