package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Running operations by key. Callbacks remove their entry from any thread.
 */
public final class PendingOperationStore {
    public final Map operations = new ConcurrentHashMap();
}
