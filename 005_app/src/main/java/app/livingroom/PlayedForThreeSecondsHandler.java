/*
 * Watches a playing video and logs one "played three seconds" event once playback has moved more
 * than 3000 ms past its last start position. A message with what 2 calls sendPlayedEvent, and
 * while status stays PENDING it queues the same message again 200 ms later, so the check repeats
 * until status changes. On success sendPlayedEvent logs the event, marks user intent for
 * user-started plays, dispatches a bus event and sets status to SENT, which blocks further sends.
 * In physical-time mode a clock gap must also pass, and if playback runs past 6000 ms before that
 * gap, one soft report is filed.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.AutoplayIntentSignalMonitor;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.lang.ref.WeakReference;

public final class PlayedForThreeSecondsHandler extends Handler {
    /**
     * Held weakly so the handler does not keep the controller alive; once it is collected,
     * sendPlayedEvent warns and resets status to UNKNOWN instead of logging.
     */
    private final WeakReference playerReference;
    private final ManagedProvider playerRef;
    private boolean usePhysicalTime;
    private AutoplayIntentSignalMonitor autoplayMonitor;
    public final Clock4 clock;
    /**
     * Volatile because it is read and written across threads: UNKNOWN makes sendPlayedEvent only
     * warn, PENDING keeps the 200 ms polling alive, and SENT blocks any further event.
     */
    public volatile Integer status = VisibilityState2.UNKNOWN;
    /**
     * Clock reading that sendPlayedEvent compares with clock.now() in physical-time mode; for
     * example, now 10000 and field 7000 gives a gap of 3000, which passes the 2500 threshold.
     */
    public long playedPositionMs;
    /**
     * Ensures the soft report about an early event is filed at most once per handler.
     */
    private boolean warned;

    public PlayedForThreeSecondsHandler(PlaybackController3 player, ManagedProvider playerRef, Clock4 clock, boolean usePhysicalTime, AutoplayIntentSignalMonitor autoplayMonitor, Looper looper) {
        super(looper);
        this.playerReference = new WeakReference(player);
        this.playerRef = playerRef;
        this.usePhysicalTime = usePhysicalTime;
        this.autoplayMonitor = autoplayMonitor;
        this.clock = clock;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Same as what == 2; any other message is ignored.
        if (msg.what - 2 == 0) {
            sendPlayedEvent(this);
            if (this.status == VisibilityState2.PENDING) {
                // Drops any queued message 2 before posting a new one, so only one poll is ever
                // pending and duplicate posts cannot speed up the polling.
                removeMessages(2);
                sendEmptyMessageDelayed(2, 200);
            }
        }
    }

    public static void sendPlayedEvent(PlayedForThreeSecondsHandler handler) {
        if (handler.status == VisibilityState2.UNKNOWN) {
            Logger2.warn("PlaybackControllerImpl", "PlayedForNSeconds status shouldn't be unknown when attempting to send event");
        } else if (handler.status != VisibilityState2.SENT) {
            PlaybackController3 player = (PlaybackController3) handler.playerReference.get();
            if (player == null) {
                Logger2.warn("PlaybackControllerImpl", "Trying to send event for a PBC that's been destroyed/GC'ed");
                handler.status = VisibilityState2.UNKNOWN;
                return;
            }
            long currentTime = handler.clock.now();
            long playbackPositionMs = player.getCurrentPositionMs();
            int startPositionMs = player.player.getLastStartPosition();
            // Without physical time the clock gate is skipped. With it, at least 2500 ms must have
            // passed since playedPositionMs; otherwise control falls through to the early-event
            // check below.
            if (!handler.usePhysicalTime || currentTime - handler.playedPositionMs >= 2500) {
                TraceSection.begin("PlaybackControllerImpl.playForThreeSeconds");
                // Strictly more than 3000 ms played since the last start: start 1000 and position
                // 4500 gives 3500 and sends, while position 4000 gives exactly 3000 and does not.
                // When it does not send, status is left as it was, so the next poll tries again.
                if (playbackPositionMs - startPositionMs > 3000) {
                    try {
                        ArrayNode arrayNode;
                        VideoPlayerParams videoPlayerParams;
                        VideoPlayerApi videoPlayerApi = player.player;
                        videoPlayerParams = videoPlayerApi.getVideoParams();
                        VideoEventLogger videoEventLogger = player.errorReporter;
                        if (videoPlayerParams != null) {
                            arrayNode = videoPlayerParams.trackingCodes;
                        } else {
                            arrayNode = null;
                        }
                        String str;
                        PlayReason playReason;
                        PlayerType playerType = player.getPlayerType();
                        String currentFormatLabel = player.getCurrentFormatLabel();
                        // The position is narrowed to int for the logger; the difference check
                        // above still uses the full long value.
                        int i = (int) playbackPositionMs;
                        str = player.currentVideoId;
                        PlayerOrigin playerOrigin = player.getPlayerOrigin();
                        playReason = player.originalPlayReason;
                        // Tracking codes and params are passed as null when the player has no
                        // params.
                        videoEventLogger.logVideoPlayedThreeSeconds(arrayNode, playerType, currentFormatLabel, i, startPositionMs, str, playerOrigin, playReason != null ? playReason.value : null, videoPlayerApi.getTrackingId(), videoPlayerParams);
                        PlayReason originalReason = player.originalPlayReason;
                        boolean byUser = PlayReason.BY_USER.equals(originalReason);
                        // Only plays started by the user or by a user swipe set hasUserIntent on
                        // the autoplay monitor; other play reasons leave it untouched.
                        if (byUser || PlayReason.BY_USER_SWIPE.equals(originalReason)) {
                            AutoplayIntentSignalMonitor monitor = handler.autoplayMonitor;
                            if (byUser || PlayReason.BY_USER_SWIPE.equals(originalReason)) {
                                monitor.hasUserIntent = true;
                            }
                        }
                        if (player.richVideoPlayerEventBus != null) {
                            player.richVideoPlayerEventBus.dispatchEvent(new SubscriptionTicket());
                        }
                        // Status becomes SENT only after logging and dispatch succeed. If an
                        // exception is thrown, status keeps its old value and the exception is
                        // rethrown.
                        handler.status = VisibilityState2.SENT;
                    } catch (Throwable th) {
                        // Closes the trace section before rethrowing, so begin and end stay paired
                        // on the failure path too.
                        TraceSection.end();
                        throw th;
                    }
                }
                TraceSection.end();
                return;
            }
            // Reached only in physical-time mode when the clock gap is still under 2500 ms. For
            // example, start 0 and position 6500 with only 2000 ms on the clock files the report
            // once.
            if (!handler.warned && playbackPositionMs - startPositionMs > 6000) {
                handler.warned = true;
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) handler.playerRef.get();
                ((ErrorReporter7) analyticsLogger.errorReporterRef.get()).softReport("playback", "Played event for 3 seconds fired before 3 physical seconds have passed", 10000);
                AnalyticsLogger.log(analyticsLogger, "playback", "Played event for 3 seconds fired before 3 physical seconds have passed");
            }
        }
    }
}
