package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveCopyrightActionSubscription extends GraphQLSubscriptionRequest {
    public LiveCopyrightActionSubscription() {
        super(GSTModelShape1S0000000.class, 229655227, 229655227L, false, true, 0,
                "LiveVideoCopyrightActionSubscription", "live_video_copyright_action_subscribe", "input", false,
                229655227L);
    }

}
