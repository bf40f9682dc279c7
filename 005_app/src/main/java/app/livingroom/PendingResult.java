/*
 * Records the first session that can handle the given feed props.
 */
package app.livingroom;

import android.os.Bundle;

public final class PendingResult {
    public Bundle extras;
    public boolean hasSelection = false;
    public WatchAndMoreSession session = null;

    public final void maybeSelect(WatchAndMoreSession watchandmoresession, FeedProps feedProps) {
        // Once hasSelection is true, later sessions are ignored, even ones that could handle the
        // props.
        if (!this.hasSelection && watchandmoresession.canHandle(feedProps)) {
            this.hasSelection = true;
            this.session = watchandmoresession;
        }
    }
}
