/*
 * Supplies the local player's playback state for a TV overlay's current video: a CastPlaybackInfo
 * built from the video, the controller's origin and the player's type, with the controller's
 * position and duration filled in.
 */
package app.livingroom;

public final class TvPlaybackInfoProvider implements PlaybackInfoSource {
    public final TvOverlayPlugin plugin;

    public TvPlaybackInfoProvider(TvOverlayPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final CastPlaybackInfo getPlaybackInfo() {
        // Returns null whenever the player, current video or controller is missing; otherwise a
        // new info object is built on every call.
        if (((RichVideoPlayerPlugin) this.plugin).richVideoPlayer != null) {
            if (((TvPlugin) this.plugin).currentVideo != null) {
                if (((RichVideoPlayerPlugin) this.plugin).playbackController != null) {
                    CastPlaybackInfo result = PlaybackInfoFactory.create(((TvPlugin) this.plugin).currentVideo, ((RichVideoPlayerPlugin) this.plugin).playbackController.getPlayerOrigin(), ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.getPlayerType());
                    result.positionMs = ((RichVideoPlayerPlugin) this.plugin).playbackController.getCurrentPositionMs();
                    result.durationMs = ((RichVideoPlayerPlugin) this.plugin).playbackController.getVideoDurationMs();
                    return result;
                }
            }
        }
        return null;
    }
}
