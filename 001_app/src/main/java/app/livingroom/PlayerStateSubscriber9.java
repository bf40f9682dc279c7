/*
 * Listens for player state changes on the rich video player and keeps the plugin's keyframes
 * drawable and analytics in step with the video. handleEvent compares the event's state with each
 * case in turn, and every case returns early when the plugin is disabled. Loading, loaded and
 * error log a video-state event plus a combined keyframes-and-video event with flag parameters.
 * Playing, paused and playback-complete log a single event without them. Seeking, pausing,
 * completing and errors also act on plugin.player when it exists and log a warning when it does
 * not; an error also rebuilds the Litho view.
 */
package app.livingroom;

import com.facebook.litho.LithoView;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

public final class PlayerStateSubscriber9 extends BaseEventSubscriber {
    /**
     * The plugin whose player, analytics and view every branch reads or changes.
     */
    public final ShowreelNativeVideoPlugin plugin;

    public PlayerStateSubscriber9(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, RichVideoPlayerPlugin richVideoPlayerPlugin) {
        super(richVideoPlayerPlugin, true);
        this.plugin = showreelNativeVideoPlugin;
    }

    public final Class getEventClass() {
        // handleEvent casts every event it receives to this class, so it relies on being given
        // only these events.
        return PlayerStateChangedEvent.class;
    }

    public final void handleEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;

