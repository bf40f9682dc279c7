/*
 * Records the gap between consecutive frames through the calling thread's Choreographer, which
 * needs a looper thread. Each doFrame re-posts itself until stop. Unlike the counting monitor it
 * keeps every gap, not only slow ones, and it never starts unless enabled.
 */
package app.livingroom;

import android.content.Context;
import android.view.Choreographer;

/** Keeps the duration of every frame drawn while started, timed by the display's choreographer. */
public final class FrameDurationMonitor implements FrameMonitor, Choreographer.FrameCallback {
    public final FrameHistory history;
    public final Context context;
    public final boolean enabled;
    private boolean running;
    private long lastFrameNanos;

    public FrameDurationMonitor(FrameHistory history, Context context, Boolean enabled) {
        this.history = history;
        this.context = context;
        // A null flag counts as disabled.
        this.enabled = enabled != null && enabled;
    }

    @Override
    public void start() {
        if (!enabled || running) {
            return;
        }
        running = true;
        lastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void stop() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        // The first frame only sets the baseline, so N frames give N-1 durations.
        if (lastFrameNanos != 0) {
            history.add(frameTimeNanos - lastFrameNanos);
        }
        lastFrameNanos = frameTimeNanos;
        // Re-posting is what keeps the callback firing each frame, since the Choreographer runs a
        // posted callback once.
        Choreographer.getInstance().postFrameCallback(this);
    }
}
