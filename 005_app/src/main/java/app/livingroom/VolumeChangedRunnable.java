package app.livingroom;

import java.util.Set;

/**
 * Posted to the main thread when the TV's volume changed; tells every listener the state changed.
 */
public final class VolumeChangedRunnable implements Runnable {
    public final VideoDialManager manager;

    public VolumeChangedRunnable(VideoDialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        for (CastListener listener : (Set<CastListener>) this.manager.listeners.keySet()) {
            listener.onStateChanged();
        }
    }
}
