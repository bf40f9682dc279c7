package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Counts the frames drawn while its monitor runs and the time they spanned, so a trace can report
 * frames per second as frames / durationMs * 1000.
 */
public final class FpsTracker {
    public double frames;
    public double durationMs;
    public final FrameMonitor monitor = new FrameMonitor(this);

    /**
     * Follows the main thread's frames from start to stop. The first frame only sets the starting
     * time; each later one adds a frame and the time since the one before.
     */
    public static final class FrameMonitor implements Choreographer.FrameCallback {
        private final FpsTracker tracker;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile boolean running;
        private long lastFrameNanos;

        FrameMonitor(FpsTracker tracker) {
            this.tracker = tracker;
        }

        public void start() {
            this.running = true;
            this.mainHandler.post(() -> {
                this.lastFrameNanos = 0L;
                Choreographer.getInstance().removeFrameCallback(this);
                if (this.running) {
                    Choreographer.getInstance().postFrameCallback(this);
                }
            });
        }

        public void stop() {
            this.running = false;
            this.mainHandler.post(() -> Choreographer.getInstance().removeFrameCallback(this));
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (!this.running) {
                return;
            }
            if (this.lastFrameNanos != 0L) {
                this.tracker.frames += 1.0d;
                this.tracker.durationMs += (frameTimeNanos - this.lastFrameNanos) / 1000000.0d;
            }
            this.lastFrameNanos = frameTimeNanos;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
