package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Decides whether a tap on a shows video plays it where it is instead of opening Watch, and makes
 * the player action for it. The eligibility checker kept for the video's attachment decides.
 */
public final class WatchPlaybackHelper {
    public final Context context;
    public final FeatureGate2 flags;
    public final PlayerActionDispatcher dispatcher;
    public final PlaybackMediaFactory mediaFactory = new PlaybackMediaFactory();
    /** The eligibility checkers of the videos playing inline, by media id. */
    public final java.util.Map<String, PlaybackEligibilityChecker> checkers = new java.util.concurrent.ConcurrentHashMap<>();

    public WatchPlaybackHelper(InjectorContext injectorContext) {
        this.context = ContextProvider.get(injectorContext);
        this.flags = FeatureGate2.get(injectorContext);
        this.dispatcher = (PlayerActionDispatcher) ServiceLocator.getService(0, 32927, injectorContext);
    }

    /** Whether the tap can play in place: the gate is on and the attachment has a playable video. */
    public final boolean canHandle(FeedProps feedProps, FeedEnvironment feedEnvironment, PersistentState persistentState, LogContext logContext) {
        return flags.isEnabled() && feedEnvironment != null && persistentState != null && getChecker(this, feedProps) != null;
    }

    /** The checker of the attachment's video while it plays inline, or null. */
    public static PlaybackEligibilityChecker getChecker(WatchPlaybackHelper helper, FeedProps feedProps) {
        Object attachment = feedProps == null ? null : feedProps.value;
        GraphQLMedia media = attachment instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) attachment).getMedia() : null;
        if (media == null || !media.isPlayable()) {
            return null;
        }
        return media.getId() == null ? null : helper.checkers.get(media.getId());
    }

    public final PlaybackObject createPlayer(FeedProps feedProps, FeedEnvironment feedEnvironment, PlaybackEligibilityChecker checker,
            PersistentState persistentState, LogContext logContext) {
        return new PlaybackObject(context, feedProps, feedEnvironment, checker, persistentState, logContext);
    }

    public final String getVideoId(PlaybackEligibilityChecker checker) {
        return checker == null ? null : checker.videoId;
    }
}
