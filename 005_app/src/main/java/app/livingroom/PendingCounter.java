package app.livingroom;

// Counter used for tracking pending prefetches.
public final class PendingCounter {
    /**
     * Guarded by synchronizing on this counter. Each start increments it and each completion
     * decrements it.
     */
    public int activeCount = 0;
}
