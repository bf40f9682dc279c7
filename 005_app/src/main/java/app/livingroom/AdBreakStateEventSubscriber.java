/*
 * Handles ad fetch snapshot events for an ad break plugin, choosing a branch by the ordinal of the
 * snapshot's fetch callback. Depending on the branch, it hides or resizes the break container,
 * pauses the rich video player, or shows the break for the current story. Other branches push the
 * countdown into the seek bar plugin, or dispatch a post-hide event and a controls-overlap event.
 * Nothing happens unless the plugin already holds a break state, and every branch reads and
 * changes the plugin's fields directly.
 */
package app.livingroom;

import android.view.View;
import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakStateEventSubscriber extends BaseEventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public AdBreakStateEventSubscriber(AdBreakPlayerPlugin adBreakPlayerPlugin) {
        this.plugin = adBreakPlayerPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdFetchSnapshot snapshot = (AdFetchSnapshot) event;
        if (this.plugin.adBreakState == null) {
            return;
        }
        // Cases are enum ordinal positions, so reordering the enum constants silently rewires
        // these branches.
        switch (snapshot.fetchCallback.ordinal()) {
            case 0:
                // This branch acts only when the snapshot's error callback is not the pre-roll
                // wait state and autoplay is allowed; only then does it hide the container and
                // stop a playing video.
                if (snapshot.errorCallback != AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS && ((VideoPlugin2) this.plugin).isAutoplayAllowed()) {
                    if (this.plugin.adBreakContainer != null) {
                        this.plugin.adBreakContainer.setVisibility(View.GONE);
                    }
                    if (this.plugin.mRichVideoPlayer != null && this.plugin.mRichVideoPlayer.isPlaying()) {
                        this.plugin.mRichVideoPlayer.pause(PlayReason.BY_AUTOPLAY);
                        if (this.plugin.mRichVideoPlayer.playbackSession != null) {
                            this.plugin.mRichVideoPlayer.playbackSession.listener = null;
                        }
                        this.plugin.mRichVideoPlayer.resetVideoSessions();
                        return;
                    }
                }
                break;
            case 1:
                // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so only live breaks
                // shown in landscape with a container get resized to match.
                if (this.plugin.adBreakType == AdBreakType.LIVE && this.plugin.getResources().getConfiguration().orientation == 2 && this.plugin.adBreakContainer != null) {
                    AdBreakPlayerPlugin.matchContainerSize(this.plugin);
                    return;
                }
                break;
            case 2:
                this.plugin.showAdBreak(this.plugin.adBreakState.story);
                // The countdown is pushed only for non-live breaks that have a seek bar plugin and
                // a countdown value; the plugin's break object is updated only if present, but the
                // thumbnail always gets the seconds.
                if (this.plugin.adBreakType == AdBreakType.NONLIVE && this.plugin.seekBarPlugin != null) {
                    Integer countdownValue = this.plugin.adBreakState.countdownValue;
                    if (countdownValue != null) {
                        AdBreakCountdownPlugin2 countdownPlugin = this.plugin.seekBarPlugin;
                        if (countdownPlugin.adBreak != null) {
                            countdownPlugin.adBreak.countdownValue = countdownValue;
                        }
                        countdownPlugin.thumbnailView.setCountdownSeconds(countdownValue);
                        return;
                    }
                }
                break;
            case 3:
            // Two ordinals share this branch: hide the container, then pause with BY_AUTOPLAY only
            // if the video is playing.
            case 4:
                if (this.plugin.adBreakContainer != null) {
                    this.plugin.adBreakContainer.setVisibility(View.GONE);
                }
                if (this.plugin.mRichVideoPlayer != null && this.plugin.mRichVideoPlayer.isPlaying()) {
                    this.plugin.mRichVideoPlayer.pause(PlayReason.BY_AUTOPLAY);
                    return;
                }
                break;
            case 5:
                // A pending break counts only when the new state is not the ad break itself.
                boolean hasPendingBreak = this.plugin.adBreakState.pendingAdBreak != null && snapshot.errorCallback != AdBreakState.AD_BREAK;
                // Work continues only when there is neither a counted pending break nor an active
                // break.
                if (!hasPendingBreak && !this.plugin.adBreakState.isBreakActive()) {
                    // The event is built before the player checks, capturing the story plus the ad
                    // count and last fetch time from the snapshot's fetch state.
                    PostHideAdEvent postHideAdEvent = new PostHideAdEvent(this.plugin.adBreakState.story, snapshot.fetchState.adCount, snapshot.fetchState.lastFetchTimeMs);
                    // Inline players that have a video id are paused; without one the break is
                    // shown instead.
                    if (this.plugin.mRichVideoPlayer != null && this.plugin.mRichVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER) {
                        if (this.plugin.mRichVideoPlayer.getVideoId() != null || this.plugin.adBreakState == null) {
                            this.plugin.mRichVideoPlayer.pause(PlayReason.BY_PLUGIN);
                        } else {
                            this.plugin.showAdBreak(this.plugin.adBreakState.story);
                        }
                    } else if (this.plugin.adBreakState != null && (this.plugin.mRichVideoPlayer == null || this.plugin.mRichVideoPlayer.getVideoId() == null && this.plugin.mRichVideoPlayer.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER)) {
                        // For other player types, the break is shown when there is no player, or
                        // when the player has no video id and is not full screen.
                        this.plugin.showAdBreak(this.plugin.adBreakState.story);
                    }
                    // Break types other than NONLIVE and LIVE stop here, before any event is
                    // dispatched.
                    if (this.plugin.adBreakType != AdBreakType.NONLIVE && this.plugin.adBreakType != AdBreakType.LIVE) {
                        break;
                    }
                    if (this.plugin.eventBus != null && this.plugin.adBreakState != null && this.plugin.adBreakState.story != null) {
                        this.plugin.eventBus.dispatchEvent(postHideAdEvent);
                        if (this.plugin.mRichVideoPlayer != null) {
                            VideoPlayerEventBus videoPlayerEventBus = ((RichVideoPlayerPlugin) this.plugin).eventBus;
                            // The overlap event is sent only for full-screen players, on the
                            // plugin's RichVideoPlayerPlugin event bus.
                            if (videoPlayerEventBus != null && this.plugin.mRichVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER) {
                                videoPlayerEventBus.dispatchEvent(new ControlsOverlapEvent(false, true));
                                return;
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
