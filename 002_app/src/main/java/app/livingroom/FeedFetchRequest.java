/*
 * Holds one fetch as an immutable value: the constructor copies each setting from a
 * FetchRequestBuilder once, and no field changes after that. The lists and the provider are stored
 * as the same references the builder held, not copied.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

/**
 * One feed fetch, from the database or the network: which feed, why, which page (cursors or page
 * token) and the ids that tie its results and its completion back to the session that asked.
 */
public final class FeedFetchRequest {
    public final FeedType feedType;
    public final FeedDataChange fetchCause;
    public final FeedDataChange dataChange;
    public final int sessionId;
    public final int index;
    public final int requestId;
    /**
     * FeedMarkerTracker keys this request's performance markers by this value, so fetches running
     * at once keep separate marker instances.
     */
    public final int markerInstanceKey;
    public final String feedId;
    public final String cursorKey;
    public final String afterCursor;
    public final String beforeCursor;
    public final String pageToken;
    public final String fetchToken;
    public final CachePolicy3 cachePolicy;
    public final ImmutableList edges;
    public final ImmutableList adEdges;
    public final ImmutableList secondaryList;
    public final Provider methodProvider;
    public final long timestamp;
    public final long requestTime;

    public FeedFetchRequest(FetchRequestBuilder builder) {
        this.feedType = builder.feedType;
        this.fetchCause = builder.fetchCause;
        // This also takes the builder's fetchCause, so dataChange and fetchCause always hold the
        // same value.
        this.dataChange = builder.fetchCause;
        // The builder calls this value dbSession.
        this.sessionId = builder.dbSession;
        this.index = builder.index;
        this.requestId = builder.requestId;
        this.markerInstanceKey = builder.markerInstanceKey;
        this.feedId = builder.feedId;
        this.cursorKey = builder.cursorKey;
        this.afterCursor = builder.afterCursor;
        this.beforeCursor = builder.beforeCursor;
        this.pageToken = builder.pageToken;
        this.fetchToken = builder.fetchToken;
        this.cachePolicy = builder.cachePolicy;
        this.edges = builder.edges;
        this.adEdges = builder.adEdges;
        this.secondaryList = builder.secondaryList;
        this.methodProvider = builder.methodProvider;
        this.timestamp = builder.timestamp;
        this.requestTime = builder.requestTime;
    }

    @Override
    public String toString() {
        // Only the type, cause, request id and session are printed, so cursors, tokens and edge
        // lists stay out of any log that prints a request.
        return "FeedFetchRequest{" + feedType + ", " + fetchCause + ", request " + requestId + ", session " + sessionId + "}";
    }
}
