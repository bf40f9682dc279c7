package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Once the follow has gone through, sets how the profile is followed (SEE_FIRST or
 * REGULAR_FOLLOW). A failed follow leaves it as it was.
 */
public final class SeeFirstCallback implements FutureCallback {
    public final FollowActionController controller;
    public final GSTModelShape1S0000000 profile;
    public final String followType;

    public SeeFirstCallback(FollowActionController controller, GSTModelShape1S0000000 profile, String followType) {
        this.controller = controller;
        this.profile = profile;
        this.followType = followType;
    }

    @Override
    public final void onSuccess(Object result) {
        this.controller.friendshipService.followAs(this.profile.A8i(231), this.followType, "ENTITY_CARDS");
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
