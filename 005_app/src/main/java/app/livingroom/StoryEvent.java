package app.livingroom;

/** Posted when a feed story changes or is removed; payload holds the story. */
public final class StoryEvent implements Event {
    public final FeedProps payload;

    public StoryEvent(FeedProps payload) {
        this.payload = payload;
    }
}
