package app.livingroom;

import android.os.Debug;
import android.os.SystemClock;

/** Timing and memory taken over the life of a marker, started once and stopped at its end. */
public final class AnnotationBundle {
    public boolean started;
    public long startUptime;
    public long durationMs = -1;
    public long startAllocated;
    public long allocatedBytes;

    public void start() {
        this.started = true;
        this.startUptime = SystemClock.uptimeMillis();
        this.startAllocated = Debug.getNativeHeapAllocatedSize();
    }

    public void stop() {
        if (this.started) {
            this.durationMs = SystemClock.uptimeMillis() - this.startUptime;
            this.allocatedBytes = Debug.getNativeHeapAllocatedSize() - this.startAllocated;
        }
    }
}
