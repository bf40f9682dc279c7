/*
 * Builds the CompassSurfaceUnitsQuery with its six string variables and asks for it network first.
 */
package app.livingroom;

/** A page of the units of one compass surface. */
public final class CompassQueries {
    public static FetchPolicyBuilder createSurfaceUnitsQuery(String surface, String entryPoint, String queryId,
            String sessionId, String cursor, String referrer, CompassConfig compassConfig) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "CompassSurfaceUnitsQuery");
        query.putString("surface", surface);
        query.putString("entry_point", entryPoint);
        query.putString("query_id", queryId);
        query.putString("session_id", sessionId);
        // The paging cursor is sent under the variable name after.
        query.putString("after", cursor);
        query.putString("referrer", referrer);
        return FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
    }
}
