/*
 * Wave subscription request typed to GSTModelShape1S0000000; LiveWaveSubscriber sets its input
 * variable before using it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveWaveSubscribeRequest extends GraphQLSubscriptionRequest {
    public LiveWaveSubscribeRequest() {
        super(GSTModelShape1S0000000.class, 1583136291, 1583136291L, false, 0, "LiveVideoWaveSubscription", "live_video_wave_subscribe", "input", false, 1583136291L);
    }
}
