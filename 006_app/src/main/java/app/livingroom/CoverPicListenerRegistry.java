/*
 * Keeps the cover photo listeners in a locked list and calls each of them with the new cover uri.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The listeners told when the viewer's cover photo changes. */
public final class CoverPicListenerRegistry {
    private final List<CoverPicListener> listeners = new ArrayList<>();

    public final synchronized void addListener(CoverPicListener listener) {
        // Duplicates are skipped, so a listener added twice is called once per change.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final synchronized void removeListener(CoverPicListener listener) {
        this.listeners.remove(listener);
    }

    public final void notifyCoverPicChanged(String coverUri) {
        List<CoverPicListener> current;
        synchronized (this) {
            // Listeners are called on a copy, outside the lock. That lets one remove itself during
            // the call, as CoverPicListenerAdapter does.
            current = new ArrayList<>(this.listeners);
        }
        for (CoverPicListener listener : current) {
            listener.onCoverPicChanged(coverUri);
        }
    }
}
