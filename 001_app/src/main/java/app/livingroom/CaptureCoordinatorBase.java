package app.livingroom;

import android.graphics.Bitmap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the controllers that run a capture through the media pipeline. It passes the pipeline's
 * events on to the coordinator's listeners, tracks a running transcode, and holds the still frame
 * shown while no live input runs.
 */
public abstract class CaptureCoordinatorBase {
    protected final List<EventListener2> eventListeners = new CopyOnWriteArrayList<>();
    protected volatile boolean tracking;
    protected Bitmap shownFrame;
    protected boolean mirrorShownFrame;

    public void dispatchEvent(RecordingEvent event) {
        for (EventListener2 listener : this.eventListeners) {
            listener.onEvent(event);
        }
    }

    /** The transcode the coordinator tracked has ended, however it ended. */
    public void stopTracking() {
        this.tracking = false;
    }

    /** Shows a still frame in place of the live input; a frame shown before is recycled. */
    public synchronized void showFrame(Bitmap frame, boolean mirror) {
        Bitmap previous = this.shownFrame;
        this.shownFrame = frame;
        this.mirrorShownFrame = mirror;
        if (previous != null && previous != frame && !previous.isRecycled()) {
            previous.recycle();
        }
    }
}
