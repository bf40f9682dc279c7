/*
 * Drives a RichVideoPlayer for a living-room host: the host supplies the player, its event bus and
 * params, and this controller pauses, plays, seeks and rebinds params while keeping a room id and
 * a rewound flag. The constructor registers a LivingRoomEventSubscriber on the shared event bus,
 * which updates those fields from state events and, when a room ends, dispatches
 * LivingRoomEndedEvent and unregisters itself. Play, pause and rebinding first consult
 * invalidPlayerState and the ad state carried in the params extras. Services such as the event bus
 * and a gatekeeper store come from serviceContainer.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLivingRoomEntrySource;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;

import java.util.Collection;

public final class LivingRoomPlayerController {
    public PlayerEventSubscription primaryListener;
    public PlayerEventSubscription secondaryListener;
    /**
     * Source of the event bus, the gatekeeper store and the video event logger, each looked up by
     * index from this snapshot.
     */
    public ScopeSnapshot serviceContainer;
    /**
     * Room id read from the LivingRoomKey params extra; state events whose tag differs from it are
     * ignored. It keeps its last value when the extra is missing.
     */
    public String livingRoomId;
    /**
     * Copied from the last state event tagged with this room; isLivingRoomRewound reads it.
     */
    public boolean rewound;
    public final LivingRoomPlayerHost viewHost;
    /**
     * The registered subscriber, or null once it has been unregistered after a room end.
     */
    public LivingRoomEventSubscriber eventSubscriber;

    /**
     * Registration happens here, so state events reach the controller from construction until the
     * subscriber removes itself.
     */
    public LivingRoomPlayerController(InjectorContext injectorContext, LivingRoomPlayerHost livingRoomPlayerHost) {
        this.serviceContainer = new ScopeSnapshot(4, injectorContext);
        this.viewHost = livingRoomPlayerHost;
        this.eventSubscriber = new LivingRoomEventSubscriber(this);
        EventBus7 eventBus = (EventBus7)ServiceLocator.getService(0, 9655, this.serviceContainer);
        eventBus.register(this.eventSubscriber);
    }

    /**
     * When the params or the key extra are absent, the previous id is kept rather than cleared.
     */
    public static void refreshLivingRoomId(LivingRoomPlayerController livingRoomPlayerController) {
        GSTModelShape1S0000000 livingRoomKey;
        RichVideoPlayerParams richVideoPlayerParams = livingRoomPlayerController.viewHost.getRichVideoPlayerParams();
        if (richVideoPlayerParams == null) {
            livingRoomKey = null;
        } else {
            livingRoomKey = (GSTModelShape1S0000000)richVideoPlayerParams.getExtra("LivingRoomKey");
        }
        if (livingRoomKey != null) {
            livingRoomPlayerController.livingRoomId = livingRoomKey.A8i(231);
        }
    }

    /**
     * Seeks with a long read from the gatekeeper store as the third argument; play2 uses this path
     * when the direct seek branch is not taken.
     */
    public static void applyStartPosition(LivingRoomPlayerController livingRoomPlayerController, int seekPosition, RichVideoPlayer richVideoPlayer2) {
        GatekeeperStore store = (GatekeeperStore)ServiceLocator.getService(1, 41425, livingRoomPlayerController.serviceContainer);
        long startOffset = store.getLong(569826197768621L);
        richVideoPlayer2.seekToTime(seekPosition, PlayReason.BY_LIVING_ROOM, startOffset);
    }

    // Playback is blocked while the player has an ad pending for its current video.
    public static boolean canAutoPlay(LivingRoomPlayerController livingRoomPlayerController) {
        LivingRoomPlaybackState livingRoomPlaybackState = livingRoomPlayerController.viewHost.getPlaybackState();
        // A present playback state that is not live blocks playback before any ad check runs; a
        // missing state does not block it.
        if (livingRoomPlaybackState != null && !livingRoomPlaybackState.isLive()) {
            return false;
        }
        // Without a player, params, non-empty placements or an ad state provider, playback is
        // allowed.
        boolean canPlay = true;
        RichVideoPlayer richVideoPlayer2 = livingRoomPlayerController.viewHost.getRichVideoPlayer();
        if (richVideoPlayer2 != null) {
            RichVideoPlayerParams richVideoPlayerParams = richVideoPlayer2.getRichVideoPlayerParams();
            if (richVideoPlayerParams != null) {
                Collection adsPlacements = (Collection)richVideoPlayerParams.getExtra("LivingRoomAdsPlacements");
                if (adsPlacements != null && !adsPlacements.isEmpty()) {
                    AdStateProvider adStateProvider = (AdStateProvider)richVideoPlayerParams.getExtra("LivingRoomAdStateProviderKey");
                    if (adStateProvider != null) {
                        String videoId = richVideoPlayer2.getVideoId();
                        // A null id, or one already in the provider's ad states, blocks play;
                        // otherwise play is allowed only when no ad is available for the id.
                        // Example: an id not in adStates with isAdAvailable false gives true.
                        if (videoId != null && !AdStateUtils.containsVideo(adStateProvider.adStates, videoId)) {
                            canPlay = !adStateProvider.isAdAvailable(videoId);
                        } else {
                            canPlay = false;
                        }
                    }
                }
            }
        }
        return canPlay;
    }

    public static boolean canResume(LivingRoomPlayerController livingRoomPlayerController) {
        RichVideoPlayer richVideoPlayer2 = livingRoomPlayerController.viewHost.getRichVideoPlayer();
        Preconditions.checkNotNull(richVideoPlayer2);
        // A null player or null params yield a null join surface, which never equals the enum
        // name.
        String joinSurface = richVideoPlayer2 == null || richVideoPlayer2.getRichVideoPlayerParams() == null ? null : (String)richVideoPlayer2.getRichVideoPlayerParams().getExtra("LivingRoomJoinSurfaceKey");
        // Entry from the A01 source returns false; otherwise the result is the player's current
        // mute state, which play2 passes back to setMute.
        if (GraphQLLivingRoomEntrySource.A01.name().equals(joinSurface)) {
            return false;
        }
        boolean muted = richVideoPlayer2.isMute();
        return muted;
    }

    /**
     * Posts the room id from the params on the shared bus without storing it in livingRoomId;
     * nothing is posted when the key extra is absent.
     */
    public final void postLivingRoomId() {
        GSTModelShape1S0000000 livingRoomKey;
        RichVideoPlayerParams richVideoPlayerParams = this.viewHost.getRichVideoPlayerParams();
        if (richVideoPlayerParams == null) {
            livingRoomKey = null;
        } else {
            livingRoomKey = (GSTModelShape1S0000000)richVideoPlayerParams.getExtra("LivingRoomKey");
        }
        if (livingRoomKey != null) {
            String roomId = livingRoomKey.A8i(231);
            LivingRoomIdEvent livingRoomIdEvent = new LivingRoomIdEvent(roomId);
            ((EventBus7)ServiceLocator.getService(0, 9655, this.serviceContainer)).post(livingRoomIdEvent);
        }
    }

    /**
     * Pauses and seeks to seekPosition, both with BY_LIVING_ROOM, then refreshes the room id; an
     * invalid player only logs a warning.
     */
    public final void pause2(int seekPosition) {
        if (this.invalidPlayerState()) {
            Logger2.warn("LivingRoomRichVideoPlayerController", "pause() called unbound player");
            return;
        }
        this.viewHost.getRichVideoPlayer();
        RichVideoPlayer richVideoPlayer2 = this.viewHost.getRichVideoPlayer();
        richVideoPlayer2.pause(PlayReason.BY_LIVING_ROOM);
        this.viewHost.getRichVideoPlayer().seekTo(seekPosition, PlayReason.BY_LIVING_ROOM);
        LivingRoomPlayerController.refreshLivingRoomId(this);
    }

    public final void play2(int seekPosition, boolean resumeOnly) {
        if (this.invalidPlayerState()) {
            Logger2.warn("LivingRoomRichVideoPlayerController", "play() called unbound player");
            return;
        }
        // When canAutoPlay is false the call does nothing, not even log a warning.
        if (LivingRoomPlayerController.canAutoPlay(this)) {
            RichVideoPlayer richVideoPlayer2 = this.viewHost.getRichVideoPlayer();
            LivingRoomPlayerController.refreshLivingRoomId(this);
            richVideoPlayer2.isMute();
            // Keeps the current mute state unless the join surface forces false, and applies it
            // before any play call.
            boolean mute = LivingRoomPlayerController.canResume(this);
            richVideoPlayer2.setMute(mute, PlayReason.BY_LIVING_ROOM);
            // resumeOnly pauses and then resumes without seeking, so seekPosition is ignored on
            // this path.
            if (resumeOnly) {
                richVideoPlayer2.pause(PlayReason.BY_LIVING_ROOM);
                richVideoPlayer2.playOrResume(PlayReason.BY_LIVING_ROOM);
                return;
            }
            // With this flag off, the player pauses here before either seek; with it on, only the
            // direct seek branch pauses.
            if (!((GatekeeperStore)ServiceLocator.getService(1, 41425, this.serviceContainer)).isEnabled(288351219425712L)) {
                richVideoPlayer2.pause(PlayReason.BY_LIVING_ROOM);
            }
            // A null video id is passed to the delay check as an empty string.
            String videoId = richVideoPlayer2.getVideoId();
            // A video already seen seeks straight to the given position; otherwise the configured start offset applies.
            if (((GatekeeperStore)ServiceLocator.getService(1, 41425, this.serviceContainer)).isEnabled(2306131360434692546L)
                    && !VideoEventLogger.shouldDelaySeek((VideoEventLogger)ServiceLocator.getService(2, 33096, this.serviceContainer), videoId == null ? "" : videoId, 0, false)) {
                if (((GatekeeperStore)ServiceLocator.getService(1, 41425, this.serviceContainer)).isEnabled(288351219425712L)) {
                    richVideoPlayer2.pause(PlayReason.BY_LIVING_ROOM);
                }
                richVideoPlayer2.seekTo(seekPosition, PlayReason.BY_LIVING_ROOM);
            } else {
                LivingRoomPlayerController.applyStartPosition(this, seekPosition, richVideoPlayer2);
            }
            // Play starts from seekPosition after whichever seek ran.
            richVideoPlayer2.play(PlayReason.BY_LIVING_ROOM, seekPosition);
        }
    }

    // The player counts as invalid unless it is bound to video data and has no ad pending for the current video.
    public boolean invalidPlayerState() {
        // Stays true unless the player, its controller, both param sets with non-null dataSource and the
        // current params are all present and no ad is pending.
        boolean invalid = true;
        LivingRoomPlayerHost host = this.viewHost;
        RichVideoPlayer richVideoPlayer2 = host.getRichVideoPlayer();
        if (richVideoPlayer2 != null) {
            VideoPlayer2 playbackController3 = richVideoPlayer2.playbackController;
            if (playbackController3 != null) {
                RichVideoPlayerParams richVideoPlayerParams = richVideoPlayer2.getRichVideoPlayerParams();
                VideoPlayerParams videoPlayerParams = playbackController3.getVideoPlayerParams();
                if (richVideoPlayerParams != null) {
                    VideoPlayerParams boundVideoPlayerParams = richVideoPlayerParams.videoPlayerParams;
                    // The bound params and the controller's params must both carry a non-null dataSource.
                    if (boundVideoPlayerParams != null && boundVideoPlayerParams.dataSource != null && videoPlayerParams != null && videoPlayerParams.dataSource != null) {
                        // The player is read from the host a second time here rather than reusing
                        // the first lookup.
                        RichVideoPlayer currentPlayer = host.getRichVideoPlayer();
                        if (currentPlayer != null) {
                            RichVideoPlayerParams currentParams = currentPlayer.getRichVideoPlayerParams();
                            if (currentParams != null) {
                                Collection adsPlacements = (Collection)currentParams.getExtra("LivingRoomAdsPlacements");
                                if (adsPlacements != null && !adsPlacements.isEmpty()) {
                                    AdStateProvider adStateProvider = (AdStateProvider)currentParams.getExtra("LivingRoomAdStateProviderKey");
                                    if (adStateProvider != null) {
                                        String videoId = currentPlayer.getVideoId();
                                        // A pending ad returns true at once; empty placements or a
                                        // missing provider skip the ad check and leave the player
                                        // valid.
                                        if (videoId != null && adStateProvider.isAdAvailable(videoId)) {
                                            return invalid;
                                        }
                                    }
                                }
                                invalid = false;
                            }
                        }
                    }
                }
            }
        }
        return invalid;
    }

    /**
     * A null params argument hands a null key to hasBooleanFlag; the result also needs the rewound
     * flag from the last matching state event.
     */
    public boolean isLivingRoomRewound(RichVideoPlayerParams richVideoPlayerParams) {
        if (ModelBooleanChecker.hasBooleanFlag(richVideoPlayerParams == null ? null : (GSTModelShape1S0000000)richVideoPlayerParams.getExtra("LivingRoomKey")) && this.rewound) {
            return true;
        }
        return false;
    }

    /**
     * Rebinds the player to new params; a missing player or host event bus makes the call a no-op,
     * before even the room id is refreshed.
     */
    public final void bindPlayerParams(RichVideoPlayerParams richVideoPlayerParams) {
        LivingRoomPlayerHost host = this.viewHost;
        RichVideoPlayer richVideoPlayer2 = host.getRichVideoPlayer();
        if (richVideoPlayer2 == null) return;
        if (host.getRichVideoPlayerEventBus() == null) return;
        LivingRoomPlayerController.refreshLivingRoomId(this);
        RichVideoPlayerPluginSelector pluginSelector = richVideoPlayer2.getRichVideoPlayerPluginSelector();
        if (pluginSelector instanceof LivingRoomPluginSelector) {
            LivingRoomPluginSelector livingRoomPluginSelector = (LivingRoomPluginSelector)pluginSelector;
            livingRoomPluginSelector.getPluginsForPlayerType(pluginSelector.getPlayerType(richVideoPlayerParams), true);
            PlayerType2 currentType = livingRoomPluginSelector.resolvePlayerType(richVideoPlayer2);
            PlayerType2 newType = livingRoomPluginSelector.getPlayerType(richVideoPlayerParams);
            // Plugins change only when the player type differs: the outgoing type's leave list is
            // removed, then the incoming type's enter list is added. Ordinals 3 and 4 map to the
            // state and other lists; any other ordinal adds or removes nothing.
            if (currentType != newType) {
                switch (currentType.ordinal()) {
                    case 3: {
                        richVideoPlayer2.removePlugins(livingRoomPluginSelector.leaveStatePlugins);
                        break;
                    }
                    case 4: {
                        richVideoPlayer2.removePlugins(livingRoomPluginSelector.leaveOtherPlugins);
                        break;
                    }
                    default:
                        break;
                }
                switch (newType.ordinal()) {
                    case 3: {
                        richVideoPlayer2.addPlugins(livingRoomPluginSelector.enterStatePlugins);
                        break;
                    }
                    case 4: {
                        richVideoPlayer2.addPlugins(livingRoomPluginSelector.enterOtherPlugins);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        VideoPlayer2 playbackController3 = richVideoPlayer2.playbackController;
        // Without an inner controller the params are set directly, skipping the ad and room
        // checks.
        if (playbackController3 == null) {
            richVideoPlayer2.setPlayerParams(richVideoPlayerParams);
        } else {
            // The validity check runs against the params still bound, before setParams replaces
            // them.
            if (!this.invalidPlayerState()) {
                GSTModelShape1S0000000 livingRoomKey;
                if (richVideoPlayerParams == null) {
                    livingRoomKey = null;
                } else {
                    livingRoomKey = (GSTModelShape1S0000000)richVideoPlayerParams.getExtra("LivingRoomKey");
                }
                boolean hasLivingRoomTree;
                if (livingRoomKey != null) {
                    GSTModelShape1S0000000 livingRoomTree = livingRoomKey.A8R(1339);
                    hasLivingRoomTree = livingRoomTree != null;
                } else {
                    hasLivingRoomTree = false;
                }
                // With a room tree present, a rewound room posts a seek event with the playlist
                // position and zero, then returns before setParams, the listener and alignment
                // run. Otherwise the room is treated as ended: the subscriber is unregistered and
                // LivingRoomEndedEvent is dispatched on the player's bus.
                if (hasLivingRoomTree) {
                    if (this.isLivingRoomRewound(richVideoPlayerParams)) {
                        ((EventBus7)ServiceLocator.getService(0, 9655, this.serviceContainer)).post(new LivingRoomSeekEvent(this.livingRoomId, richVideoPlayerParams.videoPlayerParams.playlistPosition, 0L));
                        return;
                    }
                    LivingRoomEventSubscriber subscriber = this.eventSubscriber;
                    if (subscriber != null) {
                        ((EventBus7)ServiceLocator.getService(0, 9655, this.serviceContainer)).unregister(subscriber);
                        this.eventSubscriber = null;
                    }
                    PlayReason reason = PlayReason.BY_ENDED_LIVING_ROOM;
                    VideoPlayerEventBus eventBus = richVideoPlayer2.getRichVideoPlayerEventBus();
                    if (eventBus != null) {
                        eventBus.dispatchEvent(new LivingRoomEndedEvent(reason));
                    }
                } else {
                    // Params without a room tree only pause the inner controller before rebinding.
                    playbackController3.pause(PlayReason.BY_LIVING_ROOM);
                }
            }
            richVideoPlayer2.setParams(richVideoPlayerParams);
        }
        // The listener is told of the new video params after either binding path.
        ParamsListener paramsListener = richVideoPlayer2.paramsListener;
        if (paramsListener != null) {
            paramsListener.onPlayerParamsChanged(richVideoPlayerParams.videoPlayerParams);
        }
        // Alignment comes from the builder using the player's resources, and crop-to-fit is
        // switched off on every call that reaches here.
        Integer alignment = LivingRoomParamsBuilder2.getVideoPluginAlignment(richVideoPlayer2.getResources(), richVideoPlayerParams);
        richVideoPlayer2.setVideoPluginAlignment(alignment);
        richVideoPlayer2.setShouldCropToFit(false);
        switch (alignment.intValue()) {
            case -1: break;
            case 0: break;
            default: throw new NullPointerException();
            case 1: break;
            case 2: break;
        }
    }
}
