package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The requests waiting offline, in order, each with the session it holds, and the keys of those
 * already pending; listeners hear when the queue changes.
 */
public class OfflineStore {
    public final InjectorLike context;
    public final Set<String> pendingKeys = new HashSet<>();
    public final Map<OfflineRequest, TaskSession> requests = new HashMap<>();
    public final List<OfflineRequest> queue = new ArrayList<>();
    public final List<Runnable> listeners = new ArrayList<>();

    public OfflineStore(InjectorLike context) {
        this.context = context;
    }

    /** Makes the store ready before its first use; the queue lives in memory, so it is ready at once. */
    public synchronized void init() {
    }

    /** Tells the listeners the queue changed; only where it did. */
    public static void notifyChanged(OfflineStore store, boolean changed) {
        if (!changed) {
            return;
        }
        for (Runnable listener : new ArrayList<>(store.listeners)) {
            listener.run();
        }
    }
}
