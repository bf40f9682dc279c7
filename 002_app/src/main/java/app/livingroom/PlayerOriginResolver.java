package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

import java.util.Set;

/**
 * Works out which player origin a video plays under, and answers the broadcast-status questions the
 * players ask before they prefetch, autoplay or show a live end screen.
 */
public final class PlayerOriginResolver {
    public final InjectorContext injector;

    public PlayerOriginResolver(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * The origin the player reports, with an upstream video tagged by the upstream source it came from;
     * DEFAULT when the player has none.
     */
    public final PlayerOrigin resolve(RichVideoPlayerParams params, PlayerOrigin playerOrigin) {
        PlayerOrigin origin = playerOrigin == null ? PlayerOrigin.DEFAULT : playerOrigin;
        if (params != null && params.extras != null && params.extras.containsKey("upstream_player_source")
                && PlayerOrigin.PLAYER_ORIGIN_UPSTREAM.equals(origin)) {
            return new PlayerOrigin(origin.origin, (String) params.extras.get("upstream_player_source"));
        }
        return origin;
    }

    /** The origin a host names ("origin" or "origin::subOrigin"), or null when it names none. */
    public static PlayerOrigin fromOrigin(String hostOrigin) {
        return PlayerOrigin.fromString(hostOrigin, null);
    }

    /** The origin an intent or host names, or DEFAULT when it names none. */
    public static PlayerOrigin resolve(String hostOrigin) {
        return resolve(hostOrigin, null, null);
    }

    /**
     * The origin a host names, on the given sub-origin when one is given; the fallback (or DEFAULT) when
     * the host names none.
     */
    public static PlayerOrigin resolve(String hostOrigin, String subOrigin, PlayerOrigin fallback) {
        PlayerOrigin origin = PlayerOrigin.fromString(hostOrigin, null);
        if (origin == null) {
            return fallback == null ? PlayerOrigin.DEFAULT : fallback;
        }
        return subOrigin == null ? origin : new PlayerOrigin(origin.origin, subOrigin);
    }

    /**
     * Logs that a video was displayed in the player: its id, origin, player type, channel eligibility
     * and whether it was seen before in this session.
     */
    public static void resolve(Object callbacks, Set replayedStoryIds, Object playerSession, VideoEventLogger videoEventLogger,
            Object loggingData, String videoId, PlayerOrigin origin, ChannelEligibility channelEligibility, Object story,
            String reason, PlayerType playerType) {
        AnalyticsEvent event = new AnalyticsEvent("video_displayed");
        event.putString("video_id", videoId);
        if (origin != null) {
            event.putString("player_origin", origin.origin);
            event.putString("player_suborigin", origin.subOrigin);
        }
        event.putString("player", playerType == null ? null : playerType.name());
        event.putString("channel_eligibility", channelEligibility == null ? null : channelEligibility.name());
        event.putBoolean("is_replay", replayedStoryIds != null && replayedStoryIds.contains(videoId));
        event.putString("reason", reason);
        event.putString("tracking", loggingData == null ? null : loggingData.toString());
        event.log();
    }

    /** Prefetching is allowed for a video that is not an ad and not an unfinished broadcast. */
    public static boolean shouldPlay(boolean isSponsored, GraphQLVideoBroadcastStatus broadcastStatus) {
        return !isSponsored && (broadcastStatus == null || broadcastStatus == GraphQLVideoBroadcastStatus.VOD_READY);
    }

    /** A broadcast that is neither live nor ready to play back yet. */
    public static boolean isNotReady(boolean isBroadcast, GraphQLVideoBroadcastStatus broadcastStatus) {
        return isBroadcast && broadcastStatus != null && broadcastStatus != GraphQLVideoBroadcastStatus.LIVE
                && broadcastStatus != GraphQLVideoBroadcastStatus.VOD_READY && broadcastStatus != GraphQLVideoBroadcastStatus.REPLAY_READY;
    }

    /** A broadcast that is live or has just stopped: the ones a live end screen is shown for. */
    public static boolean matchesOrigin(Object broadcastType, GraphQLVideoBroadcastStatus broadcastStatus) {
        return broadcastType != null && (broadcastStatus == GraphQLVideoBroadcastStatus.LIVE
                || broadcastStatus == GraphQLVideoBroadcastStatus.LIVE_STOPPED || broadcastStatus == GraphQLVideoBroadcastStatus.SEAL_STARTED
                || broadcastStatus == GraphQLVideoBroadcastStatus.ENDED);
    }

    /** Live ad breaks are left out for a video that is not live or has no broadcast source. */
    public static boolean isExcluded(Object liveStatus, Object broadcastSource) {
        return liveStatus == null || !"LIVE".equals(liveStatus.toString()) || broadcastSource == null;
    }
}
