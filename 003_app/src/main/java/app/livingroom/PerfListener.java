package app.livingroom;

import android.view.Choreographer;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Follows one perf marker through the React event bus; a frame callback is posted for the next
 * frame after the markers start.
 */
public final class PerfListener {
    public final QuickPerformanceLogger logger;
    public final int markerId;
    public final Choreographer choreographer;
    public FrameCallback frameCallback;

    public PerfListener(APAProviderShape0S0000000 injector, int markerId) {
        this.logger = PerfLoggerProvider2.getInstance(injector);
        this.markerId = markerId;
        this.choreographer = Choreographer.getInstance();
    }

    /** Marks the event as a point of the marker. */
    public final void onEvent(String event) {
        if (this.markerId != 0) {
            this.logger.markerPoint(this.markerId, event);
        }
    }
}
