package app.livingroom;

/**
 * The event bus one story of the video channel feed posts on and listens to.
 */
public final class ChannelEventContext {
    public final BaseEventBus eventBus;

    public ChannelEventContext(BaseEventBus eventBus) {
        this.eventBus = eventBus;
    }
}
