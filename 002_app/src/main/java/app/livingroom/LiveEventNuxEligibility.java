package app.livingroom;

/**
 * Whether a live event's nux may show now: the time (in seconds) is within the event's window,
 * and the eligibility data has loaded.
 */
public class LiveEventNuxEligibility {
    public boolean ready = true;

    public boolean isEligible(boolean inclusive, long startSeconds, long endSeconds) {
        long now = System.currentTimeMillis() / 1000L;
        return inclusive ? now >= startSeconds && now <= endSeconds : now > startSeconds && now < endSeconds;
    }

    public boolean isReady() {
        return this.ready;
    }
}
