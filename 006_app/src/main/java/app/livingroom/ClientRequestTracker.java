package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the page insights requests the client has started, by session id, and logs each start;
 * the insights screen completes the request of its session.
 */
public final class ClientRequestTracker {
    private static volatile ClientRequestTracker instance;
    public final Clock clock;
    public final Map<String, PendingRequest> pendingRequests = new HashMap<>();
    public final AnalyticsLogger eventLogger;

    private ClientRequestTracker(InjectorContext injector) {
        this.clock = ClockProvider.getClock(injector);
        this.eventLogger = AnalyticsLogger.getInstance(injector);
    }

    public static ClientRequestTracker getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ClientRequestTracker.class) {
                if (instance == null) {
                    instance = new ClientRequestTracker(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
