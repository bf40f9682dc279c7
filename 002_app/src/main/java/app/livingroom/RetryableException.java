package app.livingroom;

/** Carries a mutation's failure out of its run, and whether it was queued to be tried again. */
public final class RetryableException extends Exception {
    public final boolean queued;

    public RetryableException(Exception cause, boolean queued) {
        super(cause);
        this.queued = queued;
    }
}
