/*
 * Collects the settings of a feed fetch in public mutable fields that start from news-feed
 * defaults. build() passes the builder itself to the FetchFeedParams constructor, which reads the
 * fields.
 */
package app.livingroom;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.RecentPYMKVPV;
import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.freshfeed.skipmaterialization.ClientEdgeMetaData;
import com.google.common.collect.ImmutableList;

import java.util.UUID;

/** Mutable form of {@link FetchFeedParams}: callers set what the fetch needs, then build(). */
public final class FetchFeedParamsBuilder {
    /**
     * Defaults are news feed, the default cache policy, scrolling as the fetch cause and the
     * default fetch context. Direction, the refresh override, cursors and lists stay null until
     * set.
     */
    public FeedType feedType = FeedType.NEWS_FEED;
    public CachePolicy3 cachePolicy = CachePolicy3.DEFAULT;
    public int count;
    public String beforeCursor;
    public String afterCursor;
    public String pageToken;
    public FeedDataChange fetchCause = FeedDataChange.SCROLLING;
    public FeedDataChange refreshModeOverride;
    public FeedFetchDirection direction;
    public FeedFetchContext fetchContext = FeedFetchContext.DEFAULT;
    /**
     * Drawn once per builder, so every build() on the same builder carries the same id, while a
     * new builder gets a new random UUID.
     */
    public String clientQueryId = UUID.randomUUID().toString();
    public String sessionId;
    public String lastCursor;
    public ImmutableList edges;
    public ImmutableList adEdges;
    public ImmutableList recentVpvs;
    public ImmutableList<String> recentCommentVpvs;
    public ImmutableList<RecentPYMKVPV> recentPymkVpvs;
    public ImmutableList<ClientEdgeMetaData> cachedStories;
    public ImmutableList<String> cachedAdIds;
    public boolean render;
    public boolean sponsoredOnly;
    public boolean splitQuery;
    public boolean hasActiveMarker;
    public boolean allowPinnedDummyStories;
    public boolean enableProfiling;
    /**
     * Boxed types stay null unless set, which keeps "not given" apart from false or 0.
     */
    public Boolean endOfFeedOptIn;
    public Integer storyCount;
    public String referer;
    public String order;

    public final FetchFeedParams build() {
        return new FetchFeedParams(this);
    }
}
