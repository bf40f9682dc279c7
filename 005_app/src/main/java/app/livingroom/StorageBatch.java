package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Stories of one product to store together, with the tracker their storing is timed by. */
public final class StorageBatch {
    /** The stories, as CrfStoryEntry. */
    public final ImmutableList stories;
    public final PerfTracker perfTracker;
    public final String productId;

    public StorageBatch(ImmutableList stories, PerfTracker perfTracker, String productId) {
        this.stories = stories;
        this.perfTracker = perfTracker;
        this.productId = productId;
    }
}
