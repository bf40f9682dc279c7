package app.livingroom;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The retries of an upload (binding 17952), tagged with the upload it serves: it allows MAX_ATTEMPTS
 * attempts after the first, and after each failure waits before the next, from one second and
 * doubling up to thirty. A permit on the cancel signal ends a wait early; a success resets it.
 */
public final class RetryPolicy2 {
    private static final int MAX_ATTEMPTS = 3;
    private static final long FIRST_DELAY_MS = 1000L;
    private static final long MAX_DELAY_MS = 30000L;

    private String tag;
    private Semaphore cancelSignal;
    private long delayMs = FIRST_DELAY_MS;

    public RetryPolicy2(InjectorLike injector) {
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setCancelSignal(Semaphore cancelSignal) {
        this.cancelSignal = cancelSignal;
    }

    public final int getMaxAttempts() {
        return MAX_ATTEMPTS;
    }

    public final void onSuccess() {
        this.delayMs = FIRST_DELAY_MS;
    }

    public final void onFailure(Throwable failure) {
        Logger2.d(this.tag, "attempt failed, retrying in " + this.delayMs + " ms", failure);
        Semaphore signal = this.cancelSignal;
        try {
            if (signal != null) {
                signal.tryAcquire(this.delayMs, TimeUnit.MILLISECONDS);
            } else {
                Thread.sleep(this.delayMs);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        this.delayMs = Math.min(this.delayMs * 2, MAX_DELAY_MS);
    }
}
