/*
 * Builds the GraphQL request for the compass surface's units: each argument goes into the query as
 * a string variable, and the query is wrapped in a fetch-policy builder.
 */
package app.livingroom;

/** The query of the news compass surface's units for a session. */
public final class CompassSurfaceQueryFactory {
    private CompassSurfaceQueryFactory() {
    }

    public static FetchPolicyBuilder buildSurfaceQuery(String sessionId, String entryPoint, String parentSessionId,
            String refreshSource, String config, String extraData, CompassConfig compassConfig) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "CompassSurfaceUnitsQuery");
        query.putString("session_id", sessionId);
        query.putString("entry_point", entryPoint);
        query.putString("parent_session_id", parentSessionId);
        query.putString("refresh_source", refreshSource);
        query.putString("config", config);
        query.putString("extra_data", extraData);
        // The policy is NETWORK_FIRST, and the builder is returned unbuilt so callers can chain
        // further settings onto it.
        return FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
    }
}
