package app.livingroom;

/** The durations, in nanoseconds, of the last frames watched (at most 100). */
public final class FrameHistory {
    private static final int CAPACITY = 100;
    private final long[] durations = new long[CAPACITY];
    private int next;
    private int count;

    public synchronized void add(long durationNanos) {
        durations[next] = durationNanos;
        next = (next + 1) % CAPACITY;
        if (count < CAPACITY) {
            count++;
        }
    }

    public synchronized int size() {
        return count;
    }

    /** The i-th duration kept, oldest first. */
    public synchronized long get(int i) {
        return durations[(next - count + i + CAPACITY) % CAPACITY];
    }

    public synchronized void clear() {
        next = 0;
        count = 0;
    }
}
