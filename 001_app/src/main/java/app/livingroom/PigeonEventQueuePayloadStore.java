package app.livingroom;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the payloads of logged events until an upload takes them (one store per process).
 */
public final class PigeonEventQueuePayloadStore {
    public static PigeonEventQueuePayloadStore sInstance;

    public final ScopeSnapshot injector;
    private final ArrayDeque<String> payloads = new ArrayDeque<>();

    public PigeonEventQueuePayloadStore(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(0, injectorContext);
    }

    public final synchronized void add(String payload) {
        this.payloads.add(payload);
    }

    /** Every payload held, oldest first; the store is empty afterwards. */
    public final synchronized List<String> takeAll() {
        List<String> all = new ArrayList<>(this.payloads);
        this.payloads.clear();
        return all;
    }
}
