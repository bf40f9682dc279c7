package app.livingroom;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The scroll subscribers of a story host, kept with the scroll callback support the host was
 * built with; the host is attached while it has a subscriber.
 */
public final class SubscriptionManager3 {
    public final LifecycleCallback2 callbackSupport;
    private final CopyOnWriteArraySet<ScrollCallback2> subscribers = new CopyOnWriteArraySet<>();

    public SubscriptionManager3(LifecycleCallback2 callbackSupport) {
        this.callbackSupport = callbackSupport;
    }

    public final void addSubscriber(ScrollCallback2 listener) {
        this.subscribers.add(listener);
    }

    public final void removeSubscriber(ScrollCallback2 listener) {
        this.subscribers.remove(listener);
    }

    public final boolean isAttached() {
        return !this.subscribers.isEmpty();
    }
}
