package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Stories pushed to the client outside any request (result type 11, or 16 when primed). */
public final class PushedInsertWork extends StoryCollectionWorker {
    public final ImmutableList stories;
    public final int position;

    public PushedInsertWork(FeedDataLoaderCoordinator owner, ImmutableList stories, int position) {
        super(owner);
        this.stories = stories;
        this.position = position;
    }
}
