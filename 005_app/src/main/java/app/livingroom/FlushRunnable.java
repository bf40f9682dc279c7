package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A flush, run on the story collection thread: the stories the collection has loaded are handed
 * on at once, as a finished load, instead of waiting for more.
 */
public final class FlushRunnable implements Runnable {
    public final FeedDataLoaderCoordinator coordinator;

    public FlushRunnable(FeedDataLoaderCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        FeedStoryCollection collection = (FeedStoryCollection) coordinator.mFeedRef.get();
        if (collection == null) {
            return;
        }
        ImmutableList edges = collection.loadedEdges;
        ((FeedTraceLogger) ServiceLocator.get(3, 27500, coordinator.injector)).logPair("FeedDataLoaderCoordinatorImpl", "flush", "edges", String.valueOf(edges == null ? 0 : edges.size()));
        FeedStoryCollection.finishLoad(collection, true);
    }
}
