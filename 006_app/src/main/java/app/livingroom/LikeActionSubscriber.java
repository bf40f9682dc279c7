package app.livingroom;

/** Hears that a page was liked, on the event bus of the page's actions. */
public abstract class LikeActionSubscriber extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return StoryPageLikedEvent.class;
    }
}
