package app.livingroom;

/**
 * Fetches a story again after the viewer acted on it (liked, followed, saved), so its parts show
 * the story as the server now has it. Runs on the dependencies' executor.
 */
public final class StoryFetchTask implements Runnable {
    public final StoryFetchDependencies dependencies;
    /** The action that called for the fetch, a MediaItemType value. */
    public final Integer action;

    public StoryFetchTask(StoryFetchDependencies dependencies, Integer action) {
        this.dependencies = dependencies;
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.dependencies.storyFetcher != null) {
            this.dependencies.storyFetcher.fetchStory();
        }
    }
}
