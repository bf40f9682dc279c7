/*
 * A ring buffer of the last 120 frame durations, synchronized so frames can be added on one thread
 * while the average is read on another.
 */
package app.livingroom;

/** The durations of the last frames, oldest dropped first. */
public final class FrameCache {
    public static final int SIZE = 120;
    public final long[] durations = new long[SIZE];
    public int count;
    public int next;

    public final synchronized void add(long durationMs) {
        durations[next] = durationMs;
        // After 120 adds, next wraps to 0 and the oldest slot is overwritten; count stays at SIZE.
        next = (next + 1) % SIZE;
        if (count < SIZE) {
            count++;
        }
    }

    public final synchronized long average() {
        if (count == 0) {
            return 0L;
        }
        long total = 0L;
        // Slots 0 to count-1 are exactly the filled ones, whether or not the buffer is full.
        for (int i = 0; i < count; i++) {
            total += durations[i];
        }
        return total / count;
    }

    public final synchronized void clear() {
        count = 0;
        next = 0;
    }
}
