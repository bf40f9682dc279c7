package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Stories a network request returned, inserted into the collection as result type position. */
public final class StoriesReceivedWork extends StoryCollectionWorker {
    public final FeedFetchRequest request;
    public final ImmutableList stories;
    public final int position;

    public StoriesReceivedWork(FeedDataLoaderCoordinator owner, FeedFetchRequest request, ImmutableList stories, int position) {
        super(owner);
        this.request = request;
        this.stories = stories;
        this.position = position;
    }
}
