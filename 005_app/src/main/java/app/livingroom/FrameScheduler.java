/*
 * Between start and stop, the dispatcher runs onFrameDrawn on each draw. The gap between two draws
 * is that frame's duration, which goes into the cache and, when one is set, to the tracker's data
 * source. Separately, report runs onReport every intervalMs on the handler until stop removes it.
 */
package app.livingroom;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Measures the feed's frames: each draw of the dispatcher's view ends a frame, whose duration
 * goes into the cache and to the tracker's data source; every intervalMs the scheduler reports.
 */
public final class FrameScheduler {
    public final ViewDispatcher dispatcher;
    public final FrameClock clock;
    public final FrameCalculatorImpl calculator;
    public final FrameCache cache;
    public final Handler handler;
    public final int intervalMs;
    public final FrameTracker frameTracker = new FrameTracker();
    public Runnable onReport;
    /**
     * -1 means there has been no draw since start, so the next draw only sets the baseline.
     */
    private long lastFrameMs = -1L;

    public FrameScheduler(ViewDispatcher dispatcher, FrameClock clock, FrameCalculatorImpl calculator, FrameCache cache,
            Handler handler, int intervalMs) {
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.calculator = calculator;
        this.cache = cache;
        this.handler = handler;
        this.intervalMs = intervalMs;
    }

    /** Where the measured frames go. */
    public static final class FrameTracker {
        public FrameDataSource dataSource;
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (onReport != null) {
                onReport.run();
            }
            // Reposting itself keeps the report periodic; stop's removeCallbacks ends the chain.
            handler.postDelayed(this, intervalMs);
        }
    };

    public final void start() {
        // Reset so that the pause before this start is not counted as a frame.
        lastFrameMs = -1L;
        dispatcher.start(new Runnable() {
            @Override
            public void run() {
                onFrameDrawn();
            }
        });
        handler.postDelayed(report, intervalMs);
    }

    public final void stop() {
        dispatcher.stop();
        handler.removeCallbacks(report);
    }

    public final void onFrameDrawn() {
        // Uptime does not jump with wall-clock changes; for example, draws at 100 and 133 give a
        // 33 ms frame.
        long now = SystemClock.uptimeMillis();
        if (lastFrameMs >= 0) {
            long duration = now - lastFrameMs;
            cache.add(duration);
            FrameDataSource source = frameTracker.dataSource;
            if (source != null) {
                source.onFrame(duration);
            }
        }
        lastFrameMs = now;
    }
}
