/*
 * Reacts to player state changes for an ad break plugin. It first drops the plugin's break state
 * when the ad policy matches the current video id against the break's story text. Otherwise it
 * updates the break state, logs break status or blocks playback depending on the new state. Last,
 * it forwards the state on the plugin's own event bus as a CommercialBreakPlayerStateEvent. It
 * reads and writes the plugin's public fields directly, so the plugin must already hold an
 * adBreakState for anything past the early return to run.
 */
package app.livingroom;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakPlayerEventSubscriber extends VideoPlayerEventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public AdBreakPlayerEventSubscriber(AdBreakPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        // Without both a new state and a break state there is nothing to update, and the forwarded
        // event at the end is skipped as well.
        if (playerStateChangedEvent.state == null || this.plugin.adBreakState == null) {
            return;
        }
        RichVideoPlayer richVideoPlayer = ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer;
        // A match here ends any running break with an ERROR reason and clears the state; the early
        // return skips both the state switch and the forwarded event.
        if (richVideoPlayer != null && ((VideoAdPolicy) ServiceLocator.resolve(14, 33034, this.plugin.injector)).isSameStoryText(richVideoPlayer.getVideoId(), this.plugin.adBreakState.storyText)) {
            if (this.plugin.adBreakState.getState() != AdBreakState.AD_BREAK_NONE) {
                this.plugin.adBreakState.endBreak(AdBreakEndReason.ERROR);
            }
            this.plugin.adBreakState = null;
            return;
        }
        PlayerState2 playerState = playerStateChangedEvent.state;
        // Branches key on enum ordinal positions, so reordering PlayerState2's constants changes
        // which branch runs; ordinals not listed only reach the forwarding step.
        switch (playerState.ordinal()) {
            case 2:
                // Non-live breaks log a break start only for user-driven changes; live breaks
                // never log here.
                if (this.plugin.adBreakType != AdBreakType.LIVE && playerStateChangedEvent.reason == PlayReason.BY_USER) {
                    BreakStatusInfo statusInfo = this.plugin.adBreakState.getStatusInfo();
                    statusInfo.reason = playerStateChangedEvent.reason;
                    ((CommercialBreakAnalyticsLogger) ServiceLocator.resolve(5, 33052, this.plugin.injector)).logBreakStatus(VisibilityState2.BREAK_STARTED, statusInfo);
                    break;
                }
                break;
            case 3:
                this.plugin.adBreakState.setPlayerState(playerState.value);
                // Blocking is requested when either the story counts as a long video or the
                // gatekeeper reports ad breaks as enabled.
                if (((VideoAdPolicy) ServiceLocator.resolve(14, 33034, this.plugin.injector)).isLongVideo(this.plugin.adBreakState.story)
                        || ((AdGatekeeper) ServiceLocator.resolve(12, 49426, this.plugin.injector)).isAdBreakEnabled()) {
                    this.plugin.mBlockPlayback.sendEmptyMessage(1);
                }
                ((InviteFlowPerfLogger) ServiceLocator.resolve(18, 25316, this.plugin.injector)).endSession();
                break;
            case 5:
                if (this.plugin.adBreakType != AdBreakType.LIVE && (playerStateChangedEvent.reason == PlayReason.BY_USER || playerStateChangedEvent.reason == PlayReason.BY_REPORTING_FLOW)) {
                    BreakStatusInfo statusInfo2 = this.plugin.adBreakState.getStatusInfo();
                    statusInfo2.reason = playerStateChangedEvent.reason;
                    ((CommercialBreakAnalyticsLogger) ServiceLocator.resolve(5, 33052, this.plugin.injector)).logBreakStatus(VisibilityState2.BREAK_ENDED, statusInfo2);
                    break;
                }
                break;
            case 6:
                if (this.plugin.mRichVideoPlayer != null && this.plugin.adBreakState.isAdPlaying()) {
                    // Math.max keeps lastPositionMs from moving backwards: a stored 12000 with a
                    // current position of 8000 stays 12000.
                    this.plugin.adBreakState.lastPositionMs = Math.max(this.plugin.mRichVideoPlayer.getCurrentPositionMs(), this.plugin.adBreakState.lastPositionMs);
                    // The player state is recorded only once playback has moved past position
                    // zero.
                    if (this.plugin.mRichVideoPlayer.getCurrentPositionMs() > 0) {
                        this.plugin.adBreakState.setPlayerState(playerStateChangedEvent.state.value);
                        break;
                    }
                }
                break;
            case 7:
                this.plugin.adBreakState.setPlayerState(playerState.value);
                break;
        }
        // Forwarding runs after every switch branch, including those that changed nothing.
        VideoPlayerEventBus videoPlayerEventBus = ((RichVideoPlayerPlugin) this.plugin).eventBus;
        if (videoPlayerEventBus != null) {
            videoPlayerEventBus.dispatchEvent(new CommercialBreakPlayerStateEvent(playerStateChangedEvent.state));
        }
    }
}
