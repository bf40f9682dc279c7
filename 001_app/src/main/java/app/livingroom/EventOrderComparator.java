package app.livingroom;

import java.util.Comparator;

/** Orders queued events by ordinal, lowest first. */
public final class EventOrderComparator implements Comparator<QueuedEvent> {
    @Override
    public int compare(QueuedEvent first, QueuedEvent second) {
        return Integer.compare(first.ordinal, second.ordinal);
    }
}
