/*
 * Keeps a keyframes animation in step with a video after the rich video player reports that the
 * video played, then restarts heartbeat tracking for that play. When the plugin is enabled, it
 * re-attaches the plugin's player listener. It then seeks the keyframes player to the video's
 * progress, starts it and logs whether its animator is running. Next it stops any running
 * heartbeat session, which posts a final report. Only when a gatekeeper check passes does it fill
 * the tracker's shared fields and post the first HeartbeatTimerTask on the tracker's main handler,
 * and that task keeps reposting itself.
 */
package app.livingroom;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo;

import java.lang.ref.WeakReference;

public final class AfterVideoPlayedSubscriber extends BaseEventSubscriber {
    public final ShowreelNativeVideoPlugin videoPlugin;

    /**
     * The plugin is the only state this subscriber keeps; the rich video player plugin and the
     * true flag go to the base subscriber as given.
     */
    public AfterVideoPlayedSubscriber(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, RichVideoPlayerPlugin richVideoPlayerPlugin) {
        super(richVideoPlayerPlugin, true);
        this.videoPlugin = showreelNativeVideoPlugin;
    }

    /**
     * Declares AfterVideoPlayedEvent as the event type this subscriber handles.
     */
    public final Class getEventClass() {
        return AfterVideoPlayedEvent.class;
    }

    public final void onEvent(Event event) {
        // When the plugin is disabled nothing happens at all: no listener change, no playback and
        // no heartbeat.
        if (this.videoPlugin.pluginEnabled) {
            // The listener is removed before it is added, so each event re-attaches it rather than
            // adding it on top of an earlier registration.
            if (this.videoPlugin.playerListener != null && ((RichVideoPlayerPlugin) this.videoPlugin).richVideoPlayer != null) {
                ((RichVideoPlayerPlugin) this.videoPlugin).richVideoPlayer.removePlayerListener(this.videoPlugin.playerListener);
                ((RichVideoPlayerPlugin) this.videoPlugin).richVideoPlayer.addPlayerListener(this.videoPlugin.playerListener);
            }
            // Without a keyframes player there is nothing to sync, so it logs a debug line and a
            // WARN message and returns before the heartbeat tracker is touched.
            if (this.videoPlugin.player == null) {
                Logger.logDebug("ShowreelNativeVideoPlugin", "[RVPAfterVideoPlayedEvent] No need to play Keyframes because ShowreelNativePlayer is not ready.");
                ShowreelLogger showreelLogger = this.videoPlugin.logger;
                showreelLogger.logMessage("No need to play Keyframes because ShowreelNativePlayer is not ready.", "[RVPAfterVideoPlayedEvent] error", ShowreelLogger.toLogName(this.videoPlugin.clientName), "WARN", this.videoPlugin.attributes, this.videoPlugin.loggingIdentifiers);
                return;
            }
            // The animation is moved to the plugin's current playback progress before start(), so
            // it begins where the video is; it is then given a repeat count of 1.
            this.videoPlugin.player.setProgress(this.videoPlugin.getPlaybackProgress(this.videoPlugin.player));
            this.videoPlugin.player.setRepeatCount(1);
            this.videoPlugin.player.start();
            LoggingHelper loggingHelper = this.videoPlugin.keyframeAnalytics;
            // Boolean.valueOf never returns null, so the kf_playing flag is always added to the
            // analytics params.
            Boolean valueOf = Boolean.valueOf(this.videoPlugin.player.animator.isRunning());
            ShowreelAttributes showreelAttributes = this.videoPlugin.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.videoPlugin.loggingIdentifiers;
            AnalyticsParams create = AnalyticsParams.create();
            if (valueOf != null) {
                create.putBoolean("kf_playing", valueOf.booleanValue());
            }
            LoggingHelper.addIdentifierParams(loggingHelper, create, showreelAttributes, showreelNativeLoggingIdentifiers);
            LoggingHelper.logEvent(loggingHelper, "play_keyframes_by_video_played", create);
            // Everything the tracker needs is gathered first: the client's log name as session
            // key, a weak reference so the tracker does not keep the plugin alive, three
            // experiment longs and the player type.
            ShowreelHeartbeatTracker showreelHeartbeatTracker = this.videoPlugin.heartbeatTracker;
            String keyFor = ShowreelLogger.toLogName(this.videoPlugin.clientName);
            WeakReference weakReference = new WeakReference(this.videoPlugin);
            // This first value is used below as the delay between heartbeat ticks; the other two
            // go into the status object and its duration info.
            long longValue = ((ExperimentConfig) this.videoPlugin.lazyDependencies).getLong(563538364006813L);
            long longValue2 = ((ExperimentConfig) this.videoPlugin.lazyDependencies).getLong(563538364072350L);
            long longValue3 = ((ExperimentConfig) this.videoPlugin.lazyDependencies).getLong(563538364137887L);
            ShowreelAttributes showreelAttributes2 = this.videoPlugin.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers2 = this.videoPlugin.loggingIdentifiers;
            PlayerType playerType = ShowreelNativeVideoPlugin.getPlayerType(this.videoPlugin);
            // A running session is ended first, so a replay never shares counters with the
            // previous play; stop() also cancels that session's pending tick.
            if (showreelHeartbeatTracker.isStarted.get()) {
                showreelHeartbeatTracker.stop();
            }
            // Starting is gated; if the check fails, the tracker stays stopped after the stop
            // above.
            if (((GatekeeperStore) ServiceLocator.getService(3, 49377, showreelHeartbeatTracker.serviceLocator)).getBoolean(1160, false)) {
                // The flag is set before the fields are filled; stop() uses this flag to decide
                // whether there is a session to end.
                showreelHeartbeatTracker.isStarted.set(true);
                showreelHeartbeatTracker.sessionKey = keyFor;
                // Each start gets a new random tracker id, which the check runnable puts in its
                // extras so that reports from different plays can be told apart.
                showreelHeartbeatTracker.trackerId = UuidGenerator.generate().toString();
                showreelHeartbeatTracker.videoPluginRef = weakReference;
                showreelHeartbeatTracker.requestInfo = showreelAttributes2;
                showreelHeartbeatTracker.loggingIdentifiers = showreelNativeLoggingIdentifiers2;
                showreelHeartbeatTracker.playerType = playerType;
                // A new status object replaces any earlier one, so counters from a previous
                // session are not carried over.
                showreelHeartbeatTracker.statusRef.set(new ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus(longValue, longValue2, new ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo(longValue3)));
                // The first tick fires one interval after the video played, and the task reposts
                // itself with the same delay; for example, an interval of 1000 gives checks at
                // about 1 s, 2 s and 3 s.
                showreelHeartbeatTracker.mainHandler.postDelayed(new HeartbeatTimerTask(showreelHeartbeatTracker, longValue), longValue);
            }
        }
    }
}
