/*
 * Singleton observer for the waiting-for-new-stories flag. setWaiting marks the flag dirty only
 * when its value flips, applyTo copies it into ContextSignals and clears dirty, and hasChanged
 * reports dirty. All three synchronize on this provider.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class WaitingForStoriesProvider implements ViewStateObserver {

    public static volatile WaitingForStoriesProvider instance;

    private boolean waiting;

    private boolean dirty;

    public final synchronized void setWaiting(boolean value) {
        // Setting the same value leaves dirty alone. A flip from false to true and back before
        // applyTo still leaves dirty true, even though the value matches what was last applied.
        if (value != waiting) {
            waiting = value;
            dirty = true;
        }
    }

    @Override
    public final synchronized void applyTo(ContextSignals signals) {
        boolean lastWaiting = this.waiting;
        synchronized (signals) {
            signals.mIsWaitingForNewStories = lastWaiting;
        }
        this.dirty = false;
    }

    @Override
    public final synchronized boolean hasChanged() {
        return dirty;
    }

    @Override
    public final boolean matchesFilter(SignalFilter signalFilter) {
        return signalFilter.names.contains("WAITING_FOR_NEW_STORIES");
    }

    @Override
    public final void refresh() {
    }
}
