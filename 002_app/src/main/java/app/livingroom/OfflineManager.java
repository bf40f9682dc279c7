package app.livingroom;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Decides which failed requests wait offline to be tried again, keeps them in order and logs what
 * becomes of them. A request is kept when it failed for want of the network.
 */
public class OfflineManager {
    private final AnalyticsLogger analyticsLogger;
    public final List<OfflineRequest> enqueued = new ArrayList<>();

    public OfflineManager(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public boolean shouldRetry(Throwable failure) {
        Throwable cause = failure instanceof ExecutionException && failure.getCause() != null ? failure.getCause() : failure;
        return cause instanceof IOException;
    }

    public synchronized void enqueue(OfflineRequest request) {
        request.queuedAt = System.currentTimeMillis();
        this.enqueued.add(request);
    }

    public void logEvent(String eventName, OfflineRequest request, Throwable failure) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("cache_key", request.cacheKey);
        event.putString("retry_count", String.valueOf(request.retryCount));
        if (failure != null) {
            event.putString("error", failure.toString());
        }
        this.analyticsLogger.logEvent(event);
    }
}
