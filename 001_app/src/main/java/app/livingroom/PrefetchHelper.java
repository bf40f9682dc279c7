package app.livingroom;

import java.util.Map;

/** Registers a view's wait for a prefetch under its asset id. */
public final class PrefetchHelper {
    public PrefetchHelper() {
    }

    /** A newer wait replaces an older one for the same asset only when replace is set. */
    public static void prefetch(Map<String, PrefetchCallback> requests, String assetId, PrefetchCallback callback, boolean replace) {
        if (replace) {
            requests.put(assetId, callback);
        } else {
            requests.putIfAbsent(assetId, callback);
        }
    }
}
