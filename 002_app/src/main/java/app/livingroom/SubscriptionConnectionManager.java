package app.livingroom;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The connection state a transport keeps for one subscription: the handler its timers run on, the
 * timer that runs down while no payload arrives, and the poller that fetches in the meantime.
 */
public final class SubscriptionConnectionManager {
    public final Handler handler;
    /** Restarted with the poll interval when polling starts, cancelled when the subscription ends. */
    public final RestartableTimer subscriptionKey;
    /** The poll interval in milliseconds. */
    public final Long pollingParams;
    public final boolean pollingEnabled;
    public final Object endpointConfig;
    public final AtomicBoolean isPolling = new AtomicBoolean(false);
    public SubscriptionPoller poller;

    public SubscriptionConnectionManager(Handler handler, RestartableTimer subscriptionKey, Long pollingParams,
                                         boolean pollingEnabled, Object endpointConfig) {
        this.handler = handler;
        this.subscriptionKey = subscriptionKey;
        this.pollingParams = pollingParams;
        this.pollingEnabled = pollingEnabled;
        this.endpointConfig = endpointConfig;
    }

    /** Starts the connection; a subscription with polling enabled is polling from then on. */
    public static void startConnection(SubscriptionConnectionManager manager) {
        manager.isPolling.set(manager.pollingEnabled);
    }
}
