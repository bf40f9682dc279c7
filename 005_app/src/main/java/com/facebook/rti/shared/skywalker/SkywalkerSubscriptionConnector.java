package com.facebook.rti.shared.skywalker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Subscriptions to realtime topics (Skywalker) by subscription id. A realtime backend delivers a
 * topic's messages through deliver; this build has none connected, so subscribed topics stay
 * quiet.
 */
public final class SkywalkerSubscriptionConnector {
    private static SkywalkerSubscriptionConnector sInstance;

    /** A topic's messages, as they arrive. */
    public interface MessageCallback {
        void onMessage(String payload);
    }

    /** Told when a subscription fails. */
    public interface ErrorCallback {
        void onError(Throwable error);
    }

    private static final class Subscription {
        final MessageCallback callback;
        final ErrorCallback errorCallback;

        Subscription(MessageCallback callback, ErrorCallback errorCallback) {
            this.callback = callback;
            this.errorCallback = errorCallback;
        }
    }

    /** Where subscribe and unsubscribe calls that may block are run. */
    public final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();

    public static synchronized SkywalkerSubscriptionConnector getInstance() {
        if (sInstance == null) {
            sInstance = new SkywalkerSubscriptionConnector();
        }
        return sInstance;
    }

    public final void subscribe(String subscriptionId, MessageCallback callback, ErrorCallback errorCallback) {
        subscriptions.put(subscriptionId, new Subscription(callback, errorCallback));
    }

    public final void unsubscribe(String subscriptionId) {
        subscriptions.remove(subscriptionId);
    }

    public final boolean isSubscribed(String subscriptionId) {
        return subscriptions.containsKey(subscriptionId);
    }

    /** Hands a message of the topic to its subscriber; a failing subscriber hears of its error. */
    public final void deliver(String subscriptionId, String payload) {
        Subscription subscription = subscriptions.get(subscriptionId);
        if (subscription == null) {
            return;
        }
        try {
            subscription.callback.onMessage(payload);
        } catch (RuntimeException e) {
            if (subscription.errorCallback != null) {
                subscription.errorCallback.onError(e);
            }
        }
    }
}
