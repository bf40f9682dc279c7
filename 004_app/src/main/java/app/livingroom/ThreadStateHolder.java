package app.livingroom;

/** Gives every thread its own queue state. */
public final class ThreadStateHolder extends ThreadLocal {

    /**
     * Runs on a thread's first get(), so each thread gets a fresh state.
     */
    @Override
    public final Object initialValue() {
        return new PendingQueueState();
    }

}
