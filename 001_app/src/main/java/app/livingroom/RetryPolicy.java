/*
 * Timeout, retry count and delay values. The three-int constructor clamps them and the
 * four-argument one stores them as given.
 */
package app.livingroom;

public final class RetryPolicy {
    public final int delayMs;
    public final int retryCount;
    public final int timeoutMs;

    /**
     * The defaults are a 50 timeout, 1 retry and a 500 delay.
     */
    public RetryPolicy() {
        this.timeoutMs = 50;
        this.retryCount = 1;
        this.delayMs = 500;
    }

    public RetryPolicy(int timeoutMs, int retryCount, int delayMs) {
        // Example: (900, 0, 10000) becomes a timeout of 500 (range 0 to 500), a retry count of 1
        // (range 1 to 5000) and a delay of 5000 (range 1 to 5000).
        this.timeoutMs = Math.max(Math.min(timeoutMs, 500), 0);
        this.retryCount = Math.max(Math.min(retryCount, 5000), 1);
        this.delayMs = Math.max(Math.min(delayMs, 5000), 1);
    }

    /**
     * The boolean only picks this overload. Values here can be zero or negative.
     */
    public RetryPolicy(int timeoutMs, int retryCount, int delayMs, boolean z) {
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        this.delayMs = delayMs;
    }
}
