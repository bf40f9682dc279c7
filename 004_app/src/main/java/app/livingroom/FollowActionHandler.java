package app.livingroom;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Follows and unfollows a video's creator for the viewer (binding 49358). The follow mutation's
 * server is not here, so the viewer's follows are kept on this device.
 */
public final class FollowActionHandler extends LiveGamingLogger {
    private final Set<String> followedActorIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Set<String> subscribedActorIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /** The live gaming follow button reaches this handler under binding 49358 as its logger. */
    public FollowActionHandler(InjectorLike injector) {
        super(AnalyticsLogger.getInstance(injector));
    }

    /** storyId and sourceId name where the follow came from; surface is null outside a named one. */
    public final void follow(String actorId, String storyId, String sourceId, PlayerOrigin origin, String surface) {
        followedActorIds.add(actorId);
    }

    public final void unfollow(String actorId, String storyId, String sourceId, PlayerOrigin origin, String surface) {
        followedActorIds.remove(actorId);
    }

    /** Turns on notifications of the actor's videos; source names where it was asked. */
    public final void subscribe(String actorId, String source) {
        subscribedActorIds.add(actorId);
    }

    public final void unsubscribe(String actorId, String source) {
        subscribedActorIds.remove(actorId);
    }
}
