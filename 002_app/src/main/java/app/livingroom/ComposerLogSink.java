package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of a live-broadcast state or event source. Each source calls its own listeners on
 * a change; a listener may remove itself while it is being called.
 */
public class ComposerLogSink {
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
    /** Where the camera capture stands, for a sink that follows the capture lifecycle. */
    public CaptureState captureState = CaptureState.INITIALIZED;

    public final void setState(CaptureState captureState) {
        this.captureState = captureState;
    }

    public final void addListener(Object listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(Object listener) {
        this.listeners.remove(listener);
    }

    /** Tells each presence listener that the status changed from previous (null at the start). */
    public final void updateStatus(PresenceStatus status, PresenceStatus previous) {
        for (Object listener : this.listeners) {
            if (listener instanceof PresenceStateListener) {
                ((PresenceStateListener) listener).onConnectionStateChanged(status, previous);
            }
        }
    }
}
