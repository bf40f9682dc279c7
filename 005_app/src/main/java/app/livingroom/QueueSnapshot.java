package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * A request for the names of the tasks queued on one executor (message 10). The dispatcher fills
 * names, then sets done and notifies whoever waits on this object.
 */
public final class QueueSnapshot {
    public final Object queueKey;
    public final List<String> names = new ArrayList<>();
    public boolean done;

    public QueueSnapshot(final Object queueKey) {
        this.queueKey = queueKey;
    }
}
