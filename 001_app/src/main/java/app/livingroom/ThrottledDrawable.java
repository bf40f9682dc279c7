/*
 * Drawable that records the time of each frame it draws and, after drawing, asks for an invalidate
 * task to run 1000 ms later. The pending flag, guarded by the drawable's own monitor, means a task
 * is scheduled only while none is pending.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThrottledDrawable extends ThrottledDrawableBase {
    /**
     * Set under the drawable's lock when a task is scheduled. While it is true, further frames
     * schedule nothing.
     */
    public boolean invalidatePending = false;
    private final Runnable invalidateRunnable = new InvalidateTask(this);
    public DrawListener drawListener;
    public final Clock4 clock;
    public long lastDrawTimeMs;
    private final ScheduledExecutorService scheduler;

    public ThrottledDrawable(Config3 config, DrawListener drawListener, Clock4 clock, ScheduledExecutorService scheduler) {
        super(config);
        this.drawListener = drawListener;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    public static void scheduleInvalidate(ThrottledDrawable throttledDrawable) {
        // Locking on the drawable makes the check and the set of the flag one step. Frames drawn
        // on several threads therefore schedule a single task.
        synchronized (throttledDrawable) {
            if (!throttledDrawable.invalidatePending) {
                throttledDrawable.invalidatePending = true;
                throttledDrawable.scheduler.schedule(throttledDrawable.invalidateRunnable, 1000L, TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override
    public final boolean drawFrame(Drawable drawable, Canvas canvas, int i) {
        // The timestamp is taken before the parent draws, so it marks the start of the frame.
        this.lastDrawTimeMs = this.clock.now();
        boolean drawFrame = super.drawFrame(drawable, canvas, i);
        // Scheduling happens whatever drawFrame returned, and the parent's result is passed back
        // unchanged.
        scheduleInvalidate(this);
        return drawFrame;
    }
}
