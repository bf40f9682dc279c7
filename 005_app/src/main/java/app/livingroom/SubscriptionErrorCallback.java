/*
 * Handles a failed Skywalker subscription of a live-with guest: it logs the error with the video
 * id and turns the subscription off.
 */
package app.livingroom;

import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;

/** Logs a failed live-with subscription and turns it off. */
public final class SubscriptionErrorCallback implements SkywalkerSubscriptionConnector.ErrorCallback {
    public final LiveWithGuestSubscription subscription;

    public SubscriptionErrorCallback(LiveWithGuestSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onError(Throwable error) {
        DebugLog.e("LiveWithGuestSubscription", "Subscription failed for " + subscription.videoId, error);
        // Clearing the shared flag makes messages that still arrive be ignored, as the cleanup
        // task does.
        subscription.enabled.set(false);
    }
}
