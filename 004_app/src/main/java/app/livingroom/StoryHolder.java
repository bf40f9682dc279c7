package app.livingroom;

/**
 * Immutable wrapper around one story's props.
 */
public final class StoryHolder {
    public final FeedProps story;

    public StoryHolder(FeedProps story) {
        this.story = story;
    }
}