        // A disabled plugin returns at once; since the state matches at most one case, returning
        // here skips nothing else that could apply.
        if (playerStateChangedEvent.state == PlayerState2.LOADING) {
            if (!this.plugin.pluginEnabled) {
                return;
            }
            LoggingHelper loggingHelper = this.plugin.keyframeAnalytics;
            // The keyframes state is read before the bundle is built and must be non-null, because
            // combinedStateKey calls equals on it.
            String showreelNativePlayerState = this.plugin.getShowreelNativePlayerState();
            String str = playerStateChangedEvent.videoId;
            PlayReason playReason = playerStateChangedEvent.playReason;
            ShowreelAttributes showreelAttributes = this.plugin.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.plugin.loggingIdentifiers;

            AnalyticsParams create = AnalyticsParams.create();
            LoggingHelper.addIdentifierParams(loggingHelper, create, showreelAttributes, showreelNativeLoggingIdentifiers);
            LoggingHelper.addPlayStateChangeParams(create, str, playReason);
            LoggingHelper.addFlagParams(loggingHelper, create);
            // Two events share one bundle: the video-only LOADING key, and LOADING combined with
            // the current keyframes state.
            LoggingHelper.logEvent(loggingHelper, LoggingHelper.videoStateKey(PlayerState2.LOADING), create);
            LoggingHelper.logEvent(loggingHelper, LoggingHelper.combinedStateKey(showreelNativePlayerState, PlayerState2.LOADING), create);
        }
        // LOADED repeats the LOADING sequence with the loaded keys; a disabled plugin again logs
        // nothing.
        if (playerStateChangedEvent.state == PlayerState2.LOADED) {
            if (!this.plugin.pluginEnabled) {
                return;
            }
            LoggingHelper loggingHelper2 = this.plugin.keyframeAnalytics;
            String showreelNativePlayerState2 = this.plugin.getShowreelNativePlayerState();
            String str2 = playerStateChangedEvent.videoId;
            PlayReason playReason2 = playerStateChangedEvent.playReason;
            ShowreelAttributes showreelAttributes2 = this.plugin.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers2 = this.plugin.loggingIdentifiers;

            AnalyticsParams create2 = AnalyticsParams.create();
            LoggingHelper.addIdentifierParams(loggingHelper2, create2, showreelAttributes2, showreelNativeLoggingIdentifiers2);
            LoggingHelper.addPlayStateChangeParams(create2, str2, playReason2);
            LoggingHelper.addFlagParams(loggingHelper2, create2);
            LoggingHelper.logEvent(loggingHelper2, LoggingHelper.videoStateKey(PlayerState2.LOADED), create2);
            LoggingHelper.logEvent(loggingHelper2, LoggingHelper.combinedStateKey(showreelNativePlayerState2, PlayerState2.LOADED), create2);
        }
        // PLAYING only logs; it adds no flag params, reads no keyframes state and does not start
        // the drawable here.
        if (playerStateChangedEvent.state == PlayerState2.PLAYING) {
            if (!this.plugin.pluginEnabled) {
                return;
            }
            LoggingHelper loggingHelper3 = this.plugin.keyframeAnalytics;
            String str3 = playerStateChangedEvent.videoId;
            PlayReason playReason3 = playerStateChangedEvent.playReason;
            ShowreelAttributes showreelAttributes3 = this.plugin.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers3 = this.plugin.loggingIdentifiers;

            AnalyticsParams create3 = AnalyticsParams.create();
            LoggingHelper.addIdentifierParams(loggingHelper3, create3, showreelAttributes3, showreelNativeLoggingIdentifiers3);
            LoggingHelper.addPlayStateChangeParams(create3, str3, playReason3);

            // The name is built from video_ and played rather than through videoStateKey, which
            // would map PLAYING to loaded.
            LoggingHelper.logEvent(loggingHelper3, StringUtil2.concat("video_", "played"), create3);
        }
        // PAUSED goes to the final else; the other states are tested below, and states with no
        // case here, such as READY or IDLE, do nothing.
        if (playerStateChangedEvent.state != PlayerState2.PAUSED) {
            if (playerStateChangedEvent.state == PlayerState2.SEEKING) {
                if (!this.plugin.pluginEnabled) {
                    return;
                }
                // A seek re-applies getPlaybackProgress to the existing drawable; SEEKING logs no
                // analytics event.
                if (this.plugin.player != null) {
                    float playbackProgress = this.plugin.getPlaybackProgress(this.plugin.player);
                    this.plugin.player.setProgress(playbackProgress);
                    return;
                }
                // Without a drawable there is nothing to move, so only warnings are written.
                Logger2.log("ShowreelNativeVideoPlugin", "[PlayerState.SEEKING] No need to seek Keyframes because ShowreelNativePlayer is not ready.");
                ShowreelNativeVideoPlugin showreelNativeVideoPlugin = this.plugin;
                showreelNativeVideoPlugin.logger.log("No need to seek Keyframes because ShowreelNativePlayer is not ready.", "[PlayerState.SEEKING] error", ShowreelLogger.toLogName(showreelNativeVideoPlugin.clientName), "WARN", showreelNativeVideoPlugin.attributes, showreelNativeVideoPlugin.loggingIdentifiers);
            } else if (playerStateChangedEvent.state == PlayerState2.PLAYBACK_COMPLETE) {
                if (!this.plugin.pluginEnabled) {
                    return;
                }
                LoggingHelper loggingHelper4 = this.plugin.keyframeAnalytics;
                String str4 = playerStateChangedEvent.videoId;
                PlayReason playReason4 = playerStateChangedEvent.playReason;
                ShowreelAttributes showreelAttributes4 = this.plugin.attributes;
                ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers4 = this.plugin.loggingIdentifiers;

                AnalyticsParams create4 = AnalyticsParams.create();
                LoggingHelper.addIdentifierParams(loggingHelper4, create4, showreelAttributes4, showreelNativeLoggingIdentifiers4);
                LoggingHelper.addPlayStateChangeParams(create4, str4, playReason4);

                // The stopped event is logged before the drawable is checked, so it is sent even
                // when no drawable exists.
                LoggingHelper.logEvent(loggingHelper4, StringUtil2.concat("video_", "stopped"), create4);
                if (this.plugin.player != null) {
                    AnimatableDrawable animatableDrawable2 = this.plugin.player;
                    // Progress is reset to 0 before stop, and the heartbeat tracker is stopped
                    // together with the drawable.
                    animatableDrawable2.setProgress(0.0f);
                    animatableDrawable2.stop();
                    this.plugin.heartbeatTracker.stop();
                    LoggingHelper loggingHelper5 = this.plugin.keyframeAnalytics;
                    // isRunning is read after stop, so kf_playing records whether the animator
                    // still runs once stopping is done.
                    Boolean valueOf = Boolean.valueOf(((AnimatableDrawable) this.plugin.player).animator.isRunning());
                    ShowreelAttributes showreelAttributes5 = this.plugin.attributes;
                    ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers5 = this.plugin.loggingIdentifiers;

                    AnalyticsParams create5 = AnalyticsParams.create();
                    if (valueOf != null) {
                        create5.putBoolean("kf_playing", valueOf.booleanValue());
                    }
                    // This bundle carries kf_playing and identifiers only, without flag or
                    // play-change params.
                    LoggingHelper.addIdentifierParams(loggingHelper5, create5, showreelAttributes5, showreelNativeLoggingIdentifiers5);

                    LoggingHelper.logEvent(loggingHelper5, "stop_keyframes_by_playback_complete", create5);
                    return;
                }
                // As with SEEKING, a missing drawable leaves only warnings, written after the
                // stopped event.
                Logger2.log("ShowreelNativeVideoPlugin", "[PlayerState.PLAYBACK_COMPLETE] No need to stop Keyframes because ShowreelNativePlayer is not ready.");
                ShowreelNativeVideoPlugin showreelNativeVideoPlugin2 = this.plugin;
                showreelNativeVideoPlugin2.logger.log("No need to stop Keyframes because ShowreelNativePlayer is not ready.", "[PlayerState.PLAYBACK_COMPLETE] error", ShowreelLogger.toLogName(showreelNativeVideoPlugin2.clientName), "WARN", showreelNativeVideoPlugin2.attributes, showreelNativeVideoPlugin2.loggingIdentifiers);
            } else if (playerStateChangedEvent.state == PlayerState2.ERROR) {
                if (!this.plugin.pluginEnabled) {
                    return;
                }
                LoggingHelper loggingHelper6 = this.plugin.keyframeAnalytics;
                // ERROR logs with flag params and fixed error fields before acting on the view or
                // the drawable.
                String showreelNativePlayerState3 = this.plugin.getShowreelNativePlayerState();
                String str5 = playerStateChangedEvent.videoId;
                PlayReason playReason5 = playerStateChangedEvent.playReason;
                ShowreelAttributes showreelAttributes6 = this.plugin.attributes;
                ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers6 = this.plugin.loggingIdentifiers;

                AnalyticsParams create6 = AnalyticsParams.create();
                LoggingHelper.addIdentifierParams(loggingHelper6, create6, showreelAttributes6, showreelNativeLoggingIdentifiers6);
                LoggingHelper.addPlayStateChangeParams(create6, str5, playReason5);
                LoggingHelper.addFlagParams(loggingHelper6, create6);
                // The video error has no message here, so error_msg uses the same "null" text as
                // absent identifiers.
                create6.putString("error_msg", "null");
                create6.putString("error_name", "RICH_VIDEO_PLAYER_ERROR");
                LoggingHelper.logEvent(loggingHelper6, LoggingHelper.videoStateKey(PlayerState2.ERROR), create6);
                LoggingHelper.logEvent(loggingHelper6, LoggingHelper.combinedStateKey(showreelNativePlayerState3, PlayerState2.ERROR), create6);
                // The Litho view is rebuilt even when no drawable exists; only the stop below
                // needs one.
                if (this.plugin.lithoView != null) {
                    LithoView lithoView = this.plugin.lithoView;
                    ShowreelNativeVideoPlugin showreelNativeVideoPlugin3 = this.plugin;
                    lithoView.setComponent(ShowreelNativeVideoPlugin.buildComponentParams(showreelNativeVideoPlugin3, showreelNativeVideoPlugin3.componentContext));
                }
                if (this.plugin.player != null) {
                    // stop leaves progress where it is, unlike PLAYBACK_COMPLETE, which resets it
                    // to 0 first.
                    this.plugin.player.stop();
                    this.plugin.heartbeatTracker.stop();
                    return;
                }
                Logger2.log("ShowreelNativeVideoPlugin", "[PlayerState.ERROR] No need to stop Keyframes because ShowreelNativePlayer is not ready.");
                ShowreelNativeVideoPlugin showreelNativeVideoPlugin22 = this.plugin;
                showreelNativeVideoPlugin22.logger.log("No need to stop Keyframes because ShowreelNativePlayer is not ready.", "[PlayerState.ERROR] error", ShowreelLogger.toLogName(showreelNativeVideoPlugin22.clientName), "WARN", showreelNativeVideoPlugin22.attributes, showreelNativeVideoPlugin22.loggingIdentifiers);
            }
        } else if (this.plugin.pluginEnabled) {
            // Reached only for PAUSED; a disabled plugin does nothing, matching the early returns
            // of the other cases.
            LoggingHelper loggingHelper7 = this.plugin.keyframeAnalytics;
            String str6 = playerStateChangedEvent.videoId;
            PlayReason playReason6 = playerStateChangedEvent.playReason;
            ShowreelAttributes showreelAttributes7 = this.plugin.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers7 = this.plugin.loggingIdentifiers;

            AnalyticsParams create7 = AnalyticsParams.create();
            LoggingHelper.addIdentifierParams(loggingHelper7, create7, showreelAttributes7, showreelNativeLoggingIdentifiers7);
            LoggingHelper.addPlayStateChangeParams(create7, str6, playReason6);

            // The paused event is logged whether or not a drawable exists.
            LoggingHelper.logEvent(loggingHelper7, StringUtil2.concat("video_", "paused"), create7);
            if (this.plugin.player != null) {
                AnimatableDrawable animatableDrawable3 = this.plugin.player;
                // Pausing keeps the drawable's progress, and the heartbeat tracker stops alongside
                // it.
                animatableDrawable3.pause();
                this.plugin.heartbeatTracker.stop();
                LoggingHelper loggingHelper8 = this.plugin.keyframeAnalytics;
                Integer currentPositionMs = null;
                // The plugin's own player field hides the base class field, hence the cast.
                if (((RichVideoPlayerPlugin) this.plugin).playbackController != null) {
                    // The video position comes from the base plugin's playback controller; without
                    // one, vp_cur_pos is left out of the bundle.
                    currentPositionMs = ((RichVideoPlayerPlugin) this.plugin).playbackController.getCurrentPositionMs();
                }
                // The keyframes position may be null, in which case sn_cur_pos is omitted.
                Long showreelNativePlayerCurrentPositionMs = this.plugin.getShowreelNativePlayerCurrentPositionMs();

                // Read after pause, so kf_playing shows whether the animator is still running
                // after pausing.
                Boolean valueOf2 = Boolean.valueOf(((AnimatableDrawable) this.plugin.player).animator.isRunning());
                ShowreelAttributes showreelAttributes8 = this.plugin.attributes;
                ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers8 = this.plugin.loggingIdentifiers;

                AnalyticsParams create8 = AnalyticsParams.create();
                if (currentPositionMs != null) {
                    create8.putInt("vp_cur_pos", currentPositionMs.intValue());
                }
                if (showreelNativePlayerCurrentPositionMs != null) {
                    create8.put("sn_cur_pos", showreelNativePlayerCurrentPositionMs.longValue());
                }
                if (valueOf2 != null) {
                    create8.putBoolean("kf_playing", valueOf2.booleanValue());
                }
                LoggingHelper.addIdentifierParams(loggingHelper8, create8, showreelAttributes8, showreelNativeLoggingIdentifiers8);

                // This second event carries positions, kf_playing and identifiers, but no flag or
                // play-change params.
                LoggingHelper.logEvent(loggingHelper8, "pause_keyframes_by_video_paused", create8);
                return;
            }
            // With no drawable yet there is nothing to pause, so only the warnings are written.
            Logger2.log("ShowreelNativeVideoPlugin", "[PlayerState.PAUSED] No need to pause Keyframes because ShowreelNativePlayer is not ready.");
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin3 = this.plugin;
            showreelNativeVideoPlugin3.logger.log("No need to pause Keyframes because ShowreelNativePlayer is not ready.", "[PlayerState.PAUSED] error", ShowreelLogger.toLogName(showreelNativeVideoPlugin3.clientName), "WARN", showreelNativeVideoPlugin3.attributes, showreelNativeVideoPlugin3.loggingIdentifiers);
        }
    }
}
