package app.livingroom;

/**
 * Posted when a feed story changes; props holds the updated story.
 */
public final class StoryUpdatedEvent implements Event {
    public final FeedProps props;

    public StoryUpdatedEvent(FeedProps props) {
        this.props = props;
    }
}
