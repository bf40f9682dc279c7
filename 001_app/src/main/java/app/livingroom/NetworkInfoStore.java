package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The bandwidth estimates per network, kept across runs of the player service. */
public final class NetworkInfoStore {
    public static final NetworkInfoStore INSTANCE = new NetworkInfoStore();

    public PersistentStore store;
    private boolean initialized;

    /** Loads the store's file once. */
    public static void ensureInitialized(NetworkInfoStore networkInfoStore) {
        if (!networkInfoStore.initialized && networkInfoStore.store != null) {
            networkInfoStore.store.load();
            networkInfoStore.initialized = true;
        }
    }

    /** The estimates saved; empty before the store is made. */
    public final synchronized Map<String, Long> getSaved() {
        Map<String, Long> saved = new HashMap<>();
        if (this.store == null) {
            return saved;
        }
        for (String key : this.store.keys()) {
            try {
                saved.put(key, Long.parseLong(this.store.get(key)));
            } catch (NumberFormatException e) {
                // A damaged value is skipped.
            }
        }
        return saved;
    }

    /** Saves the snapshot's estimates over the ones kept. */
    public final synchronized void restore(Map<String, Long> snapshot) {
        if (this.store == null || snapshot == null) {
            return;
        }
        for (Map.Entry<String, Long> entry : snapshot.entrySet()) {
            this.store.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        this.store.save();
    }
}
