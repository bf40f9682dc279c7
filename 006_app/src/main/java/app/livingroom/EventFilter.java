package app.livingroom;

/**
 * A subscriber on a bus that passes the events it accepts on to the handler its provider gives.
 */
public abstract class EventFilter extends EventSubscriberBase {
    public final EventBus2 bus;
    public final ManagedProvider handlerProvider;

    protected EventFilter(EventBus2 bus, ManagedProvider handlerProvider) {
        this.bus = bus;
        this.handlerProvider = handlerProvider;
    }

    public final void register() {
        this.bus.register(this);
    }

    public final void unregister() {
        this.bus.unregister(this);
    }
}
