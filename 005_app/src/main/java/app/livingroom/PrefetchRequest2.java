package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

/**
 * The request for one rich document: the document query for its id, with the cache time, cache
 * policy and tags its builder gave.
 */
public final class PrefetchRequest2 implements CacheableRequest {
    /** The index of the rich document query among the app's queries: an index of its own. */
    private static final int DOCUMENT_QUERY_INDEX = 2048;

    private final DocumentRequestBuilder builder;

    public PrefetchRequest2(DocumentRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Object getGraphQlRequest() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(DOCUMENT_QUERY_INDEX);
        query.putStringVariable("rich_document_id", this.builder.cacheKey);
        QueryRequest request = QueryRequest.of(query);
        request.cacheTtlMs = this.builder.cacheTtlSeconds * 1000L;
        request.setCachePolicy(this.builder.networkOnly ? CachePolicy4.NETWORK_ONLY : CachePolicy4.CACHE_PREFERRED);
        if (this.builder.isPrefetch) {
            request.setFetchCause("prefetch");
        }
        if (this.builder.tag != null) {
            request.queryTags.add(this.builder.tag);
        }
        if (this.builder.label != null) {
            request.queryTags.add(this.builder.label);
        }
        return request;
    }

    @Override
    public boolean isCacheable() {
        return !this.builder.networkOnly;
    }
}
