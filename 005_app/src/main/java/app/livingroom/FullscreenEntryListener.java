/*
 * Moves a living-room video into the fullscreen host's player when fullscreen is entered. It logs
 * a performance marker and a funnel event, finds the inline player view through the stored seek
 * state, and resolves the fullscreen host from the Context. If that host exposes a player, it
 * builds a VideoPlaybackSession whose extras map carries the living-room parameters and starts it.
 * When both the inline view and its RichVideoPlayer exist, it first copies the seek and start
 * positions into the shared PersistentState and wires up listeners. Every input comes from the
 * context's LivingRoomParams and ScopeSnapshot.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLLivingRoomEntrySource;
import com.facebook.graphql.enums.GraphQLLivingRoomExperiments;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public final class FullscreenEntryListener implements FullscreenEntryCallback {

    public final FullscreenEntryContext parent;

    public FullscreenEntryListener(final FullscreenEntryContext parent) {
        this.parent = parent;
    }

    @Override
    public final void onEnterFullscreen() {
        // The logger comes from the context's ScopeSnapshot, while the QuickPerformanceLogger and
        // FunnelLogger used next come from the logger's own injector.
        final LivingRoomPerformanceLogger logger = (LivingRoomPerformanceLogger) ServiceLocator.getService(4, 9033, parent.handler);
        ((QuickPerformanceLogger) ServiceLocator.getService(1, 41587, logger.injector)).markerPoint(14549000, "ENTERING_FULLSCREEN");
        ((FunnelLogger) ServiceLocator.getService(0, 49375, logger.injector)).logEvent(LivingRoomLoggingConstants.cancelEvent, "entering_fullscreen");
        final PersistentState seekState = parent.params.seekState;
        VideoOnDisplayListener displayListener;
        // displayListener stays null when there is no seek state, so the later steps skip the
        // position handover and compute the seek position from the content item instead.
        if (seekState != null) {
            displayListener = seekState.getPlayerView();
        } else {
            displayListener = null;
        }
        RichVideoPlayer richVideoPlayer;
        if ((displayListener != null)) {
            richVideoPlayer = displayListener.getRichVideoPlayer();
        } else {
            richVideoPlayer = null;
        }
        // A null host, or a host without a player, ends the method after the logging above and
        // starts no session.
        final FullScreenHost resolve = HostActivityResolver.resolve((Context) ServiceLocator.getService(3, 41360, parent.handler));
        VideoPlayer4 storyPlayerState;
        if (resolve == null) {
            storyPlayerState = null;
        } else {
            storyPlayerState = resolve.getPlayer();
        }
        if (storyPlayerState != null) {
            // When the entry came from the fullscreen host surface, the current host is finished
            // and its player is recorded on the ChannelFeedController; the session below still
            // starts on that same player.
            if (Objects.equal(GraphQLLivingRoomEntrySource.FULLSCREEN_HOST.name(), parent.params.joinSurface)) {
                final FullScreenHost resolve2 = HostActivityResolver.resolve((Context) ServiceLocator.getService(3, 41360, parent.handler));
                // Resolving the host a second time can yield null, and the method then returns
                // before building any session.
                if (resolve2 == null) {
                    return;
                }
                // close the current host and hand its player over
                resolve2.finish();
                final ChannelFeedController fullscreenStateHolder = (ChannelFeedController) ServiceLocator.getService(6, 32794, parent.handler);
                fullscreenStateHolder.player = storyPlayerState;
                fullscreenStateHolder.hasPlayer = storyPlayerState != null;
            }
            final GraphQLMedia graphQLMedia = GraphQLMediaConverter.toGraphQLMedia(parent.params.videoItem);
            final LivingRoomParams params = parent.params;
            // The session's story info is built from the params' content node and marked as a
            // user-initiated play without prefetch.
            final FeedStoryInfoBuilder feedStoryInfoBuilder = new FeedStoryInfoBuilder(params.contentNode);
            feedStoryInfoBuilder.playReason = PlayReason.BY_USER;
            feedStoryInfoBuilder.prefetch = false;
            final VideoFeedStoryInfo videoFeedStoryInfo = new VideoFeedStoryInfo(feedStoryInfoBuilder);
            final VideoPlaybackSession videoPlaybackSession = new VideoPlaybackSession(videoFeedStoryInfo, null, graphQLMedia, null);
            ImmutableMap map;
            // Only a TemporaryFullscreenListener view can supply temporary params; a non-null map
            // marks the session as temporary and is attached as its extra params.
            if (!(displayListener instanceof TemporaryFullscreenListener)) {
                map = null;
            } else {
                map = ((TemporaryFullscreenListener) displayListener).getAndClearTemporaryFullscreenParams();
            }
            if (map != null) {
                videoPlaybackSession.isTemporary = true;
                videoPlaybackSession.setExtraParams(map);
            }
            // The extras always hold the feed story model, the autoplay flag, the ads placements
            // list and a viewer info. Other keys are added only when their source is non-null,
            // because Guava's ImmutableMap builder rejects null values.
            final ImmutableMap.Builder builder = ImmutableMap.builder();
            builder.put("LivingRoomKey", params.feedStoryModel);
            boolean autoplay;
            // Autoplay defaults to false when there is no inline RichVideoPlayer.
            if (richVideoPlayer != null) {
                autoplay = richVideoPlayer.isAutoplay();
            } else {
                autoplay = false;
            }
            builder.put("IsAutoplayKey", autoplay);
            builder.put("LivingRoomAdsPlacements", params.feedStoryModel.getList(442));
            if (params.feedListener != null) {
                builder.put("LivingRoomFeedListenerKey", params.feedListener);
            }
            if (params.contentItem != null) {
                builder.put("LivingRoomContentItemKey", params.contentItem);
            }
            if (params.videoItem != null) {
                builder.put("LivingRoomVideoKey", params.videoItem);
            }
            if (params.viewerInfo != null) {
                builder.put("LivingRoomViewerInfo", params.viewerInfo);
            } else {
                // When no viewer info was supplied, one is created from the feed story model, with
                // the other two arguments null.
                final LivingRoomViewerInfoProvider viewerInfoProvider = (LivingRoomViewerInfoProvider) ServiceLocator.getService(1, 25105, parent.handler);
                builder.put("LivingRoomViewerInfo", viewerInfoProvider.create(params.feedStoryModel, null, null));
            }
            if (params.contentItem != null) {
                final Object restrictedContent = GSTModelShape1S0000000.A1R(params.contentItem, 1);
                if (restrictedContent != null) {
                    builder.put("LivingRoomRestrictedContentKey", GSTModelShape1S0000000.A1R(params.contentItem, 1).getValue(-2028623322));
                }
            }
            if (params.feedStoryCacheKey != null) {
                builder.put("LivingRoomFeedStoryCacheKey", params.feedStoryCacheKey);
            }
            // The chaining params use the media id, or an empty string when no media was
            // converted; checkNotNull throws NullPointerException if getId returns null.
            if (params.chainingKey != null) {
                String videoId;
                if (graphQLMedia == null) {
                    videoId = "";
                } else {
                    videoId = graphQLMedia.getId();
                }
                final String chainingKey = params.chainingKey;
                Preconditions.checkNotNull(videoId, "videoId is required for building");
                builder.put("VideoChainingParamsKey", new VideoChainingParams(videoId, chainingKey == null ? videoId : chainingKey, null, null, null, null, null));
            }
            RichVideoPlayerParams richVideoPlayerParams = null;
            if (richVideoPlayer != null) {
                richVideoPlayerParams = richVideoPlayer.getRichVideoPlayerParams();
            }
            // A replay content item is copied from the inline player's params only when
            // LivingRoomHelper reports one; richVideoPlayerParams may be null at this point.
            if (LivingRoomHelper.hasLivingRoomReplayItem(richVideoPlayerParams)) {
                builder.put("LivingRoomReplayContentItemKey", richVideoPlayerParams.getParam("LivingRoomReplayContentItemKey"));
            }
            if (params.joinSurface != null) {
                builder.put("LivingRoomJoinSurfaceKey", params.joinSurface);
            }
            if (params.upstreamSource != null) {
                builder.put("LivingRoomUpstreamPlayerSourceKey", params.upstreamSource);
            }
            videoPlaybackSession.extras = builder.build();
            // The handover needs both the inline view and its player. seekState is then non-null
            // because displayListener came from it, while a null playerConfig makes checkNotNull
            // throw NullPointerException.
            if (!(richVideoPlayer == null) && !(displayListener == null)) {
                Preconditions.checkNotNull(parent.params.seekState);
                Preconditions.checkNotNull(parent.params.playerConfig);
                final PersistentState seekState2 = parent.params.seekState;
                final PlaybackEligibilityChecker playerConfig = parent.params.playerConfig;
                // The shared player config is flagged with a pending override whose paused value
                // is false.
                playerConfig.pendingOverride = true;
                playerConfig.overridePaused = false;
                // The inline seek position and last start position are saved into the shared
                // PersistentState, and the session reuses that state's session id.
                seekState2.seekPosition = displayListener.getSeekPosition();
                seekState2.lastStartPosition = richVideoPlayer.getLastStartPosition();
                videoPlaybackSession.sessionId = seekState2.sessionId;
                final FullscreenPlaybackListener fullScreenListener = new FullscreenPlaybackListener((APAProviderShape0S0000000) ServiceLocator.getService(8, 27048, parent.handler), displayListener.getRichVideoPlayer(), parent.params.playerConfig, richVideoPlayer.getRichVideoPlayerParams());
                storyPlayerState.setFullScreenListener(fullScreenListener);
                VideoPlayerHost videoPlayerHost2;
                // The host comes from the seek state first, falling back to the view itself if it
                // implements VideoPlayerHost; with neither, the inline player is detached instead
                // of wrapped.
                final VideoPlayerHost videoPlayerHost = videoPlayerHost2 = seekState2.getVideoPlayerHost();
                if (videoPlayerHost == null && displayListener instanceof VideoPlayerHost) {
                    videoPlayerHost2 = (VideoPlayerHost)displayListener;
                }
                if (videoPlayerHost2 != null) {
                    PlayerHostAdapter playerWrapper;
                    if (videoPlayerHost2 != null) {
                        playerWrapper = new PlayerHostAdapter(videoPlayerHost2);
                    } else {
                        playerWrapper = null;
                    }
                    videoPlaybackSession.playerWrapper = playerWrapper;
                }
                else {
                    richVideoPlayer.detach();
                }
            }
            ((PlayerRegistry) ServiceLocator.getService(0, 33017, parent.handler)).setReason(PlayReason.BY_INLINE_FULLSCREEN_TRANSITION, false);
            // The replay flag needs both a living-room entry point and an enabled gatekeeper;
            // entryPoint and its value must be non-null, or this throws NullPointerException.
            videoPlaybackSession.isLivingRoomReplay = params.entryPoint.value.equals(PlayerSurface.LIVING_ROOM.toString()) && ((GatekeeperStore) ServiceLocator.getService(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.getService(7, 25189, parent.handler)).gatekeepers)).isEnabled(284571653378229L);
            long seekPosition;
            // With an inline view, its current seek position is used. Otherwise the position is
            // resolved from the content item, with the configured offset when the seek config is
            // enabled and the story lists SEEK_OFFSET among its experiments, and -1 as the offset
            // otherwise.
            if (displayListener != null) {
                seekPosition = displayListener.getSeekPosition();
            } else {
                seekPosition = PlaybackStateHelper.resolveSeekPosition(params.contentItem, ((SeekConfig) ServiceLocator.getService(5, 32950, parent.handler)).isEnabled()
                                && params.feedStoryModel.getList(188).contains(GraphQLLivingRoomExperiments.SEEK_OFFSET)
                        ? ((SeekConfig) ServiceLocator.getService(5, 32950, parent.handler)).getSeekOffsetMs() : -1L);
            }
            videoPlaybackSession.setSeekPosition(seekPosition);
            videoPlaybackSession.setPlayerOrigin(parent.params.entryPoint);
            videoPlaybackSession.seekState = parent.params.seekState;
            // The session starts last, after its extras, seek position, origin and seek state have
            // all been set.
            storyPlayerState.startSession(videoPlaybackSession);
        }
    }
}
