package app.livingroom;

import java.util.concurrent.Semaphore;

/** A lock held by taking one of a fixed number of permits. */
public final class PermitLock extends Semaphore {
    public PermitLock(int permits) {
        super(permits);
    }
}
