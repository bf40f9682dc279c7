package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The badge updates of the business app's home tab, each with its type and when it came. A cell
 * asks how many of a type came after its timestamp; registered cells are the ones shown.
 */
public final class BadgesHelper {
    private final List<long[]> updates = new ArrayList<>();
    public final CopyOnWriteArrayList<BadgeRefreshInfo> listeners = new CopyOnWriteArrayList<>();

    public synchronized void addUpdate(int badgeType, long timestamp) {
        updates.add(new long[]{badgeType, timestamp});
    }

    /** How many updates of the type there are. */
    public synchronized int getBadgeCount(int badgeType) {
        return getBadgeCount(badgeType, Long.MIN_VALUE);
    }

    public synchronized int getBadgeCount(int badgeType, long timestamp) {
        int count = 0;
        for (long[] update : updates) {
            if (update[0] == badgeType && update[1] > timestamp) {
                count++;
            }
        }
        return count;
    }

    public void addListener(BadgeRefreshInfo listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(BadgeRefreshInfo listener) {
        listeners.remove(listener);
    }
}
