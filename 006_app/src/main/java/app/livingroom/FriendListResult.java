package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/**
 * One loaded page of a friends list: its rows, the page info the next load continues from, and the
 * GraphQL result it was read from.
 */
public final class FriendListResult {
    public final ImmutableList items;
    public final Object pageInfo;
    public final GraphQLResult metadata;

    public FriendListResult(ImmutableList items, Object pageInfo, GraphQLResult metadata) {
        this.items = items;
        this.pageInfo = pageInfo;
        this.metadata = metadata;
    }
}
