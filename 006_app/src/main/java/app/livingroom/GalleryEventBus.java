/*
 * Delivers each posted event to the registered subscribers on the posting thread.
 */
package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Carries media gallery events to whoever follows them. */
public final class GalleryEventBus {
    /**
     * Copy-on-write, so a subscriber may register or unregister during post; that post still goes
     * to the subscribers present when it started.
     */
    private final List subscribers = new CopyOnWriteArrayList();

    /**
     * Registering twice delivers each event twice, and a single unregister removes only one of the
     * two entries.
     */
    public final void register(GallerySubscriber subscriber) {
        this.subscribers.add(subscriber);
    }

    public final void unregister(GallerySubscriber subscriber) {
        this.subscribers.remove(subscriber);
    }

    public final void post(Object event) {
        for (Object subscriber : this.subscribers) {
            ((GallerySubscriber) subscriber).onEvent(event);
        }
    }
}
