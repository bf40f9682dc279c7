package app.livingroom;

import java.util.Queue;

/** The place searches waiting to be sent and the count of those already sent. */
public final class SearchQueueState {
    public final Tracker tracker = new Tracker();
    public final Queue<LocationRequest> queue = new QueueCollection();

    public static final class Tracker {
        public int sent;

        public final void reset() {
            this.sent = 0;
        }
    }
}
