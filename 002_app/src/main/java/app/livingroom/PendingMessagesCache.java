package app.livingroom;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.HashMap;
import java.util.Map;

/**
 * The messages sent from each thread that its fetches have not brought back yet, newest first;
 * callers lock on the cache. A cleanup runs every 20 minutes once the first is kept.
 */
public final class PendingMessagesCache {
    public final ScopeSnapshot scope;
    public final Map<ThreadKey, Object> messagesByThread = new HashMap<>();
    public boolean cleanupScheduled;

    public PendingMessagesCache(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }
}
