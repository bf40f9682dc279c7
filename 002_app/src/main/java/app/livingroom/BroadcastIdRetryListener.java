package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;

/**
 * Retrying after the broadcast id could not be fetched starts the broadcast again, noting the
 * error that made the first try fail.
 */
public final class BroadcastIdRetryListener implements RetryListener {
    public final BroadcastStateHandler handler;
    public final ApiErrorResult errorResult;

    public BroadcastIdRetryListener(BroadcastStateHandler handler, ApiErrorResult errorResult) {
        this.handler = handler;
        this.errorResult = errorResult;
    }

    @Override
    public void onRetry() {
        this.handler.composer.broadcastHost.getStateManager().setState(AnalyticsEventType.STARTING, "retry_broadcast_id",
                ApiErrorAnalytics.getAnalyticData(this.errorResult), "retry.broadcast_id");
    }
}
