package app.livingroom;

/**
 * Immutable wrapper around one story's props.
 */
public final class StoryHolder {
    public final FeedProps story;

    public StoryHolder(FeedProps story) {
        this.story = story;
    }

    /** The id of the story, read from its model; null when the story has none. */
    public String getStoryId() {
        Object value = this.story == null ? null : this.story.value;
        return value instanceof ModelKey ? ((ModelKey) value).getId() : null;
    }
}
