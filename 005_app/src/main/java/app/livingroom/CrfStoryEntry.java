package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphservice.interfaces.Tree;

/** One story of a batch to store: its tree and the values of its home_stories row. */
public final class CrfStoryEntry {
    public final Tree tree;
    public final FeedType feedType;
    public final String cacheId;
    public final String dedupKey;
    public final String cursor;
    public final String storyId;
    public final long fetchedAt;
    public final long rankingTime;
    public final int seenState;
    /** The edge's metadata as stored, or null. */
    public final byte[] edgeMeta;

    public CrfStoryEntry(Tree tree, FeedType feedType, String cacheId, String dedupKey, String cursor, String storyId, long fetchedAt, long rankingTime, int seenState, byte[] edgeMeta) {
        this.tree = tree;
        this.feedType = feedType;
        this.cacheId = cacheId;
        this.dedupKey = dedupKey;
        this.cursor = cursor;
        this.storyId = storyId;
        this.fetchedAt = fetchedAt;
        this.rankingTime = rankingTime;
        this.seenState = seenState;
        this.edgeMeta = edgeMeta;
    }
}
