/*
 * Holds one player bind's fixed dependencies and flags, passed to the constructor, alongside
 * mutable context fields that are assigned after construction. logPlayEvent builds a
 * "video_player_event" from the params' video id plus whatever origin, type, play reason, channel
 * and surface are set at that moment. logStall counts every stall but logs it only when logStalls
 * is on. logError sends to the debug log and the issue reporter under two independent flags.
 * Context fields should be set before events are logged, or those events carry null for them.
 */
package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Logs one bind of a player: its play and pause events with their reasons, its stalls and the
 * errors of its view, tagged with the origin, player type and channel it was bound with.
 */
public final class PlayerEventLogger {
    public final PlayerCallLogger callLogger;
    public final PlaybackTracker playbackTracker;
    public final PerfMarkers perfMarkers;
    public final PlaybackSessionTracker sessionTracker;
    public final GrootPlayer player;
    public final VideoPlayerParams params;
    public final boolean debugLogsEnabled;
    public final boolean logStalls;
    public final boolean logViewErrors;
    public final MonotonicClock clock;
    public final PlayerExperiments experiments;
    public final HeroPlayerSetting setting;
    public final LazyProvider playerDependency;
    public final LazyProvider issueReporterProvider;
    /**
     * Assigned after construction. Until set, logPlayEvent writes null for the origin, and
     * likewise for the type, play reason and channel below.
     */
    public PlayerOrigin playerOrigin;
    public PlayerType playerType;
    public PlayReason eventTrigger;
    public PlayReason playReason;
    public PlayReason pauseReason;
    public ChannelInfo channelInfo;
    public ArrayNode trackingData;
    /**
     * This counts every stall, including those that are not logged.
     */
    public int stallCount;
    public int viewWidth;
    public int viewHeight;
    public ParcelableFormat currentFormat;
    public float resolutionMos;
    public String surfaceId;

    public PlayerEventLogger(PlayerCallLogger callLogger, PlaybackTracker playbackTracker, PerfMarkers perfMarkers, PlaybackSessionTracker sessionTracker,
            GrootPlayer player, VideoPlayerParams params, boolean debugLogsEnabled, boolean logStalls, boolean logViewErrors, MonotonicClock clock,
            PlayerExperiments experiments, HeroPlayerSetting setting, LazyProvider playerDependency, LazyProvider issueReporterProvider) {
        this.callLogger = callLogger;
        this.playbackTracker = playbackTracker;
        this.perfMarkers = perfMarkers;
        this.sessionTracker = sessionTracker;
        this.player = player;
        this.params = params;
        this.debugLogsEnabled = debugLogsEnabled;
        this.logStalls = logStalls;
        this.logViewErrors = logViewErrors;
        this.clock = clock;
        this.experiments = experiments;
        this.setting = setting;
        this.playerDependency = playerDependency;
        this.issueReporterProvider = issueReporterProvider;
    }

    /** Logs a play event ("missed", "heartbeat"...) at the position. */
    public final void logPlayEvent(int positionMs, String event) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("video_player_event");
        analyticsEvent.putString("event", event);
        // params is read without a null check, unlike the context fields below, so it must be
        // non-null whenever an event is logged.
        analyticsEvent.putString("video_id", params.videoId);
        analyticsEvent.putInt("position_ms", positionMs);
        // Each nullable context field is logged as null rather than dereferenced, so an event
        // logged before the origin, type, reason or channel is set still goes out.
        analyticsEvent.putString("player_origin", playerOrigin == null ? null : playerOrigin.origin);
        analyticsEvent.putString("player_type", playerType == null ? null : playerType.value);
        analyticsEvent.putString("play_reason", playReason == null ? null : playReason.value);
        analyticsEvent.putString("channel_id", channelInfo == null ? null : channelInfo.channelId);
        analyticsEvent.putString("surface_id", surfaceId);
        analyticsEvent.log();
    }

    public final void logStall() {
        // The count is incremented before the flag check. For example, three stalls with logStalls
        // off leave stallCount at 3 and log nothing.
        stallCount++;
        if (logStalls) {
            // The position is read from the player at the moment of the stall, not passed in.
            logPlayEvent(player.getCurrentPositionMs(), "stall");
        }
    }

    /** Reports a fault of the player's view. */
    public final void logError(String tag, String message) {
        // These two flags are independent. With both on, one error reaches both the debug log and
        // the issue reporter; with both off, it is dropped.
        if (debugLogsEnabled) {
            Logger2.logError(tag, message);
        }
        // The reporter is fetched from issueReporterProvider only on this path, so it is never
        // requested when logViewErrors is off.
        if (logViewErrors) {
            ((FlytrapIssueReporter) issueReporterProvider.get()).logError(tag, message);
        }
    }

    /** The surface the video draws to, shown in the debug overlay. */
    public final void setSurfaceId(String surfaceId) {
        // Play events logged after this carry the id, and earlier ones carry null.
        this.surfaceId = surfaceId;
    }
}
