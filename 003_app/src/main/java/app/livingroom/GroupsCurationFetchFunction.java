package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Turns the groups curation query result into the cached null state: the curated group nodes,
 * with the time and source of the result.
 */
public final class GroupsCurationFetchFunction implements Function {
    /** Key of the curated groups list in the query result. */
    public static final int GROUPS_KEY = 1869193584;
    public static final int GROUP_TYPE_TAG = 69076575;

    public final LazyServiceG groupsGql;

    public GroupsCurationFetchFunction(LazyServiceG groupsGql) {
        this.groupsGql = groupsGql;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLResultWrapper result = (GraphQLResultWrapper) input;
        ImmutableList items = ImmutableList.of();
        if (result != null && result.value instanceof TreeJNI) {
            items = ((TreeJNI) result.value).A4N(GROUPS_KEY, GSTModelShape1S0000000.class, GROUP_TYPE_TAG);
        }
        return result == null
            ? new CachedNullState(items, 0L, FetchRequestKind.NONE)
            : new CachedNullState(items, result.timestamp, result.source);
    }
}
