package app.livingroom;

import com.facebook.graphql.query.GraphQLQueryString;

/**
 * A query to fetch, with the cache policy it is fetched under and how old a cached result may be.
 */
public final class FetchRequest {
    public final GraphQLQueryString query;
    public final CachePolicy4 fetchPolicy;
    public final long maxAgeInSeconds;

    public FetchRequest(GraphQLQueryString query, CachePolicy4 fetchPolicy, long maxAgeInSeconds) {
        this.query = query;
        this.fetchPolicy = fetchPolicy;
        this.maxAgeInSeconds = maxAgeInSeconds;
    }
}
