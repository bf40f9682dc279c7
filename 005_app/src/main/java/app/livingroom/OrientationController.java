/*
 * Holds the sink and mode for orientation signals and one static listener shared by all instances.
 * stop is synchronized: it disables and clears that listener, and does nothing when none is set.
 */
package app.livingroom;

import android.view.OrientationEventListener;

public final class OrientationController {
    public static OrientationEventListener listener;
    public final SensorEventSink sink;
    public final CollectionMode mode;

    public OrientationController(SensorEventSink sink, CollectionMode collectionMode) {
        this.sink = sink;
        this.mode = collectionMode;
    }

    public final synchronized void stop() {
        if (OrientationController.listener != null) {
            OrientationController.listener.disable();
            OrientationController.listener = null;
        }
    }
}
