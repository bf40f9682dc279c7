package app.livingroom;

import android.os.Bundle;

/**
 * Keeps the first eligible session offered, and ignores all later offers.
 */
public final class PendingResult {
    public Bundle bundle;
    public boolean hasResult = false;
    public WatchAndMoreSession result = null;

    public final void maybeSelect(WatchAndMoreSession watchandmoresession, FeedProps feedProps) {
        // Once a session is kept, later sessions are not checked for eligibility.
        if (!this.hasResult && watchandmoresession.isEligible(feedProps)) {
            this.hasResult = true;
            this.result = watchandmoresession;
        }
    }
}
