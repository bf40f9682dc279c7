package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/**
 * What the story tray's fetch controller holds of its last fetch: the result and where it came
 * from, the page it read, the tray's buckets with their model nodes, and the query the fetch ran
 * for. Readers and writers take this object's lock.
 */
public final class StoryTrayFetchData {
    public GraphQLResult result;
    public long timestamp;
    public int pageCount;
    public String summarySource;
    public String consistencySource;
    public PrivacyOptionSource rootNode;
    /** Whether the server said the tray is complete (its first payload's flag). */
    public boolean payloadFlag;
    /** Whether the last result came from the network, not the cache. */
    public boolean isNetwork;
    public BucketsConnection connection;
    public ImmutableList dedupedBuckets = EmptyListHolder.EMPTY;
    /** The model nodes of the buckets, as the tray's decorator takes them. */
    public ImmutableList edges = EmptyListHolder.EMPTY;
    public String cursor;
    /** Whether a failed fetch was already tried again with the last query. */
    public boolean retryAttempted;
    public String lastQueryReason;
    public String lastFetchSurface;
    public String lastQueryName;

    public final synchronized ImmutableList getBuckets() {
        return this.dedupedBuckets;
    }

    /** The held page with the held buckets in place of its own; null before any page came. */
    public final synchronized BucketsConnection buildConnection() {
        return this.connection == null ? null : BucketsConnection.create(this.dedupedBuckets, this.connection);
    }
}
