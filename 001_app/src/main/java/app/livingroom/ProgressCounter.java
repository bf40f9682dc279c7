/*
 * A counter that starts at zero, with its limit taken from the policy's retry count.
 */
package app.livingroom;

public final class ProgressCounter {
    public final RetryPolicy policy;
    public int count;
    public int limit;

    public ProgressCounter(RetryPolicy retryPolicy) {
        this.policy = retryPolicy;
        this.count = 0;
        // The limit is copied once, so later policy changes do not reach it.
        this.limit = retryPolicy.retryCount;
    }
}
