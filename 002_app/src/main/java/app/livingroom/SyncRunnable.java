/*
 * Cleanup task over ThreadSyncScheduler's shared pendingMessages map, run while holding this
 * runnable's own lock. It rebuilds each key's list as an immutable copy.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class SyncRunnable implements Runnable {
    public final ThreadSyncScheduler cache;

    @Override
    public final synchronized void run() {
        // Keeps only messages younger than 20 minutes; drops keys left empty
        Iterator entries = cache.pendingMessages.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            List value = (List) entry.getValue();
            ArrayList list = new ArrayList();
            Iterator iterator = value.iterator();
            while (iterator.hasNext()) {
                Message2 message = (Message2) iterator.next();
                // The clock is looked up and read once per message, so messages in one list are
                // compared against slightly different times.
                long now = ((Clock5) ServiceLocator.get(
                        1, 17468, cache.scheduler)).now();
                // Twenty minutes is 1,200,000 ms. For example, a message stamped at 1,000,000 ms
                // is kept only while now is below 2,200,000.
                if (now - message.timestamp < TimeUnit.MINUTES.toMillis(20L)) {
                    list.add(message);
                }
            }
            if (!list.isEmpty()) {
                // Replacing the value of a key that is already present does not change the map's
                // structure, so the entry iterator stays valid. Empty keys are removed through the
                // iterator for the same reason.
                cache.pendingMessages.put(entry.getKey(), ImmutableList.copyOf(list));
            }
            else {
                entries.remove();
            }
        }
    }

    public SyncRunnable(ThreadSyncScheduler cache) {
        this.cache = cache;
    }
}
