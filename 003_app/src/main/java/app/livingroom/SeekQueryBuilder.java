/*
 * build copies the ten request fields into a parameter map, attaches it to a GraphQLRequest made
 * from the query, and takes the cache policy from the enum.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a search request into the GraphQL request that runs it.
 */
public final class SeekQueryBuilder {
    private SeekQueryBuilder() {
    }

    public static GraphQLRequest build(SeekSearchRequest request, SeekCachePolicy policy) {
        GraphQLRequest graphQLRequest = new GraphQLRequest(request.query);
        Map<String, Object> params = new HashMap<>();
        // HashMap keeps null values, so every key is present even when a field is null.
        params.put("query", request.query);
        params.put("filter", request.filter);
        params.put("scope", request.scope);
        params.put("offset", request.offset);
        params.put("entity_id", request.entityId);
        params.put("session_id", request.sessionId);
        params.put("surface", request.surface);
        params.put("prewarm", request.prewarm);
        params.put("cursor", request.cursor);
        params.put("count", request.count);
        graphQLRequest.queryParams = params;
        // PREWARM maps to PREFETCH_TO_DB and DEFAULT to DEFAULT.
        graphQLRequest.cachePolicy = policy.cachePolicy;
        return graphQLRequest;
    }
}
