package app.livingroom;

// Base handler for LikeStateEvent; subclasses provide onEvent().
public abstract class FeedRowHandlerBase extends EventSubscriberBase {

    /**
     * This is final, so every subclass is keyed to LikeStateEvent, the type LikeStateHandler casts
     * to.
     */
    @Override
    public final Class getEventClass() {
        return LikeStateEvent.class;
    }
}
