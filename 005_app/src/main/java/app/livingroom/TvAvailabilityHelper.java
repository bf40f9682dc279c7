/*
 * Answers whether a video should or can go to a TV through the cast session, and starts playback
 * there. Each cast check looks the CastSessionManager up again from ServiceLocator through
 * loaderHolder, so no session state is held in this class between calls. isFeatureEnabled and
 * startTvPlayback read experiment flags from InlineFeatureSettings, looked up the same way.
 * startTvPlaybackFor unpacks a RichVideoPlayer's params, origin, type, duration and position and
 * passes them to startTvPlayback, which builds a CastPlaybackInfo and asks the connected session
 * to start playback.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class TvAvailabilityHelper extends PlaybackBlockChecker {
    /**
     * Scope that every ServiceLocator lookup in this class is made against.
     */
    public ScopeSnapshot loaderHolder;
    /** The same scope, under the name the player components read it by. */
    public ScopeSnapshot injector;

    public TvAvailabilityHelper(InjectorContext injectorContext) {
        this.loaderHolder = new ScopeSnapshot(2, injectorContext);
        // Both fields point at one object; assigning either one later does not change the other.
        this.injector = this.loaderHolder;
    }

    /**
     * Returns true only for params with a non-empty story id whose media is missing or has no
     * playable URL, and only when a current session exists whose cast or DIAL delegate can play
     * the VideoPlayerParams. Example: a story with a playable URL gives false before the session
     * is consulted.
     */
    public final boolean shouldRouteToTv(RichVideoPlayerParams params) {
        if (params != null) {
            if (!StringUtil.isNullOrEmpty(FeedUnitExtractor.getStoryId(params))) {
                GraphQLMedia mediaForVideo = FeedUnitExtractor.getMedia(params);
                if (mediaForVideo == null || mediaForVideo.getPlayableUrl() == null) {
                    CastSession session = (CastSession) ((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).getCurrentSession();
                    if (session != null) {
                        VideoPlayerParams vpp = params.videoPlayerParams;
                        if (session.castDelegate.canPlay(vpp) || session.dialDelegate.canPlayOnDial(vpp)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Whether a cast session can be used now: the cast manager is available and ready. */
    public final boolean isCastAvailable() {
        CastSessionManager manager = (CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder);
        // Both flags must be set; a manager that is available but not ready gives false.
        return manager.available && manager.isReady;
    }

    /** Whether the current cast session can play the video of the params. */
    public final boolean canCastVideo(RichVideoPlayerParams params) {
        // Null params or an unavailable manager give false before the current session is fetched.
        if (params == null || !isCastAvailable()) {
            return false;
        }
        CastSession session = (CastSession) ((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).getCurrentSession();
        return session != null && session.castDelegate.canPlay(params.videoPlayerParams);
    }

    /**
     * True only when the manager is ready and CastStateUtils calls the session's state connected.
     */
    public final boolean isPlayingOnTv() {
        if (((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).isReady) {
            return CastStateUtils.isConnected(((CastSession) ((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).getSession()).getState());
        }
        return false;
    }

    public final boolean startTvPlaybackFor(RichVideoPlayer player) {
        return startTvPlayback(player.getRichVideoPlayerParams(), player.getPlayerOrigin(), player.getPlayerType(), player.getVideoDurationMs(), player.getCurrentPositionMs());
    }

    /**
     * Playback starts only if the manager is ready, an experiment flag is on, the session is
     * connected, the params and their VideoPlayerParams exist, and feed props exist without stereo
     * metadata. In that case the result is the session's startPlayback result; otherwise it is
     * false.
     */
    public final boolean startTvPlayback(RichVideoPlayerParams richVideoPlayerParams, PlayerOrigin playerOrigin, PlayerType playerType, int durationMs, int currentMs) {
        if (((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).isReady && ((ExperimentConfig3) ((InlineFeatureSettings) ServiceLocator.getService(1, 32861, this.loaderHolder)).config).isEnabled(281852935602850L)) {
            CastSession session = (CastSession) ((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).getSession();
            if (CastStateUtils.isConnected(session.getState()) && richVideoPlayerParams != null && richVideoPlayerParams.videoPlayerParams != null) {
                FeedProps feedProps = FeedUnitExtractor.getFeedProps(richVideoPlayerParams);
                if (feedProps != null && !FeedItemUtils.hasStereoMetadata(feedProps)) {
                    CastPlaybackInfo playbackInfo = PlaybackInfoFactory.create(richVideoPlayerParams, playerOrigin, playerType);
                    // The caller's duration and position are written over the info the factory
                    // built.
                    playbackInfo.durationMs = durationMs;
                    playbackInfo.positionMs = currentMs;
                    return session.startPlayback(playbackInfo, richVideoPlayerParams.videoPlayerParams, true);
                }
            }
        }
        return false;
    }

    /**
     * True only when a current session exists and its cast delegate's playback params hold remote
     * media.
     */
    public final boolean hasRemoteMedia() {
        boolean z = false;
        if (!(((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).getCurrentSession() == null || ((CastSession) ((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).getCurrentSession()).castDelegate.playbackParams.remoteMedia == null)) {
            z = true;
        }
        return z;
    }

    /**
     * True when the current session reports more than zero sessions; no current session gives
     * false.
     */
    public final boolean hasActiveSession() {
        return ((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).getCurrentSession() == null ? false : ((CastSession) ((CastSessionManager) ServiceLocator.getService(0, 33072, this.loaderHolder)).getCurrentSession()).getSessionCount() > 0;
    }

    public final boolean isFeatureEnabled() {
        InlineFeatureSettings gatekeepers = (InlineFeatureSettings) ServiceLocator.getService(1, 32861, this.loaderHolder);
        // Either of the two experiment flags is enough.
        return ((ExperimentConfig3) gatekeepers.config).isEnabled(281852935275166L) || ((ExperimentConfig3) gatekeepers.config).isEnabled(288303982715091L);
    }
}
