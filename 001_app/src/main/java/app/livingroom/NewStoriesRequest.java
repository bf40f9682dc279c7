package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Stories taken from the pool for the data loader: why they were fetched, how many stay in the
 * pool, how many of them are unseen and seen, and whether more can be fetched.
 */
public final class NewStoriesRequest {
    public final ImmutableList stories;
    public final FetchCause fetchCause;
    public final int remainingCount;
    public final int networkStoriesCount;
    public final int seenStoriesCount;
    public final boolean hasMore;
    /** The number of the fetch these stories came from, set by the loader that counts its fetches. */
    public int fetchIndex;

    public NewStoriesRequest(ImmutableList stories, FetchCause fetchCause, int remainingCount, int networkStoriesCount, int seenStoriesCount, boolean hasMore) {
        this.stories = stories;
        this.fetchCause = fetchCause;
        this.remainingCount = remainingCount;
        this.networkStoriesCount = networkStoriesCount;
        this.seenStoriesCount = seenStoriesCount;
        this.hasMore = hasMore;
    }
}
