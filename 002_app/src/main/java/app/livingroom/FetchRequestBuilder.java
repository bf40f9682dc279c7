/*
 * Holds plain public fields that are set one by one before the request is built; only the cache
 * policy, the two edge lists and the two times start with values.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

/** Collects what a feed fetch asks for; new FeedFetchRequest(builder) freezes it. */
public final class FetchRequestBuilder {
    public FeedType feedType;
    public FeedDataChange fetchCause;
    public int dbSession;
    public int index;
    public int requestId;
    public int markerInstanceKey;
    public String feedId;
    public String cursorKey;
    public String afterCursor;
    public String beforeCursor;
    public String pageToken;
    public String fetchToken;
    public CachePolicy3 cachePolicy = CachePolicy3.CHECK_SERVER_FOR_NEW_DATA;
    public ImmutableList edges = ImmutableList.of();
    public ImmutableList adEdges = ImmutableList.of();
    public ImmutableList secondaryList;
    public Provider methodProvider;
    /**
     * Both times are taken when the builder is created: uptime for measuring durations, and
     * wall-clock time for when the request was made.
     */
    public long timestamp = android.os.SystemClock.uptimeMillis();
    public long requestTime = System.currentTimeMillis();
}
