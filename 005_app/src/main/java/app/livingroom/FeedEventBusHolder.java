package app.livingroom;

/**
 * Holds the action bus of one feed, which its controllers and plugins post to and hear.
 */
public final class FeedEventBusHolder {
    public final ActionEventBus eventBus;

    public FeedEventBusHolder(ActionEventBus eventBus) {
        this.eventBus = eventBus;
    }
}
