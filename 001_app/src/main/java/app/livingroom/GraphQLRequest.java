package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One GraphQL query or mutation to send, with how its result may be cached and fetched.
 */
public class GraphQLRequest {
    public final Object query;
    public CachePolicy4 cachePolicy = CachePolicy4.DEFAULT;
    public Object priority;
    public Object fetchPolicy;
    public Object viewerContext;
    public long cacheTtlMs;
    public long timeout;
    public long maxAge;
    public long minAge;
    public Object optimisticModel;
    public Object resultModel;
    public long version;
    public Object queryParams;
    /** Parameters sent beside the query's own, such as the age of a cached result. */
    public Map extraParams;
    /** A cached result past its age may be served. */
    public boolean allowStale;
    /** The params left out of the key a result is cached under. */
    public String[] filterKeys;
    /** The request goes to the server even when a cached result would do. */
    public boolean forceRefresh;
    public String fetchCause;
    public final List<String> queryTags = new ArrayList<>();
    /** Whether the result comes in parts, each delivered as it arrives. */
    public boolean useStreaming;
    /** How long past its max age a cached result may still be served. */
    public long maxStaleSeconds;
    /** The fields of the result the request is for. */
    public String[] fields;

    public GraphQLRequest(Object query) {
        this.query = query;
    }

    public static GraphQLRequest2 create(Object query) {
        return new GraphQLRequest2(query);
    }

    public static GraphQLRequest2 build(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 fromQuery(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 forMutation(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 forQuery(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 of(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 ofQuery(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 ofMutation(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 newRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 newQueryRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 newMutationRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 buildRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 buildQuery(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 buildQueryRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 buildMutationRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 buildCallRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 createQuery(Object query) {
        return create(query);
    }

    public static MutationRequest createMutation(Object query) {
        return new MutationRequest(query);
    }

    public static GraphQLRequest2 createFromInput(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 fromInput(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 fromMutation(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 fromRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest2 getInstance(Object query) {
        return create(query);
    }

    public GraphQLRequest setCachePolicy(CachePolicy4 cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public GraphQLRequest setPriority(Object priority) {
        this.priority = priority;
        return this;
    }

    public GraphQLRequest setRequestPriority(Object priority) {
        this.priority = priority;
        return this;
    }

    public GraphQLRequest setFetchPolicy(Object fetchPolicy) {
        this.fetchPolicy = fetchPolicy;
        return this;
    }

    public GraphQLRequest setViewerContext(Object viewerContext) {
        this.viewerContext = viewerContext;
        return this;
    }

    public GraphQLRequest setCacheTtl(long cacheTtlMs) {
        this.cacheTtlMs = cacheTtlMs;
        return this;
    }

    public GraphQLRequest setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public GraphQLRequest setMaxAge(long maxAge) {
        this.maxAge = maxAge;
        return this;
    }

    public GraphQLRequest setMinAge(long minAge) {
        this.minAge = minAge;
        return this;
    }

    public GraphQLRequest setOptimisticModel(Object optimisticModel) {
        this.optimisticModel = optimisticModel;
        return this;
    }

    public GraphQLRequest setResultModel(Object resultModel) {
        this.resultModel = resultModel;
        return this;
    }

    public GraphQLRequest setVersion(long version) {
        this.version = version;
        return this;
    }

    public GraphQLRequest setAllowStale(boolean allowStale) {
        this.allowStale = allowStale;
        return this;
    }

    public GraphQLRequest setFilterKeys(String[] filterKeys) {
        this.filterKeys = filterKeys;
        return this;
    }

    public GraphQLRequest setExtras(Map extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    public GraphQLRequest setQueryParams(Object queryParams) {
        this.queryParams = queryParams;
        return this;
    }

    public GraphQLRequest setFetchCause(String fetchCause) {
        this.fetchCause = fetchCause;
        return this;
    }

    public GraphQLRequest setCacheTtlSeconds(long seconds) {
        return setCacheTtl(seconds * 1000L);
    }

    public GraphQLRequest setTtlSeconds(long seconds) {
        return setCacheTtlSeconds(seconds);
    }

    public GraphQLRequest setMaxAgeSeconds(long seconds) {
        return setMaxAge(seconds);
    }

    public GraphQLRequest setTimeoutSeconds(long seconds) {
        return setTimeout(seconds);
    }

    public GraphQLRequest addQueryTag(String tag) {
        this.queryTags.add(tag);
        return this;
    }

    /** The feature that sends the request travels with its query tags. */
    public GraphQLRequest setFeatureTag(String featureTag) {
        return addQueryTag(featureTag);
    }

    /** The tag the request is sent under travels with its query tags. */
    public GraphQLRequest setRequestTag(String tag) {
        return addQueryTag(tag);
    }

    public GraphQLRequest setMaxStaleSeconds(long seconds) {
        this.maxStaleSeconds = seconds;
        return this;
    }

    public GraphQLRequest setFields(String[] fields) {
        this.fields = fields;
        return this;
    }

    /** How long a cached answer stays fresh, in seconds. */
    public GraphQLRequest setCacheFreshness(long seconds) {
        return setCacheTtlSeconds(seconds);
    }

    /** The request's variables, from the query's parameter set. */
    public GraphQLRequest setParams(com.facebook.graphql.query.GraphQlQueryParamSet params) {
        this.queryParams = params;
        return this;
    }
}
