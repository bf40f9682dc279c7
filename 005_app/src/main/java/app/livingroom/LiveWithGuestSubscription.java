package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The realtime subscription to a live video's call events while the viewer is a guest in it. It is
 * opened once the call is joined and dropped when the call ends; enabled is cleared, on the main
 * thread, before the unsubscribe, so late messages are ignored.
 */
public final class LiveWithGuestSubscription {
    public final String videoId;
    public final String subscriptionId;
    public final SkywalkerSubscriptionConnector connector;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean enabled = new AtomicBoolean(true);

    public LiveWithGuestSubscription(APAProviderShape0S0000000 sessionProvider, String videoId) {
        this.videoId = videoId;
        this.subscriptionId = "live_with_guest_call_events/" + videoId;
        this.connector = SkywalkerSubscriptionConnector.getInstance();
    }
}
