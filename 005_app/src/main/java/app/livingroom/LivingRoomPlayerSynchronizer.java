/*
 * Keeps a local rich video player in step with the playback state reported by a shared living room
 * session. onPlayerStateChanged is the main path. It first records the reported video id for
 * replay. It then either hands the event to the feed listener and waits for playback, rebinds the
 * player with new params when the reported media differs, or, for the same video, applies play,
 * pause or a seek. The controller keeps one primary and one secondary PlayerEventSubscription
 * field, and an existing subscription is unregistered before its field is replaced; release
 * unregisters both and drops the current room. setLivingRoom and setFeedListener supply the room
 * and listener that later callbacks read.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLLivingRoomContentItemType;
import com.facebook.graphql.enums.GraphQLLivingRoomContentRestrictionReason;
import com.facebook.graphql.enums.GraphQLLivingRoomStyle;
import com.facebook.graphql.enums.GraphQLLivingRoomVideoEvent;
import com.facebook.graphql.enums.GraphQLVideoPlayerStates;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;

public final class LivingRoomPlayerSynchronizer implements LivingRoomRemoteControlListener, LivingRoomFeedListener2 {

    public final LivingRoomPlayerController playerController;
    public final PlayerStateReader playerState;

    /**
     * Read by onPlayerStateChanged and, through its synchronizer field, by FeedListenerRunnable;
     * set only through setFeedListener.
     */
    public LivingRoomFeedListener feedListener;
    /**
     * Cleared by release; while it is null the replay store update and the initial-play tracking
     * are skipped.
     */
    public LivingRoomModel livingRoom;
    public InjectionScope serviceScope;

    public LivingRoomPlayerSynchronizer(Injector injector, LivingRoomPlayerController playerController,
            PlayerStateReader playerState) {
        // Scope used for every ServiceLocator lookup in this class; the marker runnables reach it
        // through their synchronizer field.
        serviceScope = new InjectionScope(5, injector);
        this.playerController = playerController;
        this.playerState = playerState;
    }

    // Waits for the player to start playing and then records the initial play markers.
    private void handleSessionEndAndStart(LivingRoomCallback livingRoomCallback) {
        String videoId = PlaybackStateHelper.getVideoId(livingRoomCallback);
        // Proceeds only for an initial-state callback or one that carries no video id, and then
        // only when a room is set and LivingRoomDetails.trackInitialPlay accepts it.
        if (livingRoomCallback.isInitialState || videoId == null) {
            LivingRoomModel livingRoom = this.livingRoom;
            if (livingRoom != null && LivingRoomDetails.trackInitialPlay(livingRoom)) {
                LivingRoomPlayerController playerController = this.playerController;
                PlayStartMarkerRunnable playStartMarkerRunnable =
                        new PlayStartMarkerRunnable(this);

                PlayPauseMarkerRunnable playPauseMarkerRunnable =
                        new PlayPauseMarkerRunnable(this);

                // A wait left from an earlier call is unregistered first, so the controller never
                // keeps two primary subscriptions registered.
                PlayerEventSubscription existingSub = playerController.primaryListener;
                if (existingSub != null) {
                    ((EventBus2) existingSub.eventBus).unregister(existingSub);
                    playerController.primaryListener = null;
                }

                PlayerEventSubscription newSub = null;
                LivingRoomPlayerHost h = playerController.viewHost;
                VideoPlayerEventBus eventBus = h.getRichVideoPlayerEventBus();
                RichVideoPlayer player = h.getRichVideoPlayer();

                // Without an event bus nothing is logged and no wait is set up; when the player is
                // already playing, the start marker runs at once instead of waiting.
                if (eventBus != null) {
                    if (player.isPlaying()) {
                        playStartMarkerRunnable.run();
                    } else {
                        newSub = new PlayerEventSubscription(eventBus, playStartMarkerRunnable, playPauseMarkerRunnable, videoId);
                        ((EventBus2) eventBus).register(newSub);
                    }
                }
                // Stored even when null, so the field ends empty whenever no subscription was
                // registered.
                playerController.primaryListener = newSub;
            }
        }
    }

    /**
     * Logs only when the node's A5O() style is GraphQLLivingRoomStyle.A03, passing A8i(231) and
     * the media id, or null when the callback or its media is absent.
     */
    private void logStyledContent(GSTModelShape1S0000000 livingRoomNode, LivingRoomCallback livingRoomCallback) {
        if (livingRoomNode != null && livingRoomNode.A5O() == GraphQLLivingRoomStyle.A03) {
            GraphQLMedia media = LivingRoomMediaUtil.getMedia(
                    livingRoomCallback == null ? null : livingRoomCallback.contentItem);
            ((LivingRoomEventLogger) ServiceLocator.getService(3, 61004, serviceScope))
                    .logStyledContent(livingRoomNode.A8i(231), media == null ? null : media.AId());
        }
    }

    /**
     * The previous room argument is ignored; only the new one is kept.
     */
    public void setLivingRoom(LivingRoomModel oldLivingRoom, LivingRoomModel newLivingRoom) {
        this.livingRoom = newLivingRoom;
    }

    @Override
    public void stopPlayback() {
        playerController.postLivingRoomId();
    }

    @Override
    public void onPlayerStateChanged(LivingRoomCallback oldCallback, LivingRoomCallback newCallback) {
        // The reported video id is stored for the room as a one-element list only when both the
        // room id and the video id are known; this runs before every other branch, session end
        // included.
        LivingRoomModel currentLivingRoom = livingRoom;
        if (currentLivingRoom != null) {
            String livingRoomId = currentLivingRoom.story == null ? null : currentLivingRoom.story.getLivingRoomId();
            String videoId = PlaybackStateHelper.getVideoId(newCallback);
            if (livingRoomId != null && videoId != null) {
                ((ReplayContentStore)
                        ServiceLocator.getService(2, 32802, serviceScope))
                        .setVideoIds(livingRoomId, Collections.singletonList(videoId));
            }
        }

        // A session-end event stops here, after the replay store update, without touching the
        // player.
        if (PlaybackStateHelper.getEvent(newCallback) == GraphQLLivingRoomVideoEvent.SESSION_END) {
            return;
        }

        // When the player could resume by itself and the gatekeeper is enabled, the event goes to
        // the feed listener and a feed refresh is deferred until playback starts; this path
        // rebinds no params and issues no play, pause or seek.
        if (playerState.isAutoResumable()
                && ((GatekeeperStore) ServiceLocator.getService(1, 41425,
                        ((LivingRoomGatekeepers) ServiceLocator.getService(4, 25189, serviceScope)).gatekeepers))
                        .isEnabled(287698384723459L)) {
            feedListener.onPlayerEvent(newCallback);
            LivingRoomPlayerController controller = playerController;
            String videoId = playerState.getVideoId();
            Runnable feedRefreshRunnable = new FeedListenerRunnable(this);
            FeedSyncCancelledRunnable cancelRunnable = new FeedSyncCancelledRunnable(this);

            // As with the primary wait, an older secondary subscription is removed before a new
            // one is made, and the field is overwritten even with null.
            PlayerEventSubscription existingSub = controller.secondaryListener;
            if (existingSub != null) {
                ((EventBus2) existingSub.eventBus).unregister(existingSub);
                controller.secondaryListener = null;
            }

            PlayerEventSubscription newSub = null;
            LivingRoomPlayerHost h = controller.viewHost;
            VideoPlayerEventBus eventBus = h.getRichVideoPlayerEventBus();
            RichVideoPlayer player = h.getRichVideoPlayer();
            if (eventBus != null) {
                if (player.isPlaying()) {
                    feedRefreshRunnable.run();
                } else {
                    newSub = new PlayerEventSubscription(eventBus, feedRefreshRunnable, cancelRunnable, videoId);
                    ((EventBus2) eventBus).register(newSub);
                }
            }
            controller.secondaryListener = newSub;
            return;
        }

        // With no bound params there is nothing to compare against, so the room id is posted and
        // the state sync below is skipped.
        RichVideoPlayerParams richVideoPlayerParams = playerState.player.getRichVideoPlayerParams();
        boolean handled;
        if (richVideoPlayerParams == null) {
            playerController.postLivingRoomId();
            handled = true;
        } else {
            GraphQLMedia media = LivingRoomMediaUtil.getMedia(newCallback == null ? null : newCallback.contentItem);
            GSTModelShape1S0000000 livingRoomNode =
                    (GSTModelShape1S0000000) richVideoPlayerParams.getParam("LivingRoomKey");
            NavBarLabelSize viewSize = richVideoPlayerParams.getNavBarLabelSize();
            LivingRoomRemoteControlListener remoteControlListener =
                    (LivingRoomRemoteControlListener) richVideoPlayerParams.getParam("LivingRoomFeedListenerKey");
            Object contentData = newCallback.contentData;
            LivingRoomViewerInfo viewerInfo = (LivingRoomViewerInfo) richVideoPlayerParams.getParam("LivingRoomViewerInfo");
            VideoChainingParams chainingParams = (VideoChainingParams) richVideoPlayerParams.getParam("VideoChainingParamsKey");
            String joinSurface = (String) richVideoPlayerParams.getParam("LivingRoomJoinSurfaceKey");
            String upstreamPlayerSource = (String) richVideoPlayerParams.getParam("LivingRoomUpstreamPlayerSourceKey");
            String feedStoryCacheKey = (String) richVideoPlayerParams.getParam("LivingRoomFeedStoryCacheKey");

            Object contentNode;
            Object itemNode;
            GraphQLLivingRoomContentRestrictionReason restrictionReason;
            // restrictionReason stays null when the callback, its content data or the A2O(…, 1)
            // item is missing; otherwise an unrecognized value maps to
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
            if (newCallback != null && (contentNode = newCallback.contentData) != null
                    && (itemNode = GSTModelShape1S0000000.A2O((GSTModelShape1S0000000) contentNode, 1)) != null) {
                restrictionReason = ((GSTModelShape1S0000000) itemNode).getEnumValue(-2028623322, GraphQLLivingRoomContentRestrictionReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                restrictionReason = null;
            }

            // Stays 0 when there is no player, no CoverImagePlugin2 or no cover view.
            int coverImageHeight = 0;
            RichVideoPlayer richVideoPlayer = playerState.player.getRichVideoPlayer();
            if (richVideoPlayer != null) {
                CoverImagePlugin2 coverPlugin = richVideoPlayer.getPlugin(CoverImagePlugin2.class);
                View coverImage = coverPlugin == null ? null : coverPlugin.coverImage;
                if (coverImage != null) {
                    coverImageHeight = coverImage.getHeight();
                }
            }

            // Extras are built once from the current params and reused by both rebinding branches
            // below.
            ImmutableMap.Builder extrasBuilder = LivingRoomParamsUtil.buildExtras(livingRoomNode, contentData, media, null,
                    viewSize, remoteControlListener, viewerInfo, chainingParams, joinSurface, upstreamPlayerSource,
                    feedStoryCacheKey, restrictionReason, coverImageHeight);
            ArrayNode trackingCodes = LivingRoomDetails.trackingCodes(livingRoom);

            // Three cases follow. With no media in the callback, the player is rebound without
            // media, using an aspect ratio from the content. With the same video id as the bound
            // params, handled stays false for the sync step. With a different video, the player is
            // rebound with the media and then played or paused.
            if (media == null) {
                // Passes the old callback, so the logged media id comes from the previous content
                // item.
                logStyledContent(livingRoomNode, oldCallback);
                boolean matchesItemType = false;
                if (contentData != null) {
                    Object contentItemNode = GSTModelShape1S0000000.A2O((GSTModelShape1S0000000) contentData, 1);
                    if (contentItemNode != null) {
                        GraphQLLivingRoomContentItemType itemType =
                                GSTModelShape1S0000000.A0o((GSTModelShape1S0000000) contentItemNode, -2028623322);
                        matchesItemType = itemType == GraphQLLivingRoomContentItemType.A01;
                    }
                }

                // Falls back to 16:9 when the content gives no aspect ratio.
                GSTModelShape1S0000000 dimensionsNode;
                double aspectRatio;
                // The content's own ratio is used only when the item type is
                // GraphQLLivingRoomContentItemType.A01 and A1R(…, 58) yields a node, whose A4T(0)
                // supplies the value.
                if (matchesItemType
                        && (dimensionsNode = GSTModelShape1S0000000.A1R(
                                (GSTModelShape1S0000000) GSTModelShape1S0000000.A2O((GSTModelShape1S0000000) contentData, 1), 58)) != null) {
                    aspectRatio = dimensionsNode.A4T(0);
                } else {
                    aspectRatio = 1.7777777777777777;
                }

                VideoPlayerParamsBuilder videoParamsBuilder = VideoPlayerParams.newBuilder();
                LivingRoomParamsUtil.applyLivingRoomParams(videoParamsBuilder, livingRoomNode, trackingCodes,
                        (String) richVideoPlayerParams.getParam("LivingRoomJoinSurfaceKey"),
                        (String) richVideoPlayerParams.getParam("LivingRoomUpstreamPlayerSourceKey"), false);

                LivingRoomPlayerController controller = playerController;
                RichVideoPlayerParamsBuilder paramsBuilder = new RichVideoPlayerParamsBuilder();
                paramsBuilder.aspectRatio = aspectRatio;
                paramsBuilder.videoParams = videoParamsBuilder.build();
                paramsBuilder.putExtras(extrasBuilder.build());
                controller.bindPlayerParams(paramsBuilder.build());
                handled = true;
            } else if (Objects.equal(richVideoPlayerParams.getVideoId(), media.AId())) {
                handled = false;
            } else {
                RichVideoPlayerParamsBuilder paramsBuilder = new RichVideoPlayerParamsBuilder();
                paramsBuilder.putExtra("LivingRoomMediaKey", media);
                paramsBuilder.putExtras(extrasBuilder.build());
                VideoPlayerParams mediaParams =
                        ((VideoPlayerParamsBuilder2) ((APAProviderShape0S0000000) ServiceLocator.getService(0, 27012, serviceScope))
                                .A3I(null, media))
                                .buildDefaultPlayerParams();
                VideoPlayerParamsBuilder videoParamsBuilder = VideoPlayerParams.newBuilder();
                videoParamsBuilder.copyFrom(mediaParams);

                GraphQLMedia newMedia = LivingRoomMediaUtil.getMedia(newCallback == null ? null : newCallback.contentItem);
                // For live video the reported position is not applied as a start position.
                boolean isLiveVideo = newMedia != null && newMedia.AIk();
                if (!isLiveVideo) {
                    videoParamsBuilder.startPositionMs = newCallback.positionMs;
                }
                LivingRoomParamsUtil.applyLivingRoomParams(videoParamsBuilder, livingRoomNode, trackingCodes,
                        (String) richVideoPlayerParams.getParam("LivingRoomJoinSurfaceKey"),
                        (String) richVideoPlayerParams.getParam("LivingRoomUpstreamPlayerSourceKey"), false);
                paramsBuilder.videoParams = videoParamsBuilder.build();
                playerController.bindPlayerParams(paramsBuilder.build());
                // Pauses only for a non-live item whose reported state is not PLAYING; live video
                // always plays. Example: a PAUSED report at 42000 ms for a recorded video binds
                // the params and then calls pause2(42000).
                if (PlaybackStateHelper.getPlayerState(newCallback) != GraphQLVideoPlayerStates.PLAYING && !isLiveVideo) {
                    playerController.pause2(newCallback.positionMs);
                } else {
                    playerController.play2(newCallback.positionMs, isLiveVideo);
                }
                logStyledContent(livingRoomNode, oldCallback);
                handled = true;
            }
        }

        // Reached only when the bound video already matches the reported media.
        if (!handled) {
            GraphQLMedia media = LivingRoomMediaUtil.getMedia(newCallback == null ? null : newCallback.contentItem);
            boolean isLiveVideo = media != null && media.AIk();
            // Live video skips state comparison and seeking: it starts the initial-play tracking
            // and plays as live from position 0.
            if (isLiveVideo) {
                handleSessionEndAndStart(newCallback);
                playerController.play2(0, true);
                return;
            }

            boolean stateApplied = true;
            GraphQLVideoPlayerStates newState = PlaybackStateHelper.getPlayerState(newCallback);
            GraphQLVideoPlayerStates oldState = PlaybackStateHelper.getPlayerState(oldCallback);
            int positionMs = newCallback.positionMs;
            boolean wasPlaying = oldState == GraphQLVideoPlayerStates.PLAYING;
            boolean wasPaused = oldState == GraphQLVideoPlayerStates.PAUSED;
            // Plays when the report says PLAYING and either the player is not actively playing or
            // the previous report was not PLAYING. Example: with old PLAYING, new PLAYING and the
            // player playing, no call is made, so the position check below runs instead.
            if (newState == GraphQLVideoPlayerStates.PLAYING && (!playerState.isActivelyPlaying() || !wasPlaying)) {
                playerController.play2(positionMs, false);
                handleSessionEndAndStart(newCallback);
            } else if (newState == GraphQLVideoPlayerStates.PAUSED && (!playerState.isPaused() || !wasPaused)) {
                playerController.pause2(positionMs);
            } else {
                stateApplied = false;
            }

            // Only seek when the drift from the remote position exceeds the configured threshold.
            if (!stateApplied) {
                int targetPositionMs = newCallback.positionMs;
                // The second test excludes a zero drift that a threshold of 0 would let through.
                // Example with the default of 500: a target of 12000 and a current position of
                // 11600 give a drift of 400, so there is no seek. With no player, the current
                // position reads -1, the drift is 12001, and the seek then depends on the
                // bound-player check below.
                if (Math.abs(targetPositionMs - playerState.getCurrentPositionMs2())
                        >= ((GatekeeperStore) ServiceLocator.getService(1, 41425,
                                ((LivingRoomGatekeepers) ServiceLocator.getService(4, 25189, serviceScope)).gatekeepers))
                                .getInt(569173361297581L, 500)
                        && targetPositionMs != playerState.getCurrentPositionMs2()) {
                    LivingRoomPlayerController controller = playerController;
                    // For an unbound player, a warning is logged and the whole update ends here.
                    if (controller.invalidPlayerState()) {
                        DebugLog.warn("LivingRoomRichVideoPlayerController", "seek() called unbound player");
                        return;
                    }
                    RichVideoPlayer richVideoPlayer = controller.viewHost.getRichVideoPlayer();
                    // The room id is brought up to date before the seek is logged against it.
                    LivingRoomPlayerController.refreshLivingRoomId(controller);
                    boolean prepared = richVideoPlayer.isPrepared();
                    // With the player prepared and this gatekeeper on, applyStartPosition replaces
                    // the seek and the method returns.
                    if (prepared && ((GatekeeperStore) ServiceLocator.getService(1, 41425, controller.serviceContainer))
                            .isEnabled(2306131360433054127L)) {
                        LivingRoomPlayerController.applyStartPosition(controller, targetPositionMs, richVideoPlayer);
                        return;
                    }
                    // With the other gatekeeper on, the seek is wrapped in beforeSeek and
                    // afterSeek; prepared is read once before the seek, so both wrapper checks use
                    // the same value.
                    if (prepared && ((GatekeeperStore) ServiceLocator.getService(1, 41425, controller.serviceContainer))
                            .isEnabled(2306130707598155264L)) {
                        richVideoPlayer.beforeSeek(PlayReason.BY_LIVING_ROOM);
                    }
                    richVideoPlayer.seekTo(targetPositionMs, PlayReason.BY_LIVING_ROOM);
                    if (prepared && ((GatekeeperStore) ServiceLocator.getService(1, 41425, controller.serviceContainer))
                            .isEnabled(2306130707598155264L)) {
                        richVideoPlayer.afterSeek(PlayReason.BY_LIVING_ROOM);
                    }
                }
            }
        }
    }

    @Override
    public void setFeedListener(LivingRoomFeedListener livingRoomFeedListener) {
        this.feedListener = livingRoomFeedListener;
    }

    /**
     * Drops the room and unregisters both subscriptions held by the controller, clearing their
     * fields, so no wait stays registered after release.
     */
    public void release() {
        livingRoom = null;
        LivingRoomPlayerController controller = playerController;

        PlayerEventSubscription secondaryListener = controller.secondaryListener;
        if (secondaryListener != null) {
            ((EventBus2) secondaryListener.eventBus).unregister(secondaryListener);
            controller.secondaryListener = null;
        }

        PlayerEventSubscription primaryListener = controller.primaryListener;
        if (primaryListener != null) {
            ((EventBus2) primaryListener.eventBus).unregister(primaryListener);
            controller.primaryListener = null;
        }
    }
}
