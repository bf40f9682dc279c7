package app.livingroom;

/**
 * A player's event bus with one swappable subscriber besides its others: setting a new one takes
 * the previous one off the bus. The connection state and gates are those the bus was made for.
 */
public final class SubscribableEventBus extends VideoPlayerEventBus {
    public final ConnectionState2 connectionState;
    public final Object logger;
    public final GatekeeperStore2 gatekeepers;
    public final Object tracker;
    private Object subscriber;

    public SubscribableEventBus(ConnectionState2 connectionState, Object logger, GatekeeperStore2 gatekeepers, Object tracker) {
        this.connectionState = connectionState;
        this.logger = logger;
        this.gatekeepers = gatekeepers;
        this.tracker = tracker;
    }

    public final synchronized void setSubscriber(Object subscriber) {
        if (this.subscriber != null) {
            unregister(this.subscriber);
        }
        this.subscriber = subscriber;
        if (subscriber != null) {
            register(subscriber);
        }
    }
}
