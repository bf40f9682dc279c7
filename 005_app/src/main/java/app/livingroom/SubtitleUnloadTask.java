/*
 * Records subtitle metrics into a CoverImageStats when subtitles are unloaded, and announces them
 * on the player's event bus. It does nothing without video params. It stores the playback position
 * and whether subtitles were ever shown. It then marks the stats as loaded and dispatches a
 * SubtitleStateEvent, but does these last two only if the soft-referenced event bus is still
 * reachable.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.lang.ref.SoftReference;

public final class SubtitleUnloadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.SubtitlePlugin$4";
    public final ComponentAction action;
    public final SoftReference eventBusRef;
    public final PlayerOrigin origin;
    public final VideoPlayerParams params;
    public final RichVideoPlayer player;
    public final SubtitleSession session;
    public final CoverImageStats stats;

    public SubtitleUnloadTask(VideoPlayerParams videoPlayerParams, RichVideoPlayer richVideoPlayer, ComponentAction componentAction, PlayerOrigin playerOrigin, CoverImageStats coverImageStats, SubtitleSession subtitleSession, SoftReference softReference) {
        this.params = videoPlayerParams;
        this.player = richVideoPlayer;
        this.action = componentAction;
        this.origin = playerOrigin;
        this.stats = coverImageStats;
        this.session = subtitleSession;
        this.eventBusRef = softReference;
    }

    @Override
    public final void run() {
        VideoPlayerParams videoPlayerParams = this.params;
        if (videoPlayerParams != null) {
            RichVideoPlayer richVideoPlayer = this.player;
            int i;
            // The position comes from the live player when there is one, otherwise from the
            // component action's lookup by video id and origin. It is -1 when neither exists, and
            // -1 is recorded as it is.
            if (richVideoPlayer != null) {
                i = richVideoPlayer.getCurrentPositionMs();
            } else {
                ComponentAction componentAction = this.action;
                i = componentAction != null ? componentAction.getPositionMs(videoPlayerParams.videoId, this.origin) : -1;
            }
            this.stats.subtitleMetrics.put(CoverMetricKey.SUBTITLE_PLUGIN_UNLOAD_POSITION_MS.value, CoverImageStats.toMetricValue(i));
            SubtitleSession subtitleSession = this.session;
            // Without a session, the shown flag is left unrecorded.
            if (subtitleSession != null) {
                CoverImageStats coverImageStats = this.stats;
                boolean hasBeenShown = subtitleSession.hasBeenShown;
                coverImageStats.subtitleMetrics.put(CoverMetricKey.SUBTITLE_HAS_BEEN_SHOWN.value, CoverImageStats.toMetricValue(hasBeenShown));
            }
            // Once the bus reference is cleared, subtitleLoaded stays unchanged and no event is
            // sent, though the metrics above have already been written.
            VideoPlayerEventBus videoPlayerEventBus = (VideoPlayerEventBus) this.eventBusRef.get();
            if (videoPlayerEventBus != null) {
                this.stats.subtitleLoaded.set(true);
                SubtitleStateEvent subtitleState = new SubtitleStateEvent(this.stats);
                videoPlayerEventBus.dispatchEvent(new ContentEventWrapper(subtitleState));
            }
        }
    }
}
