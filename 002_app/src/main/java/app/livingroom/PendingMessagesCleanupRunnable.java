/*
 * Walks every thread's pending list under the cache's lock, rebuilding each list without the
 * messages stamped before the cutoff.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Drops pending messages sent more than 20 minutes ago, whose thread fetches never brought them. */
public final class PendingMessagesCleanupRunnable implements Runnable {
    private static final long MAX_AGE_MS = 20L * 60L * 1000L;

    private final PendingMessagesCache cache;

    public PendingMessagesCleanupRunnable(PendingMessagesCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        // Messages stamped before this are dropped, so at a clock of 1,500,000 ms the cutoff is
        // 300,000 ms.
        long oldest = System.currentTimeMillis() - MAX_AGE_MS;
        synchronized (this.cache) {
            for (Map.Entry entry : this.cache.messagesByThread.entrySet()) {
                List<Object> kept = new ArrayList<>();
                for (Object message : (List) entry.getValue()) {
                    // Entries that are not Message2 are always kept, as are messages stamped
                    // exactly at the cutoff.
                    if (!(message instanceof Message2) || ((Message2) message).timestamp >= oldest) {
                        kept.add(message);
                    }
                }
                entry.setValue(ImmutableList.copyOf(kept));
            }
        }
    }
}
