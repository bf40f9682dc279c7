package app.livingroom;

import javax.inject.Singleton;

/**
 * Per-frame event clock (service 33334): while active, counts the metric events recorded since the
 * last rendered frame and keeps when the first of them came (System.nanoTime, 0 when none). The
 * frame tracker flushes it after each frame.
 */
@Singleton
public final class FrameClock {
    private static volatile FrameClock instance;
    private int eventCount;
    public volatile boolean active;
    public long time;

    public FrameClock() {
    }

    public static FrameClock getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FrameClock.class) {
                if (instance == null) {
                    instance = new FrameClock();
                }
            }
        }
        return instance;
    }

    /** Records that the event happened during the current frame; ignored while inactive. */
    public synchronized void track(MetricKey key) {
        if (!active) {
            return;
        }
        if (eventCount == 0) {
            time = System.nanoTime();
        }
        eventCount++;
    }

    /** Runs the callback on the next frame of the calling thread's choreographer. */
    public void addFrameCallback(FrameCallback callback) {
        android.view.Choreographer.getInstance().postFrameCallback(callback);
    }

    public synchronized int getEventCount() {
        return eventCount;
    }

    public synchronized void flush() {
        eventCount = 0;
        time = 0L;
    }
}
