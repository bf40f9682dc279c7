package app.livingroom;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The ad listeners of a video player; the player is attached while one is registered.
 */
public final class AdListenerRegistry {
    private final CopyOnWriteArraySet<AdListener> listeners = new CopyOnWriteArraySet<>();

    public final void addAdListener(AdListener adListener) {
        this.listeners.add(adListener);
    }

    public final void removeAdListener(AdListener adListener) {
        this.listeners.remove(adListener);
    }

    public final boolean isAttached() {
        return !this.listeners.isEmpty();
    }
}
