/*
 * Watches frame timing through the calling thread's Choreographer, which needs a looper thread.
 * Each doFrame re-posts itself, so it runs on every frame until stop. The running flag makes any
 * callback still queued after stop return at once.
 */
package app.livingroom;

import android.view.Choreographer;

/**
 * Counts the frames drawn while started and keeps those slower than threshold milliseconds, timed
 * by the display's choreographer.
 */
public final class FrameCountMonitor implements FrameMonitor, Choreographer.FrameCallback {
    public final FrameHistory history;
    public double threshold;
    public int frameCount;
    private boolean running;
    private long lastFrameNanos;

    public FrameCountMonitor(FrameHistory history) {
        this.history = history;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        frameCount = 0;
        // Zero means there is no previous frame yet, so the first frame after start counts but
        // measures no gap.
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
        frameCount++;
        // threshold is in milliseconds and the gap in nanoseconds: with threshold 16.7, a
        // 33,000,000 ns gap exceeds 16,700,000 and is added.
        if (lastFrameNanos != 0 && frameTimeNanos - lastFrameNanos > threshold * 1000000) {
            history.add(frameTimeNanos - lastFrameNanos);
        }
        lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
