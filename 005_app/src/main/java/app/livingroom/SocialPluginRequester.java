package app.livingroom;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs social plugin requests off the main thread and keeps those still wanted. */
public final class SocialPluginRequester {
    private final Executor executor = Executors.newSingleThreadExecutor();
    public final Set<SocialPluginRequest> activeRequests = ConcurrentHashMap.newKeySet();

    public final Executor getExecutor() {
        return executor;
    }

    /** A request cancelled before it runs is not made. */
    public final void load(SocialPluginRequest request) {
        if (!request.cancelled) {
            activeRequests.add(request);
            if (request.cancelled) {
                activeRequests.remove(request);
            }
        }
    }

    public final void cancel(SocialPluginRequest request) {
        activeRequests.remove(request);
    }
}
