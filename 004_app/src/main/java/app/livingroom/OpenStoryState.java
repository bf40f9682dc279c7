package app.livingroom;

/**
 * Whether an attachment's story has been opened from its button; kept per story by the feed.
 */
public final class OpenStoryState {
    public boolean enabled;
}
