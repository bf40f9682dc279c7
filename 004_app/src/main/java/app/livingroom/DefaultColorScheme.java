/*
 * buildQuery turns the search parameters into one paged request, and parseResult turns the answer
 * into a page of users.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/** Finds people by name for the user selector: one page of users whose name matches the query. */
public final class DefaultColorScheme implements ColorScheme {
    @Override
    public final GraphQLQuery2 buildQuery(FetchParams3 params, Object cursor) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "UserSelectorSearchQuery");
        query.putString("query", params.param);
        // The page size is sent as a string, so a pageSize of 20 becomes "20".
        query.putString("first", String.valueOf(params.pageSize));
        query.putString("after", params.afterCursor);
        return query;
    }

    @Override
    public final PageResult parseResult(GraphQLResult result, Object cursor) {
        // A null result, or one whose value is not iterable, gives the empty page rather than an
        // error.
        Object value = result == null ? null : ((ReactionDataResult) (Object) result).value;
        if (!(value instanceof Iterable)) {
            return PageResult.EMPTY;
        }
        // Copies the items into an immutable list, with the page's other fields set to null and
        // false.
        return new PageResult(ImmutableList.copyOf((Iterable) value), null, null, false, false);
    }
}
