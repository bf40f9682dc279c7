package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The stories a session starts with, inserted into the collection as result type position. */
public final class InitialInsertWork extends StoryCollectionWorker {
    public final ImmutableList stories;
    public final int position;

    public InitialInsertWork(FeedDataLoaderCoordinator owner, ImmutableList stories, int position) {
        super(owner);
        this.stories = stories;
        this.position = position;
    }
}
