package app.livingroom;

// Base handler for LikeStateEvent; subclasses provide applyUpdate().
public abstract class FeedRowHandlerBase extends EventSubscriberBase {

    /**
     * This is final, so every subclass is keyed to LikeStateEvent, the type LikeStateHandler casts
     * to.
     */
    public final Class getRowType() {
        return LikeStateEvent.class;
    }
}
