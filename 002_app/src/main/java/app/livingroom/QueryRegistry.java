package app.livingroom;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The queries registered as about to be sent, so each is known before any answer to it arrives. */
public final class QueryRegistry {
    private final Set<GraphQLQuery2> queries = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<GraphQLQuery2, Boolean>()));

    public QueryRegistry(InjectorLike injector) {
    }

    public final void register(GraphQLQuery2 query) {
        this.queries.add(query);
    }
}
