package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * Follows the live video a living room's controls show (binding 33045): its broadcast status,
 * whether it plays, and whether its poll ended, from the events of the player's bus. The controls
 * bind and reset it under its lock.
 */
public final class LiveMediaTracker {
    public final InjectorLike injector;
    public VideoPlayerEventBus eventBus;
    public GraphQLMedia currentMedia;
    public String currentMediaId;
    public boolean isSubscribed;
    public GraphQLVideoBroadcastStatus broadcastStatus;
    public PlayerState2 playerState;
    public boolean pollEnded;
    public final LiveMediaTrackerSubscriber mediaSubscriber = new LiveMediaTrackerSubscriber(this, PlayerStateChangedEvent.class);
    public final LiveMediaTrackerSubscriber stateSubscriber = new LiveMediaTrackerSubscriber(this, LiveBroadcastStatusEvent.class);
    public final LiveMediaTrackerSubscriber pollSubscriber = new LiveMediaTrackerSubscriber(this, PollEndedEvent.class);

    public LiveMediaTracker(InjectorLike injector) {
        this.injector = injector;
    }

    /** Starts following the media bound last, from the broadcast status it has now. */
    public static void bindEntity(LiveMediaTracker tracker, GraphQLVideoBroadcastStatus status) {
        tracker.broadcastStatus = status;
        tracker.currentMediaId = tracker.currentMedia == null ? null : tracker.currentMedia.getId();
    }

    /** Forgets what was followed; the media and bus are cleared by the caller. */
    public static void reset(LiveMediaTracker tracker) {
        tracker.broadcastStatus = null;
        tracker.playerState = null;
        tracker.pollEnded = false;
    }
}
