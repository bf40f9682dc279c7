package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The follow button of a profile: follows the profile for the viewer, or unfollows it when the
 * viewer already follows it. Viewers don't follow themselves.
 */
public final class SubscribeHelper {
    private static final String SURFACE = "entity_cards";
    private final ExecutorFactory followService;

    public SubscribeHelper(InjectorContext injectorContext) {
        this.followService = ExecutorFactory.create(injectorContext);
    }

    public final void handleSubscribe(Context context, long viewerId, long targetId, GSTModelShape1S0000000 subscribeTarget) {
        if (viewerId == targetId) {
            return;
        }
        String actorId = String.valueOf(targetId);
        if (this.followService.getFollowType(actorId) != null) {
            this.followService.executeUnfollow(actorId, SURFACE);
        } else {
            this.followService.executeFollow(actorId, SURFACE);
        }
    }
}
