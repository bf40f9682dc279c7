package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Shares a video that was live to the surfaces chosen (feed, story ...); its input goes in under createData. */
public final class WasLiveShareMutation extends GraphQLMutationBase {
    public WasLiveShareMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 0, "WasLiveShareMutation", "was_live_share", "createData", 0L);
    }
}
