/*
 * Keeps an ordered list of subscribers and registers or unregisters each of them on a given bus.
 * subscribeAll and unsubscribeAll do the same as register and unregister. It also holds an
 * optional visibility callback, which pause and resume notify after setting the helper's visible
 * flag.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A group of event subscribers that are registered on an event bus, and later unregistered from
 * it, together.
 */
public final class EventSubscriptions {
    private final List<Object> subscribers = new ArrayList<>();

    /**
     * Duplicates are kept, so a subscriber added twice is registered twice.
     */
    public void addSubscriber(Object subscriber) {
        this.subscribers.add(subscriber);
    }

    public void addSubscribers(Object[] subscribers) {
        this.subscribers.addAll(Arrays.asList(subscribers));
    }

    public void unsubscribe(Object subscriber) {
        // This removes only the first matching entry and leaves any bus it is registered on
        // untouched, so unregister must run first to detach it.
        this.subscribers.remove(subscriber);
    }

    public void register(BaseEventBus eventBus) {
        // A null bus makes this a no-op; the same holds in unregister.
        if (eventBus != null) {
            for (Object subscriber : this.subscribers) {
                eventBus.register(subscriber);
            }
        }
    }

    public void unregister(BaseEventBus eventBus) {
        if (eventBus != null) {
            for (Object subscriber : this.subscribers) {
                eventBus.unregister(subscriber);
            }
        }
    }

    public void subscribeAll(BaseEventBus eventBus) {
        register(eventBus);
    }

    public void unsubscribeAll(BaseEventBus eventBus) {
        unregister(eventBus);
    }

    /** Told when the screen is shown or hidden, with pause and resume. */
    public TabVisibilityCallback callback;

    public void setCallback(TabVisibilityCallback callback) {
        this.callback = callback;
    }

    public void pause(VisibilityHelper visibilityHelper) {
        // The flag is set before the callback runs, so the callback already sees the new state;
        // resume follows the same order.
        visibilityHelper.visible = false;
        if (this.callback != null) {
            this.callback.onVisibilityChanged(false);
        }
    }

    public void resume(VisibilityHelper visibilityHelper) {
        visibilityHelper.visible = true;
        if (this.callback != null) {
            this.callback.onVisibilityChanged(true);
        }
    }
}
