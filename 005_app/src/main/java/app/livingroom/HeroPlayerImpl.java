/*
 * Wraps a message-driven hero player core behind the app's player API and keeps one playback
 * session at a time. startPlayback releases the previous session, resolves a local or offline
 * path, builds a VideoSource, creates a PlaybackEventSink event dispatcher and a new
 * HeroPlayerCore, and then sends a VideoPlayRequest whose quality policies and watermarks come
 * from the player origin, the player type, feature flags and gatekeeper checks. Play, pause, seek
 * and the setters either post numbered messages to the core's handler or call the core directly,
 * and mirror each change to the dispatcher as a command. Surfaces are handed over through volatile
 * fields shared by the main thread and the player thread. For live or templated playback,
 * positions are mapped through toMediaTimeWithPreview so that they skip the preview ranges.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.TriState;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.DeviceOrientationFrame;
import com.facebook.video.heroplayer.ipc.HeroPlayerServiceApi;
import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableTimeRange;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the settings that were set before a bind (origin, type, trigger, channel eligibility,
 * surface target) so that each new dispatcher can be given them again. It also holds the
 * per-session state that release() resets.
 */
public final class HeroPlayerImpl implements VideoPlayerApi {

    /**
     * The average surface height, in dp, that the constructor turns into surfaceHeightPx. That
     * pixel value caps the size of the pause snapshot.
     */
    private static final float DASH_AVERAGE_SURFACE_HEIGHT_DP = 300.0F;

    /**
     * A process-wide count of the instances created. Each instance takes the next value as its
     * instanceId, and logDebug prints both that id and the current total.
     */
    private static final AtomicInteger instanceCounter = new AtomicInteger();

    /**
     * The snapshot captured on a click-driven pause. clearPauseBitmap recycles it before a new
     * capture replaces it.
     */
    private Bitmap pauseBitmap;
    /**
     * Set by setSurface and may be null. Play, pause-snapshot and bind read it to find the surface
     * to push or capture.
     */
    public PlayerSurface2 videoSurfaceTarget;

    /**
     * Replaced on every startPlayback. The instance built in the constructor has an event
     * forwarder that is not tied to any dispatcher.
     */
    public HeroPlayerCore heroPlayerInternal;
    public final PlayerListener2 playerListener;
    /** The renditions of the tracks the player was last told of. */
    public List playbackListeners = new CopyOnWriteArrayList();

    /**
     * Used for main-thread checks in pauseInternal and for posting PlayCommand in runOnThread.
     */
    public final MainThreadExecutor2 threadDispatcher;

    /**
     * True from the start of playInternal until pauseInternal or release clears it. isPaused and
     * isPendingPlay combine it with the core's own playing state.
     */
    public volatile boolean attemptToPlay = false;

    /**
     * Fixed at construction. Only a TriState.YES from the debug provider turns it on, and every
     * logDebug call checks it.
     */
    public boolean debugLogsEnabled;

    public final VideoFeatureFlags2 playerConfig;
    public final PlayerProvider playerProvider;
    public final HeroPlayerSetting playerSetting;

    private final Clock4 clock;

    private final ManagedProvider surfaceLooperProvider;
    public final ManagedProvider loggerProvider;

    /**
     * When true, seek positions go through the preview-range mapping even for non-live video, and
     * getCurrentPosition reports preview time instead of media position.
     */
    public boolean isTemplatedManifest;

    public final VideoEventLogger requestLogger;

    /**
     * Null until the first bind, so getVideoWidth and getVideoHeight return 0 before then.
     */
    public PlaybackInfo videoMetadata;

    /**
     * Pixel height of DASH_AVERAGE_SURFACE_HEIGHT_DP on this device. It is the target size for the
     * longer side of a pause snapshot.
     */
    private final int surfaceHeightPx;

    public final AbrController configCache;

    private final VideoPerfLogger perfLogger;

    public final ManagedProvider offlineStoreProvider;
    public final ManagedProvider videoCacheProvider;

    /**
     * Starts at 1 for the first instance in the process; it is only used in debug output.
     */
    private int instanceId;

    public final SurfaceTransformer surfaceTransformer;

    private final Looper playbackLooper;

    private final Looper workerLooper;

    /**
     * The event dispatcher of the current session, or null before the first bind. Every setter
     * checks it for null before emitting a command, so settings made earlier are stored and only
     * replayed at bind.
     */
    public PlaybackEventSink playerCore;

    /**
     * Reset to 1 by every startPlayback.
     */
    public final AtomicInteger sourceSequence = new AtomicInteger(1);

    public final GatekeeperStore2 experimentConfig;

    private final SurfaceTextureFactory surfaceTextureFactory;

    private final Handler handler;

    private final ContextualSettingFactory contextualSettingFactory;

    /**
     * A default so that the getters and isLiveNowActive checks work before any bind. startPlayback
     * replaces it only after the new core has been built.
     */
    public VideoPlayerParams videoPlayerParams = VideoPlayerParams.newBuilder().build();

    /**
     * Preview ranges that toMediaTimeWithPreview skips over. Its loop stops at the first range
     * that starts after the position, so the ranges must be in ascending start order. release()
     * sets it to null.
     */
    public List previewTimeRanges;

    /**
     * Replaced with a fresh list on each bind and returned as is by getTrackList.
     */
    public List attachedItems = new CopyOnWriteArrayList<>();

    /**
     * The last seek target in media time, or -1 when no seek has been recorded since the last
     * bind. It is only updated when the seek-tracking gatekeeper is on.
     */
    public volatile int lastSeekMs = -1;

    /**
     * The raw playback position taken at the first recorded seek after a bind, or -1.
     */
    public volatile int seekSourcePositionMs = -1;

    /**
     * Duration from the bound params, -1 when unbound. getDurationMs falls back to it when the
     * service reports no duration.
     */
    public volatile int videoDurationMs = -1;

    /**
     * Mirrors the last setLiveRewound value; each bind resets it to false.
     */
    public boolean isLiveRewound = false;

    /**
     * Wires the injected dependencies and builds an initial core on the playback looper. The
     * core's message handler runs on the worker looper. Nothing plays until startPlayback binds a
     * source.
     */
    public HeroPlayerImpl(
            Context context,
            Looper playbackLooper,
            Looper workerLooper,
            PlayerListener2 playerListener,
            VideoEventLogger requestLogger,
            Clock4 clock,
            ManagedProvider surfaceLooperProvider,
            ManagedProvider logger,
            MainThreadExecutor2 executor,
            VideoFeatureFlags2 featureFlags,
            PlayerProvider playerProvider,
            HeroPlayerSetting heroPlayerSetting,
            ManagedProvider offlineStoreProvider,
            AbrController configCache,
            ManagedProvider videoCacheProvider,
            VideoPerfLogger perfLogger,
            GatekeeperStore2 experimentConfig,
            SurfaceTextureFactory surfaceTextureFactory,
            TriStateProvider gkDebugHeroPlayerProvider,
            ContextualSettingFactory contextualSettingFactory) {
        TraceSection.begin("FbHeroPlayer.ctor");
        try {
            // incrementAndGet makes the first instance 1 and keeps ids unique across threads.
            this.instanceId = instanceCounter.incrementAndGet();
            this.playbackLooper = playbackLooper;
            this.workerLooper = workerLooper;
            this.handler = new Handler(workerLooper);
            this.playerConfig = featureFlags;
            this.playerProvider = playerProvider;
            this.playerSetting = heroPlayerSetting;
            // The forwarder is given a null dispatcher here because no session exists yet.
            // startPlayback swaps in a core whose forwarder is tied to the new dispatcher.
            heroPlayerInternal = new HeroPlayerCore(this.playbackLooper, handler, new PlayerEventForwarder(this, null), heroPlayerSetting);
            this.playerListener = playerListener;
            this.requestLogger = requestLogger;

            this.clock = clock;
            this.surfaceLooperProvider = surfaceLooperProvider;
            this.loggerProvider = logger;
            this.threadDispatcher = executor;
            videoMetadata = null;
            videoPlayerParams = VideoPlayerParams.newBuilder().build();

            this.offlineStoreProvider = offlineStoreProvider;
            this.videoCacheProvider = videoCacheProvider;

            surfaceTransformer = new SurfaceTransformer(this.loggerProvider, executor);

            this.configCache = configCache;

            this.perfLogger = perfLogger;

            // Example: on a density of 3.0, 300 dp becomes 900 px, and that value bounds the
            // snapshot scale in pauseInternal.
            surfaceHeightPx = DensityUtil.dpToPx(context, DASH_AVERAGE_SURFACE_HEIGHT_DP);
            this.experimentConfig = experimentConfig;

            // Both UNSET and NO leave debug logging off; the create factory passes UNSET.
            debugLogsEnabled = gkDebugHeroPlayerProvider.get() == TriState.YES;

            isTemplatedManifest = false;

            this.surfaceTextureFactory = surfaceTextureFactory;

            this.contextualSettingFactory = contextualSettingFactory;
        } finally {
            // Ending the trace in finally keeps begin and end balanced even if a dependency throws
            // during construction.
            TraceSection.end();
        }
    }

    // Assigned/cleared/read on the main thread and also read on the player thread, so it needs to be volatile.
    public volatile Surface surfaceAvailable;

    /**
     * The surface that was released most recently. playInternal and the bind-time push never hand
     * this exact object back to the core.
     */
    public volatile Surface surfaceLastReleased;

    /**
     * A texture taken from a warmed-up player that is waiting for a surface target. setSurface
     * hands it over and clears it, and release() drops it.
     */
    public volatile HeroSurfaceTexture pendingSurfaceTexture;

    /**
     * A single listener shared by every target that setSurface attaches. setSurface also calls it
     * directly when the target already has a surface.
     */
    private final SurfaceListener surfaceListener = new SurfaceListener(this);

    /**
     * The default until setPlayerOrigin is called. Its name and sub-origin drive most of the
     * quality and watermark choices at bind.
     */
    public PlayerOrigin playerOrigin = PlayerOrigin.UNKNOWN;

    /**
     * May be set to null through setPlayerType, which is why every read of its value is guarded.
     */
    public PlayerType playerType = PlayerType.INLINE_PLAYER;

    /**
     * Stored so that startPlayback can replay it to the new dispatcher as a TriggerCommand.
     */
    private PlayReason originalTriggerType = PlayReason.BY_USER;

    /**
     * Stored so that startPlayback can replay it to the new dispatcher as a ChannelCommand.
     */
    private ChannelEligibility channelEligibility = ChannelEligibility.NO_INFO;

    /**
     * True between a startPlayback and the next release. isPrepared returns it, and isPaused
     * requires it.
     */
    public boolean videoSourcesBound;

    /**
     * Volatile because it is read through isSurfaceUpdated from other threads.
     */
    public volatile boolean surfaceUpdated = false;

    /**
     * Does nothing unless debugLogsEnabled is set. Each line is prefixed with this wrapper's hash,
     * the core's hash and player id, the instance numbers, the bound videoId and the player type,
     * then the caller's locale-safe formatted text.
     */
    public static void logDebug(final HeroPlayerImpl heroPlayerImpl, String format, Object... args) {
        if (heroPlayerImpl.debugLogsEnabled) {
            Logger2.warn("FbHeroPlayer",
                          "fbhero[%x] hero[%d], playerId[%d], inst[%d], ginst[%d], videoId[%s], playerType[%s]: %s",
                          new Object[] { heroPlayerImpl.hashCode(), heroPlayerImpl.heroPlayerInternal.hashCode(),
                                        heroPlayerImpl.heroPlayerInternal.playerId, heroPlayerImpl.instanceId, instanceCounter.get(), heroPlayerImpl.videoPlayerParams.videoId,
                                        heroPlayerImpl.playerType == null ? null : heroPlayerImpl.playerType.value,
                                        StringFormatUtil.formatStrLocaleSafe(format, args) }
                         );
        }
    }

    //- Core methods implementations

    public static void pauseInternal(final HeroPlayerImpl heroPlayerImpl, boolean isFollowingClick, boolean isHeroReleasedOnMainPlayer) {
        // The session's dispatcher is stopped before the core pauses; with no session only the
        // core is paused.
        if (heroPlayerImpl.playerCore != null) {
            heroPlayerImpl.playerCore.stop();
        }
        // The core is paused unconditionally, even when no play was being attempted.
        heroPlayerImpl.heroPlayerInternal.pause();
        // A snapshot is taken only when a play was in progress and the pause is click-driven,
        // which pause() maps from the snapshot-animation reason. Off the main thread the capture
        // is skipped and only reported to the analytics logger.
        if (heroPlayerImpl.attemptToPlay) {
            if (isFollowingClick) {
                if (heroPlayerImpl.threadDispatcher.isOnMainThread()) {
                    final PlayerSurface2 playerSurface = heroPlayerImpl.videoSurfaceTarget;

                    if (playerSurface != null && playerSurface.surface != null) {
                        heroPlayerImpl.playerListener.onPauseSnapshotStarted();
                        // Recycles the previous snapshot before it is replaced, so at most one
                        // bitmap is held.
                        heroPlayerImpl.clearPauseBitmap();
                        // Example: with surfaceHeightPx 900 and a 1920x1080 surface, the scale is
                        // 900/1920 = 0.46875. A 600x400 surface gives 1.5, which the next line
                        // clamps to 1.0. A 0x0 surface divides by 0.0, which gives infinity in
                        // double arithmetic, so the clamp also gives 1.0.
                        double scalingFactor = heroPlayerImpl.surfaceHeightPx / ((double) Math.max(playerSurface.getWidth(), playerSurface.getHeight()));
                        scalingFactor = Math.min(scalingFactor, 1.0); // 1.0 is a max target
                        Bitmap bitmap = playerSurface.captureBitmap(scalingFactor, scalingFactor);
                        heroPlayerImpl.pauseBitmap = bitmap;
                        heroPlayerImpl.playerListener.onPauseSnapshot(bitmap);
                    }
                }
                else {
                    ((AnalyticsLogger) heroPlayerImpl.loggerProvider.get())
                        .report("FbHeroPlayer", "pauseInternal should take a paused bitmap but not on UI thread");
                }
            }
        }

        final PlaybackEventSink dispatcher = heroPlayerImpl.playerCore;
        // The listener hears the dispatcher's pause reason only when the caller's flag is set, a
        // play was being attempted and a session exists. attemptToPlay is cleared first, so the
        // listener already sees the paused state.
        if (heroPlayerImpl.attemptToPlay && isHeroReleasedOnMainPlayer && dispatcher != null) {
            heroPlayerImpl.attemptToPlay = false;
            heroPlayerImpl.playerListener.onPlaybackStateChanged(dispatcher.pauseReason, -1);
        }
        // Cleared on every path, including when the block above did not run.
        heroPlayerImpl.attemptToPlay = false;
    }

    //- Configuration and state access methods

    public static void runOnThread(Runnable runnable, MainThreadExecutor2 dispatcher, VideoFeatureFlags2 videoFeatureFlags, boolean atFront) {
        // With the prefetch flag on, the runnable runs at once on the calling thread. Otherwise it
        // is posted to the dispatcher, at the front of the queue when atFront is set, so
        // playInternal's PlayCommand runs ahead of anything already queued.
        if (videoFeatureFlags.isPrefetchEnabled()) {
            runnable.run();
            return;
        }
        if (atFront) {
            dispatcher.postAtFront(runnable);
            return;
        }
        dispatcher.post(runnable);
    }

    /**
     * Compares the sub-origin (origin.origin) case-insensitively with the search-redirected-watch
     * surface name, and only when that config flag is on.
     */
    private boolean isSearchRedirectedWatch() {
        final PlayerOrigin playerOrigin = this.playerOrigin;
        return playerConfig.searchRedirectedWatchEnabled &&
            PlayerSurface.SEARCH_REDIRECTED_WATCH_SERP.toString().equalsIgnoreCase(playerOrigin.origin);
    }

    /**
     * Same shape as isSearchRedirectedWatch, but for the search video result tab and its own
     * config flag.
     */
    private boolean isSearchVideoResultTab() {
        final PlayerOrigin playerOrigin = this.playerOrigin;
        return playerConfig.searchVideoResultTabEnabled &&
            PlayerSurface.SEARCH_VIDEO_RESULT_TAB.toString().equalsIgnoreCase(playerOrigin.origin);
    }

    /**
     * True only for the newsfeed surface name (exact, case-sensitive) when the feature is on, the
     * video is neither live nor sponsored, and the sub-origin is not "living_room". The sub-origin
     * is lowercased with Locale.US, and a null sub-origin counts as not living room.
     */
    private boolean isNewsfeedAutoplay(VideoPlayerParams params) {
        PlayerOrigin origin = this.playerOrigin;

        return playerConfig.newsfeedAutoplayEnabled &&
            PlayerSurface.NEWSFEED.toString().equals(origin.name) &&
            !params.isLiveNowActive() &&
            ((origin.origin == null) || (!"living_room".equals(origin.origin.toLowerCase(Locale.US)))) &&
            !params.isSponsored;
    }

    /**
     * Needs the "upstream_player_source" extra to equal the upstream surface name, plus an origin
     * equal to the upstream constant with a non-null sub-origin. Missing extras make it false.
     */
    private boolean isUpstreamPlayerSource(VideoPlayerParams params) {
        PlayerOrigin origin = this.playerOrigin;

        return playerConfig.upstreamPlayerSourceEnabled &&
                params.extras != null &&
                params.extras.containsKey("upstream_player_source") &&
                PlayerSurface.UPSTREAM.toString().equals((String)params.extras.get("upstream_player_source")) &&
                origin.origin != null &&
                PlayerOrigin.PLAYER_ORIGIN_UPSTREAM.equals(origin);
    }

    /**
     * Like the newsfeed check, but for the video-home surface name, and it additionally requires a
     * social player type. Sponsored status is not checked here.
     */
    private boolean isVideoHomeSocial(VideoPlayerParams params) {
        PlayerOrigin origin = this.playerOrigin;
        PlayerType type = this.playerType;

        return !params.isLiveNowActive() &&
            (origin.origin == null || !"living_room".equals(origin.origin.toLowerCase(Locale.US))) &&
            playerConfig.videoHomeSocialEnabled &&
            PlayerSurface.VIDEO_HOME.toString().equals(origin.name) && type == PlayerType.SOCIAL_PLAYER;

    }

    /**
     * Looks up the gatekeeper store on every call. It also requires the inline origin constant and
     * live params, and its result decides both the zero watermark and the low-latency flag of the
     * play request.
     */
    private boolean isLowLatencyLive(VideoPlayerParams params) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(289553810269479L) &&
            PlayerOrigin.PLAYER_ORIGIN_INLINE.equals(playerOrigin) &&
            params.isLiveNowActive();
    }

    // when true, playback waits until a surface is available
    public static boolean shouldUseDefaultPlayer(HeroPlayerImpl heroPlayerImpl) {
        // Any one of the five clauses makes this true, and the last gatekeeper alone turns it on
        // for every player. When it is true and no surface is available, playInternal skips
        // sending the play message.
        boolean shouldUseDefaultPlayer =
            (PlayerType.SOCIAL_PLAYER.equals(heroPlayerImpl.playerType) &&
             ((GatekeeperStore) ServiceLocator.get(1, 41425, heroPlayerImpl.playerConfig.contextHolder)).isEnabled(2306131317484888386L)) ||
            (PlayerSurface.FB_STORIES.toString().equals(heroPlayerImpl.playerOrigin.name) &&
             ((GatekeeperStore) ServiceLocator.get(1, 41425, heroPlayerImpl.playerConfig.contextHolder)).isEnabled(288308271063360L) &&
             !((GatekeeperStore) ServiceLocator.get(1, 41425, heroPlayerImpl.playerConfig.contextHolder)).isEnabled(289506565563675L)) ||
            (PlayerSurface.MESSENGER_STORY.toString().equals(heroPlayerImpl.playerOrigin.name) &&
             ((GatekeeperStore) ServiceLocator.get(1, 41425, heroPlayerImpl.playerConfig.contextHolder)).isEnabled(2306130862217109122L)) ||
            (PlayerType.FULL_SCREEN_PLAYER.equals(heroPlayerImpl.playerType) &&
             heroPlayerImpl.videoPlayerParams.isLiveNowActive() &&
             ((GatekeeperStore) ServiceLocator.get(1, 41425, heroPlayerImpl.playerConfig.contextHolder)).isEnabled(288308271128897L)) ||
            ((GatekeeperStore) ServiceLocator.get(1, 41425, heroPlayerImpl.playerConfig.contextHolder)).isEnabled(288308270997823L);
        return shouldUseDefaultPlayer;
    }

    @Override
    public final void onTracksChanged(List hintLines, List resultLines, List errorEvents) {
        // Appends to the caller's lists and never clears them. Each call adds a fresh set of
        // entries after whatever is already there.
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mVideoSourcesBound", String.valueOf(videoSourcesBound)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mPlayerOrigin", playerOrigin.describe()));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mPlayerType", String.valueOf(playerType)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mOriginalTriggerType", String.valueOf(originalTriggerType)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mChannelEligibility", String.valueOf(channelEligibility)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mAttemptToPlay", String.valueOf(attemptToPlay)));
        final PlayerSurface2 playerSurface = videoSurfaceTarget;
        if (playerSurface != null) {
            hintLines.add(new DebugInfoEntry("FbHeroPlayer", "TargetSurfaceId", JsonSerializer2.describe(playerSurface.surface)));
        }
        else {
            // A missing surface target is reported twice: once as an error line in the hints and
            // once as an error event.
            hintLines.add(new DebugInfoEntry("FbHeroPlayer", "Error", "FbHeroPlayerSurfaceTargetNotSet"));
            errorEvents.add(new PlaybackErrorEvent("FbHeroPlayerSurfaceTargetNotSet", VisibilityState2.UNSPECIFIED));
        }
        final Bitmap bitmap = pauseBitmap;
        if (bitmap != null) {
            hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mPauseBitmap", String.valueOf(bitmap.hashCode())));
        }
        if (surfaceLastReleased != null) {
            hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mSurfaceLastReleased", String.valueOf(surfaceLastReleased.hashCode())));
            hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mSurfaceLastReleasedValid", String.valueOf(surfaceLastReleased.isValid())));
        }
        if (surfaceAvailable != null) {
            hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mSurfaceAvailable", String.valueOf(surfaceAvailable.hashCode())));
            hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mSurfaceAvailableValid", String.valueOf(surfaceAvailable.isValid())));
        }

        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mInstanceId", String.valueOf(instanceId)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mLastSeekMs", String.valueOf(lastSeekMs)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mSeekSourcePositionMs", String.valueOf(seekSourcePositionMs)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mVideoDurationMs", String.valueOf(videoDurationMs)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mIsTemplatedManifest", String.valueOf(isTemplatedManifest)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mSurfaceUpdated", String.valueOf(surfaceUpdated)));
        hintLines.add(new DebugInfoEntry("FbHeroPlayer", "mIsLiveRewound", String.valueOf(isLiveRewound)));
        // Lets the bound params add their own entries, including any errors, to the same three
        // lists.
        videoPlayerParams.collectDebugInfo(hintLines, resultLines, errorEvents);

        // From here on, entries go through the builder, which groups each value under a section
        // name.
        final DebugInfoBuilder hl = new DebugInfoBuilder(hintLines);

        final PlaybackInfo pb = videoMetadata;
        if (pb != null) {
            hl.add("VideoMetadata", "duration", String.valueOf(pb.durationMs));
            hl.add("VideoMetadata", "videoMimeType", pb.videoMimeType);
            hl.add("VideoMetadata", "audioMimeType", pb.audioMimeType);
            hl.add("VideoMetadata", "streamingFormat", pb.streamingFormat);
            hl.add("VideoMetadata", "streamType", pb.streamType);
            hl.add("VideoMetadata", "mWidth", String.valueOf(pb.width));
            hl.add("VideoMetadata", "mHeight", String.valueOf(pb.height));
            // Unapplied rotation is always reported as 0 and AbrConfig as null here; neither is
            // read from the metadata.
            hl.add("VideoMetadata", "mUnappliedRotation", String.valueOf(0));
            hl.add("VideoMetadata", "mCurrentDashStream", pb.currentDashStream);
            hl.add("VideoMetadata", "mResolutionMos", pb.resolutionMos);
            hl.add("VideoMetadata", "mMosConfidence", pb.mosConfidence);
            hl.add("VideoMetadata", "mAudioChannelLayout", String.valueOf(pb.audioChannelLayout));
            hl.add("VideoMetadata", "mAbrConfig", null);
            hl.add("VideoMetadata", "mIsProtectedContent", String.valueOf(pb.isProtectedContent));
        }

        final HeroPlayerCore hi = heroPlayerInternal;
        hl.add("HeroPlayer", "mPlayerId", String.valueOf(hi.playerId));
        hl.add("HeroPlayer", "mRecentTwoPlayerIds0", String.valueOf(hi.recentPlayerIds[0]));
        hl.add("HeroPlayer", "mRecentTwoPlayerIds1", String.valueOf(hi.recentPlayerIds[1]));
        hl.add("HeroPlayer", "mSeekRequestPositionMs", String.valueOf(hi.seekRequestPositionMs));
        hl.add("HeroPlayer", "mSeekRequestSeqNum", String.valueOf(hi.seekRequestSeqNum));
        hl.add("HeroPlayer", "mVolume", String.valueOf(hi.volume));
        hl.add("HeroPlayer", "mPlaybackSpeed", String.valueOf(hi.playbackSpeed));
        hl.add("HeroPlayer", "mLooping", String.valueOf(hi.looping));
        hl.add("HeroPlayer", "mWarmedVideoId", hi.warmedVideoId);
        hl.add("HeroPlayer", "mIsVisuallyPlaying", String.valueOf(hi.visuallyPlaying));

        // Iteration happens under the stallHistory lock, the same lock getStallCount takes, so the
        // list cannot change while its entries are read.
        synchronized (hi.stallHistory) {
            hl.add("HeroPlayer", "mFirstStallVideoPosition", String.valueOf(hi.firstStallPositionMs));
            for (final Pair p : (List<Pair>) hi.stallHistory) {
                // Each stall pair is printed as "first,second".
                hl.add("HeroPlayer", "Stall", (p.first + "," + p.second));
            }
        }

        final HeroPlayerState hs = hi.state;
        final HeroPlayerServiceApi serviceApi = hs.serviceApi;
        // A null service API on the core state means the service is disconnected, so only that
        // fact is recorded.
        if (serviceApi == null) {
            hl.add("HeroPlayerInternal", "HeroServiceDisconnected", "");
        }
        else {
            hl.add("HeroPlayerInternal", "ServiceApi", String.valueOf(serviceApi.hashCode()));
        }

        hl.add("HeroPlayerInternal", "mSurface", hs.surface == null ? "" : String.valueOf(hs.surface.hashCode()));
        hl.add("HeroPlayerInternal", "mSurfaceValid", hs.surface == null ? "false" : String.valueOf(hs.surface.isValid()));
        final Surface lastSentSurface = hs.lastSentSurface;
        hl.add("HeroPlayerInternal", "mLastSentSurface", lastSentSurface == null ? "" : String.valueOf(lastSentSurface.hashCode()));
        final Surface lastSentSurfaceForValidity = hs.lastSentSurface;
        hl.add("HeroPlayerInternal", "mLastSentSurfaceValid", lastSentSurfaceForValidity == null ? "false" : String.valueOf(lastSentSurfaceForValidity.isValid()));
        hl.add("HeroPlayerInternal", "mShouldPlay", String.valueOf(hs.shouldPlay));
        hl.add("HeroPlayerInternal", "mSeekTimeMs", String.valueOf(hs.seekTimeMs));
        hl.add("HeroPlayerInternal", "mRelativePositionMs", String.valueOf(hs.relativePositionMs));
        hl.add("HeroPlayerInternal", "mAbsolutePositionBeforeCrash", String.valueOf(hs.absolutePositionBeforeCrash));
        hl.add("HeroPlayerInternal", "mRelativePositionBeforeCrash", String.valueOf(hs.relativePositionBeforeCrash));
        hl.add("HeroPlayerInternal", "mEnsureAndRecoverServicePlayerNeeded", String.valueOf(hs.ensureAndRecoverServicePlayerNeeded));

        // The current request and its source add their own debug entries; with no request, an
        // error line is added instead.
        final VideoPlayRequest playerRequest = hs.playerRequest;
        if (playerRequest != null) {
            hl.addDebugInfo(playerRequest);
            final VideoSource requestSource = playerRequest.videoSource;
            if (requestSource != null) {
                hl.addDebugInfo(requestSource);
            }
        }
        else {
            hl.add("HeroPlayerInternal", "Error", "PlayerRequestNotExist");
        }

        final HeroPlayerManager hsc = HeroPlayerManager.INSTANCE;
        // Holds the manager singleton's lock while its fields are read, then takes the warmup
        // pool's lock inside it. Any other code that locks both must take them in this same order
        // to avoid a deadlock.
        synchronized (hsc) {
            hl.add("HeroServiceClient", "mIsServiceClassInitialized", String.valueOf(hsc.serviceClassInitialized));
            hl.add("HeroServiceClient", "mHasClearedOldCache", String.valueOf(hsc.hasClearedOldCache));
            hl.add("HeroServiceClient", "mConnection", hsc.connection == null ? "" : String.valueOf(hsc.connection.hashCode()));
            final HeroPlayerServiceApi playerServiceApi = hsc.playerServiceApi;
            hl.add("HeroServiceClient", "mPlayerServiceApi", playerServiceApi == null ? "" : String.valueOf(playerServiceApi.hashCode()));
            hl.add("HeroServiceClient", "mLastDisconnectedTimeMs", String.valueOf(hsc.lastDisconnectedTimeMs));

            if (hsc.warmupPool != null) {
                final WarmupPool warmupPool = hsc.warmupPool;
                synchronized (warmupPool) {
                    // Iterates the keys of a snapshot of the pool entries, not the live map.
                    for (final String id : (Set<String>) warmupPool.entries.snapshot().keySet()) {
                        hl.add("WarmupPool", "Entry", id);
                    }
                }
            }
        }

        // Both state holders are read once through get(); each adds its own debug entries.
        hl.addDebugInfo((ServicePlayerState) hi.servicePlayerState.get());
        hl.addDebugInfo((LiveState) hi.liveState.get());
    }

    @Override
    public final void setCallerContext(CallerContext callerContext) {
    }

    @Override
    public final String getTrackingId() {
        // Uses the session dispatcher's description when a session exists, and a placeholder for
        // the unspecified state otherwise.
        final PlaybackEventSink dispatcher = playerCore;
        if (dispatcher != null) {
            return dispatcher.describe();
        }

        return MediaItemHelper.describe(VisibilityState2.UNSPECIFIED);
    }

    @Override
    public final List getTrackList() {
        return attachedItems;
    }

    public final int getSourceSequence() {
        return sourceSequence.get();
    }

    public final Integer getPlayerState() {
        // Reports only two states: playing when the core plays, idle otherwise.
        return heroPlayerInternal.isPlaying() ? VisibilityState2.PLAYING : VisibilityState2.IDLE;
    }

    @Override
    public final PlaybackInfo getPlaybackInfo() {
        return videoMetadata;
    }

    public final boolean isAttemptingToPlay() {
        return attemptToPlay;
    }

    /**
     * Posts message 24 to the core's handler, so the work happens on that handler's thread after
     * this call returns. The play reason is not passed on.
     */
    @Override
    public final void stop(PlayReason playReason) {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        HeroPlayerCore.log(heroPlayer, "Force Video To End");
        Message msg = heroPlayer.handler.obtainMessage(24);
        heroPlayer.handler.sendMessage(msg);
    }

    /**
     * Marks a play as attempted, optionally pushes the target surface, queues PlayCommand, and
     * then asks the core to play at seekPositionMs. A value of -1 means playback continues from
     * where it is.
     */
    private void playInternal(final PlayReason playReason, final int seekPositionMs) {
        requestLogger.logVideoSurfaceInfo("play", videoPlayerParams.videoId, playerOrigin, videoPlayerParams);

        TraceSection.begin("FbHeroPlayer.playInternal");
        try {
            // Set first, so isPendingPlay is already true while the rest of this method runs.
            attemptToPlay = true;
            if (shouldPushSurface()) {
                final PlayerSurface2 target = videoSurfaceTarget;
                if (target != null) {
                    final Surface surface = target.surface;
                    // The target surface is skipped when it is the one released last, so a
                    // released surface is not handed back to the core.
                    if (surface != null && surface != surfaceLastReleased) {
                        logDebug(this, "playInternal invoking HeroPlayer.setSurface Surface %s",
                                 JsonSerializer2.describe(videoSurfaceTarget.surface));
                        heroPlayerInternal.setSurface(videoSurfaceTarget.surface);
                    }
                }
            }

            final PlaybackEventSink dispatcher = playerCore;
            if (dispatcher != null) {
                // The reason is stored on the dispatcher before PlayCommand is queued, so that
                // command sees it.
                dispatcher.playReason = playReason;
            }

            runOnThread(new PlayCommand(this, playReason), threadDispatcher, playerConfig, true);

            // The transformer gets the current params before the play message goes out.
            surfaceTransformer.onParamsChanged(videoPlayerParams);

            // Plays unless the default-player rule applies and no surface has arrived yet. In that
            // case only the attempt flag and the queued PlayCommand remain.
            if (!shouldUseDefaultPlayer(this) || surfaceAvailable != null) {
                final HeroPlayerCore heroPlayer = heroPlayerInternal;
                // Example: -1 stays -1 and means "no seek". For non-live, non-templated video 5000
                // becomes 5000. Other inputs go through the preview-range mapping.
                long nextSeekPositionMs = seekPositionMs != -1 ? (long) toMediaTimeWithPreview(seekPositionMs) : seekPositionMs;
                HeroPlayerCore.log(heroPlayer, "Play with position: %dms", nextSeekPositionMs);
                // When the setting blocks DRM playback on HDMI, DRM content is paused while HDMI
                // is connected, and the play message is not sent.
                if (heroPlayer.setting.blockDRMPlaybackOnHDMI && heroPlayer.isDrmContent() && HdmiMonitor.getInstance().connected.get()) {
                    Logger2.log("HeroPlayer", "Pausing DRM playback because HDMI is connected.");
                    heroPlayer.pause();
                } else {
                    // Message 2 carries the position as a Long, with -1 meaning no seek.
                    Message msg = heroPlayer.handler.obtainMessage(2, nextSeekPositionMs);
                    heroPlayer.handler.sendMessage(msg);
                }
            }
        }
        finally {
            TraceSection.end();
        }
    }

    @Override
    public final void play(PlayReason playReason) {
        // Uses -1 so the core keeps its current position.
        playInternal(playReason, -1);
    }

    /** Moves to the position a replay starts from. */
    public final void requestPlayAt(int positionMs, PlayReason playReason) {
        // Only seeks; it does not start playback itself.
        seekTo(positionMs, playReason);
    }

    /** Plays on, for the reason given. */
    public final void applyPlayReason(PlayReason playReason) {
        play(playReason);
    }

    @Override
    public final void playWithSeekRequest(PlayReason playReason, SeekRequest seekRequest) {
        // Only the request's position is used; the rest of the seek request is ignored here.
        playInternal(playReason, seekRequest.positionMs);
    }

    // correct any videopositionMs with preview to media time
    private int toMediaTimeWithPreview(int playbackPosition) {
        // Returns -1 unchanged. For non-live video without a templated manifest the position is
        // returned as is. Otherwise the media time is added, then the length of each preview range
        // that starts at or before the running value is added in turn. Example: media time 1000
        // and position 4000 give 5000. The ranges [2000,3000], [6000,6500] and [9000,9500] then
        // give 6000, then 6500, and the loop stops at 9000. The result is 6500.
        int toPosition = -1;
        if (playbackPosition != -1) {
            if (!videoPlayerParams.isLiveNowActive() && !isTemplatedManifest) {
                toPosition = playbackPosition;
            } else {
                toPosition = (int) getMediaTimeMs() + playbackPosition;
                final List ranges = previewTimeRanges;
                if (ranges != null) {
                    for (ParcelableTimeRange preview : (List<ParcelableTimeRange>) ranges) {
                        long position = toPosition;
                        if (position >= preview.start) {
                            toPosition = (int) (position + (preview.end - preview.start));
                        } else {
                            break;
                        }
                    }
                }
            }
            // A negative result is reported with the video id, origin and type, then forced to 0.
            if (toPosition < 0) {
                Logger2.warn("FbHeroPlayer", "seekTo's mediaTimeMsWithPreview is negative: %d. Forcing to 0", new Object[] { toPosition });
                AnalyticsLogger logger = (AnalyticsLogger) loggerProvider.get();
                String eventKey = StringUtil2.buildKey("FbHeroPlayer", "_seekTo");
                StringBuilder message = new StringBuilder("seekTo's mediaTimeMsWithPreview is negative: ").append(toPosition)
                        .append(" videoId=").append(videoPlayerParams.videoId).append(", PlayerOrigin=").append(playerOrigin.name)
                        .append(", playerType=");
                logger.report(eventKey, message.append(playerType == null ? null : playerType.value).toString());

                toPosition = 0;
            }
        }
        return toPosition;
    }

    @Override
    public final void pause(PlayReason playReason) {
        TraceSection.begin("FbHeroPlayer.pause");
        try {
            // The reason is stored on the dispatcher before pauseInternal runs, so the listener
            // notification there reports this reason.
            if (playerCore != null) {
                playerCore.pauseReason = playReason;
            }
            // Only the snapshot-animation reason asks for a pause snapshot. The gatekeeper decides
            // whether the listener is told of the state change.
            pauseInternal(this, PlayReason.BY_INLINE_VIDEO_SNAPSHOT_ANIMATION == playReason,
                    ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(2306131317484101947L));
        }
        finally {
            TraceSection.end();
        }
    }

    @Override
    public final void reset() { }

    @Override
    public final void setVideoResolution(final VideoDefinition videoDefinition, final PlayReason reason, String evictTarget) {
        // Only evictTarget reaches the core; the definition and the reason are not used.
        heroPlayerInternal.prepareVideo(evictTarget);
    }

    public final void clearPauseBitmap() {
        if (pauseBitmap != null) {
            // recycle frees the pixel memory, and nulling the field prevents a second recycle.
            pauseBitmap.recycle();
            pauseBitmap = null;
        }
    }

    @Override
    public final void setViewport(final RectF rect) {
        TraceSection.begin("FbHeroPlayer.updateTransforms");
        try {
            final SurfaceTransformer transformer = surfaceTransformer;
            final VideoPlayerParams params = videoPlayerParams;
            final MainThreadExecutor2 executor = transformer.executor;
            // The transform is applied at once on the main thread. Otherwise it is posted with the
            // rect and params as they were at the time of this call.
            if (executor.isOnMainThread()) {
                SurfaceTransformer.applyTransforms(transformer, rect, params);
            } else {
                executor.post(new TransformRunnable(transformer, rect, params));
            }
        }
        finally {
            TraceSection.end();
        }
    }

    @Override
    public final int getCurrentPosition() {
        TraceSection.begin("FbHeroPlayer.getCurrentPosition");
        try {
            // Live video and plain non-live video report media position. Only a non-live templated
            // manifest reports preview position.
            return getVideoParams().isLiveNowActive() || !isTemplatedManifest
                ? (int)heroPlayerInternal.getMediaPositionMs()
                : (int)heroPlayerInternal.getPreviewPositionMs(); // templated manifest uses preview time
        }
        finally {
            TraceSection.end();
        }
    }

    @Override
    public final int getLastStartPosition() {
        final PlaybackEventSink dispatcher = playerCore;
        // Returns 0 when no session exists.
        return (dispatcher != null) ? dispatcher.startPosition : 0;
    }

    @Override
    public final PlayerOrigin getPlayerOrigin() {
        return playerOrigin;
    }

    @Override
    public final VideoDefinition getVideoResolution() {
        return null;
    }

    public final long getLiveEndMs() {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        final LiveState liveState = (LiveState) heroPlayer.liveState.get();
        // Returns 0 when the service state is missing or no live state has arrived yet.
        return heroPlayer.hasServicePlayerState() && liveState != null ? liveState.liveEndMs : 0L;
    }

    public final long getLivePositionMs() {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        final LiveState liveState = (LiveState) heroPlayer.liveState.get();
        // Returns 0 under the same conditions as getLiveEndMs.
        return heroPlayer.hasServicePlayerState() && liveState != null ? liveState.positionMs : 0L;
    }

    public final int getLiveStatusCode() {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        final LiveState liveState = (LiveState) heroPlayer.liveState.get();
        // Returns status 0 when no live state is available.
        return heroPlayer.hasServicePlayerState() && liveState != null ? liveState.statusCode : 0;
    }

    public final int getRemainingMs() {
        // With preview ranges, the gap-free playback position minus the media time is returned,
        // floored at 0. With no ranges (null or empty) the core's preview position is returned
        // instead.
        return (previewTimeRanges != null && !previewTimeRanges.isEmpty())
            ? Math.max(0, (int)(GrootPlaybackUtil.getPositionWithoutGaps((int)heroPlayerInternal.getPlaybackPositionMs(), previewTimeRanges) - getMediaTimeMs()))
            : (int)heroPlayerInternal.getPreviewPositionMs();
    }

    public final long getMediaTimeMs() {
        return heroPlayerInternal.getMediaTimeMs();
    }

    public final int getRawPositionMs() {
        return (int)heroPlayerInternal.getPlaybackPositionMs();
    }

    @Override
    public final VideoPlayerParams getVideoParams() {
        return videoPlayerParams;
    }

    @Override
    public final float getVolume() {
        return heroPlayerInternal.volume;
    }

    @Override
    public final boolean isPlaying() {
        return heroPlayerInternal.isPlaying();
    }

    @Override
    public final int getPlayerId() {
        // Returns this wrapper's identity hash, not the core's playerId.
        return hashCode();
    }

    public final int getServicePositionMs() {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        // Returns 0 until the core has service player state.
        return (int) (heroPlayer.hasServicePlayerState() ? ((ServicePlayerState) heroPlayer.servicePlayerState.get()).positionMs : 0L);
    }

    @Override
    public final int getDurationMs() {
        // Any negative service duration becomes -1. Only then can the bound duration be used, when
        // the param is "enabled", or when it is not "disabled" and the gatekeeper is on. Example:
        // the service reports -5, the param is unset, the gatekeeper is on and videoDurationMs is
        // 30000, so the result is 30000.
        long serviceDurationMs = ((ServicePlayerState) heroPlayerInternal.servicePlayerState.get()).durationMs;
        int duration = (int) (serviceDurationMs < 0L ? -1L : serviceDurationMs);
        if (duration < 0) {
            final String dataSaveSetting = ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).getParam(851258230047593L);
            final boolean isCheckerEnabled = "enabled".equals(dataSaveSetting) ||
                                       (!"disabled".equals(dataSaveSetting) &&
                                        ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288308276568434L));
            // A bound duration of 0 or -1 leaves the result at -1.
            if (isCheckerEnabled && videoDurationMs > 0) {
                duration = videoDurationMs;
            }
        }
        return duration;
    }

    public final int getLiveWindowStart() {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        final LiveState liveState = (LiveState) heroPlayer.liveState.get();
        // The live window start, or 0 when there is none, is mapped to a gap-free position and
        // then shifted by the media time. The result can be negative.
        return (int) (GrootPlaybackUtil.getPositionWithoutGaps((int)(heroPlayer.hasServicePlayerState() && liveState != null ? liveState.windowStartMs : 0L)
                          , previewTimeRanges) - getMediaTimeMs());
    }

    public final long getLiveStartMs() {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        final LiveState liveState = (LiveState) heroPlayer.liveState.get();
        return heroPlayer.hasServicePlayerState() && liveState != null ? liveState.liveStartMs : 0L;
    }

    @Override
    public final Integer getBitrate() {
        return heroPlayerInternal.bitrate;
    }

    @Override
    public final boolean isBuffering() {
        return heroPlayerInternal.buffering;
    }

    @Override
    public final boolean isLiveStream() {
        return videoPlayerParams.isLiveNowActive();
    }

    @Override
    public final boolean isPaused() {
        // False before any bind, even though nothing is playing.
        return videoSourcesBound && !attemptToPlay && !heroPlayerInternal.isPlaying();
    }

    @Override
    public final boolean isPrepared() {
        return videoSourcesBound;
    }

    @Override
    public final int getBufferedPositionMs() {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        return (int) (heroPlayer.hasServicePlayerState() ? ((ServicePlayerState) heroPlayer.servicePlayerState.get()).bufferedPositionMs : 0L);
    }

    @Override
    public final int getDroppedFrameCount() {
        return heroPlayerInternal.droppedFrameCount;
    }

    @Override
    public final int getLoadedBytes() {
        return (int) heroPlayerInternal.loadedBytes;
    }

    @Override
    public final int getRebufferCount() {
        return heroPlayerInternal.rebufferCount;
    }

    @Override
    public final int getStallCount() {
        synchronized (heroPlayerInternal.stallHistory) {
            return heroPlayerInternal.stallHistory.size();
        }
    }

    @Override
    public final int getVideoWidth() {
        return videoMetadata == null ? 0 : videoMetadata.width;
    }

    @Override
    public final int getVideoHeight() {
        return videoMetadata == null ? 0 : videoMetadata.height;
    }

    @Override
    public final long getBufferedBytes() {
        return heroPlayerInternal.bufferedBytes;
    }

    @Override
    public final long getCachedBytes() {
        return heroPlayerInternal.cachedBytes;
    }

    @Override
    public final long getDownloadedBytes() {
        return heroPlayerInternal.downloadedBytes;
    }

    @Override
    public final long getNetworkBytes() {
        return heroPlayerInternal.networkBytes;
    }

    @Override
    public final String getPlayerVersion() {
        return "FbHeroPlayer";
    }

    @Override
    public final boolean isDebugInfoEnabled() {
        return debugLogsEnabled;
    }

    @Override
    public final boolean isPendingPlay() {
        // True from the start of a play call until the core reports that it is playing.
        return attemptToPlay && !heroPlayerInternal.isPlaying();
    }

    @Override
    public final void seekTo(int positionMs, PlayReason reason) {
        int seekPositionMs = positionMs;

        // Positions given with the transition-with-preview reason are already in media time, so
        // they are not mapped again.
        if (reason != PlayReason.BY_ABSOLUTE_SEEK_BY_TRANSITION_WITH_PREVIEW) {
            seekPositionMs = toMediaTimeWithPreview(seekPositionMs);
        }

        if (((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288308273815898L)) {
            // Only the first recorded seek after a bind takes the raw position as the source.
            if (lastSeekMs == -1) {
                // first time seek to this video
                seekSourcePositionMs = getRawPositionMs();
            }
            lastSeekMs = seekPositionMs;
        }

        // A seek counts as user-initiated only for the BY_USER reason, and only when the
        // gatekeeper is on.
        boolean isUserInitiated = PlayReason.BY_USER == reason
            && ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(2306131300307050559L);
        heroPlayerInternal.seekTo(seekPositionMs, isUserInitiated);

        final PlaybackEventSink dispatcher = playerCore;
        if (dispatcher != null) {
            // The position is read after the core's seek call, so whether it already reflects the
            // seek depends on the core. The command carries that position and the mapped target.
            int currPositionMs = getCurrentPosition();
            PlaybackEventSink.emit(dispatcher, new SeekCommand(dispatcher, reason, currPositionMs, seekPositionMs));
        }
    }

    @Override
    public final void setAdvancedSeekTime(int positionMs){
        // Mapped like a normal seek (so -1 stays -1), then sent as message 25.
        positionMs = toMediaTimeWithPreview(positionMs);

        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        HeroPlayerCore.log(heroPlayer, "advancedSeekTo: advancedSeekTimeWithPreview: %d", positionMs);
        Message msg = heroPlayer.handler.obtainMessage(25, positionMs);
        heroPlayer.handler.sendMessage(msg);
    }

    @Override
    public final void setAudioUsage(int audioUsage) {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        HeroPlayerCore.log(heroPlayer, "setAudioUsage: %d", audioUsage);
        // Posted as message 23 for the core's handler.
        Message msg = heroPlayer.handler.obtainMessage(23, audioUsage);
        heroPlayer.handler.sendMessage(msg);
    }

    @Override
    public final void setChannelEligibility(ChannelEligibility eligibility) {
        // Stored first, so a later bind replays the value even when no session exists now.
        channelEligibility = eligibility;
        final PlaybackEventSink dispatcher = playerCore;
        if (dispatcher != null) {
            PlaybackEventSink.emit(dispatcher, new ChannelCommand(dispatcher, eligibility));
        }
    }

    @Override
    public final void setDeviceOrientation(DeviceOrientationFrame frame) {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        HeroPlayerCore.log(heroPlayer, "setDeviceOrientationFrame");
        // Posted as message 15 with the frame as its payload.
        Message msg = heroPlayer.handler.obtainMessage(15, frame);
        heroPlayer.handler.sendMessage(msg);
    }

    @Override
    public final void setLiveRewound(boolean isRewound) {
        isLiveRewound = isRewound;
        // A rewound live stream stops following the live edge; clearing the flag resumes following
        // it.
        heroPlayerInternal.setFollowingLiveEdge(!isRewound);
    }

    @Override
    public final void setOriginalTriggerType(PlayReason triggerType) {
        originalTriggerType = triggerType;
        // Emitted only when a session exists; otherwise the stored value is replayed at the next
        // bind.
        final PlaybackEventSink dispatcher = playerCore;
        if (dispatcher != null) {
            PlaybackEventSink.emit(dispatcher, new TriggerCommand(dispatcher, triggerType));
        }
    }

    @Override
    public final void setPlayerOrigin(PlayerOrigin origin) {
        // Stored even without a session; the next bind sends it to the new dispatcher.
        playerOrigin = origin;
        final PlaybackEventSink dispatcher = playerCore;
        if (dispatcher != null) {
            PlaybackEventSink.emit(dispatcher, new OriginCommand(dispatcher, origin));
        }
    }

    @Override
    public final void setPlayerType(PlayerType type) {
        // A null type is accepted and stored; later reads of its value are guarded.
        playerType = type;
        final PlaybackEventSink dispatcher = playerCore;
        if (dispatcher != null) {
            PlaybackEventSink.emit(dispatcher, new PlayerTypeCommand(dispatcher, type));
        }
    }

    @Override
    public final void seekToPosition(int relativeMediaTimeMs, PlayReason reason) {
        // Negative times are logged and clamped to 0. Unlike seekTo there is no preview mapping,
        // and the reason is not used.
        if (relativeMediaTimeMs < 0) {
            Logger2.warn("FbHeroPlayer", "setRelativePosition's relativeMediaTimeMs is negative: %d. Forcing to 0",
                    new Object[] { relativeMediaTimeMs });
            relativeMediaTimeMs = 0;
        }
        heroPlayerInternal.setRelativePosition(relativeMediaTimeMs);
    }

    @Override
    public final void setSpatialAudioFocus(SpatialAudioFocusParams params) {
        final HeroPlayerCore heroPlayer = heroPlayerInternal;
        HeroPlayerCore.log(heroPlayer, "setSpatialAudioFocus");
        // Posted as message 16 with the params as its payload.
        Message msg = heroPlayer.handler.obtainMessage(16, params);
        heroPlayer.handler.sendMessage(msg);
    }

    /**
     * True when the feature gate is off for this origin and type. startPlayback pushes the surface
     * right after building the core when the gate is on, and in its later push step when it is
     * off.
     */
    public final boolean shouldPushSurface() {
        return !((FeatureGate2) ServiceLocator.get(3, 33008, playerConfig.contextHolder))
                .isEnabled(playerOrigin, playerType == null ? null : playerType.value);
    }

    @Override
    public final void applyMute(boolean isMuted, PlayReason playReason) {
        // Muting sets volume 0 and unmuting sets 1.0; the previous volume is not restored.
        heroPlayerInternal.setVolume(isMuted ? 0.0f : 1.0f);
    }

    @Override
    public final void setVolume(float volume) {
        heroPlayerInternal.setVolume(volume);
    }

    @Override
    public final void setSurface(final PlayerSurface2 videoSurfaceTarget) {
        this.videoSurfaceTarget = videoSurfaceTarget;

        if (videoSurfaceTarget != null) {
            // Each new target reports surface changes to the same shared listener.
            videoSurfaceTarget.surfaceListener = surfaceListener;
        }
        final HeroSurfaceTexture surfaceTexture = pendingSurfaceTexture;

        // A texture that was waiting for a target is handed over now. A target that cannot take
        // one releases it instead. Either way the pending field is cleared, so the texture is
        // never handed over twice.
        if (videoSurfaceTarget != null && surfaceTexture != null) {
            try {
                videoSurfaceTarget.setSurfaceTexture(surfaceTexture);
            }
            catch (UnsupportedOperationException e) {
                surfaceTexture.release();
            }
            pendingSurfaceTexture = null;
        }

        final PlaybackEventSink dispatcher = playerCore;
        if (dispatcher != null) {
            // The new target, which may be null, goes to the dispatcher when a session exists;
            // otherwise it is replayed at bind.
            PlaybackEventSink.emit(dispatcher, new TargetCommand(dispatcher, videoSurfaceTarget));
        }

        // The transformer applies its transforms to this target.
        surfaceTransformer.surfaceTarget = videoSurfaceTarget;

        final Surface surface = videoSurfaceTarget != null ? videoSurfaceTarget.surface : null;
        if (surface != null) {
            // A target that already has a surface is reported at once, as if the surface had just
            // become available.
            surfaceListener.onSurfaceAvailable(surface, false);
        }
    }

    public final boolean hasSurface() {
        return surfaceAvailable != null;
    }

    public final boolean isSurfaceUpdated() {
        return surfaceUpdated;
    }

    @Override
    public final void addListener(PlayerListener2 playerListener) {
    }

    @Override
    public final void setSurfaceVisible(boolean isVisible) {
        final PlaybackEventSink dispatcher = playerCore;
        if (dispatcher != null) {
            PlaybackEventSink.emit(dispatcher, new SurfaceCommand(dispatcher, isVisible));
        }
    }

    @Override
    public final void startPlayback(final VideoPlayerParams videoPlayerParams, final BindCallback bindCallback) {
        requestLogger.logVideoSurfaceInfo("bindVideoSources", videoPlayerParams.videoId, playerOrigin, videoPlayerParams);
        logDebug(this, "bindVideoSources: %s", videoPlayerParams.videoId);
        TraceSection.begin("FbHeroPlayer.bindVideoSources");
        try {
            // Runs first so that the old dispatcher and core are stopped and the bound flags are
            // cleared before any new state is made.
            release();

            attachedItems = new ArrayList<>();
            videoDurationMs = videoPlayerParams.durationMs;

            // check offline video store for local playpath
            String localPath = videoPlayerParams.dataSource.manifestContent;
            // Maps a remote URL to a local file path, for downloads that are complete or still in
            // progress.
            Map offlineSave = new HashMap<>();
            OfflineVideoStore offlineVideoStore = (OfflineVideoStore) offlineStoreProvider.get();
            // A null store, as the create factory provides, skips the whole offline lookup.
            if (offlineVideoStore != null && offlineVideoStore.contains(videoPlayerParams.videoId)) {
                // Logged only when the saved video is neither validated nor stale; a failure while
                // logging is swallowed.
                if (!offlineVideoStore.isValidated(videoPlayerParams.videoId) &&
                        !offlineVideoStore.isStale(videoPlayerParams.videoId, -1L)) {
                    OfflineVideoAnalyticsLogger analyticsLogger = (OfflineVideoAnalyticsLogger) videoCacheProvider.get();
                    String videoId = videoPlayerParams.videoId;
                    try {
                        AnalyticsEvent event = OfflineVideoAnalyticsLogger.buildEvent(analyticsLogger, videoId, VisibilityState2.OFFLINE_EVENT);
                        event.addParam(OfflineVideoAttributeKeys.getAttributeKey(VisibilityState2.OFFLINE_PARAM), analyticsLogger.offlineVideoStore.describe(videoId));
                        analyticsLogger.analyticsClient.log(event);
                    } catch (Exception e) {
                        // stats logging is best effort
                    }
                }
                // clear local path and try to find offline save correspond to network video
                localPath = null;
                // Once the store holds the video, the manifest content is never used as the local
                // path, even when no saved entry qualifies below.
                String videoId = videoPlayerParams.videoId;
                if (!offlineVideoStore.isValidated(videoId)) {
                    Logger2.warn(OfflineVideoStore.TAG, "Video is not validated against server. Not played saved video %s",
                            new Object[] { videoId });
                } else {
                    OfflineVideoEntry entry = offlineVideoStore.getEntry(videoId);
                    if (entry != null) {
                        DownloadStatus status = entry.status;
                        // Only completed or in-progress downloads are offered; other statuses
                        // leave the map empty.
                        if (status == DownloadStatus.DOWNLOAD_COMPLETED || status == DownloadStatus.DOWNLOAD_IN_PROGRESS) {
                            offlineSave.put(entry.url.toString(), entry.localPath);
                        }
                    }
                }
            }

            VideoDataSource source = videoPlayerParams.dataSource;
            VideoSource videoSource = VideoSource.create(
                    source.uri,
                    source.fallbackUri,
                    localPath,
                    videoPlayerParams.isLiveNow,
                    videoPlayerParams.isLowLatency,
                    videoPlayerParams.isLowLatency,
                    videoPlayerParams.liveLatency,
                    videoPlayerParams.liveLatencyTolerance,
                    videoPlayerParams.videoId,
                    playerOrigin.name,
                    playerOrigin.origin,
                    videoPlayerParams.sphericalParams != null,
                    videoPlayerParams.isSponsoredVideo(),
                    videoPlayerParams.isVerticalVideo,
                    offlineSave,
                    videoPlayerParams.isBroadcast,
                    videoPlayerParams.isGamingEsportsVideo,
                    videoPlayerParams.isAudioOnly,
                    source.renderOptions
            );

            // Reported when the source type is not Ordinals.ONE but the source is flagged low
            // latency. Binding goes on regardless.
            if (videoSource.videoType != Ordinals.ONE
                && videoSource.isLowLatency) {
                ((AnalyticsLogger) loggerProvider.get()).report(StringUtil2.buildKey("FbHeroPlayer", "_bindVideoSources"), " Video Source is low latency but not live");
            }

            boolean isFromRedirectedLiveInstance = false;
            boolean useVideoProtocol = false;
            // When the setting redirects live to the video protocol, a live source is marked for
            // it. That changes the metadata tag and the dispatcher's protocol.
            if (playerSetting.redirectLiveToVideoProtocol && videoSource.isLive()) {
                isFromRedirectedLiveInstance = true;
                useVideoProtocol = true;
            }

            // Fresh metadata for each bind, carrying only the duration and the redirect marker.
            videoMetadata = new PlaybackInfo(videoPlayerParams.durationMs, isFromRedirectedLiveInstance ? "fbvp" : "");
            // The new dispatcher is built with the worker looper and this wrapper, and two
            // experiment booleans default to false.
            playerCore = new PlaybackEventSink(requestLogger, videoPlayerParams, useVideoProtocol ? VisibilityState2.VIDEO_PROTOCOL : VisibilityState2.UNSPECIFIED,
                    clock, surfaceLooperProvider, loggerProvider, workerLooper, this,
                    playerConfig, offlineStoreProvider, surfaceTextureFactory, perfLogger,
                    experimentConfig.getBoolean(468, false),
                    experimentConfig.getBoolean(484, false), playerSetting.enableDebugLogs);

            // Replays the settings stored before this bind, in a fixed order, so the new
            // dispatcher starts with the same state the old one had.
            PlaybackEventSink.emit(playerCore, new OriginCommand(playerCore, playerOrigin));
            PlaybackEventSink.emit(playerCore, new PlayerTypeCommand(playerCore, playerType));
            PlaybackEventSink.emit(playerCore, new TriggerCommand(playerCore, originalTriggerType));
            PlaybackEventSink.emit(playerCore, new ChannelCommand(playerCore, channelEligibility));
            PlaybackEventSink.emit(playerCore, new TargetCommand(playerCore, videoSurfaceTarget));
            PlaybackEventSink.emit(playerCore, new PriorityCommand(playerCore, videoPlayerParams.initialPriority));

            // The forwarder is tied to the new dispatcher, so the core's events reach this
            // session.
            final PlayerEventForwarder heroListener = new PlayerEventForwarder(this, playerCore);
            // Replaces the core built in the constructor or by the previous bind, which
            // release() has already released, with one whose event forwarder is tied to
            // the new dispatcher.
            heroPlayerInternal = new HeroPlayerCore(playbackLooper, handler, heroListener, playerSetting);

            // When the feature gate is on, the available surface is pushed at once. When it is
            // off, the push step at the end handles it.
            if (hasSurface()) {
                if (((FeatureGate2) ServiceLocator.get(3, 33008, playerConfig.contextHolder))
                        .isEnabled(playerOrigin, playerType == null ? null : playerType.value)) {
                    logDebug(this, "bindVideoSources() invoking HeroPlayer.setSurface Surface %s",
                             JsonSerializer2.describe(surfaceAvailable));
                    heroPlayerInternal.setSurface(surfaceAvailable);
                }
            }

            // Assigned only after the core exists. logDebug calls before this point still print
            // the previous videoId.
            this.videoPlayerParams = videoPlayerParams;

            // Reported when a non-broadcast video has neither a URI nor manifest content; binding
            // continues anyway.
            if (!videoPlayerParams.isBroadcastActive() &&
                !(videoPlayerParams.dataSource.uri != null ||
                    !TextUtils.isEmpty(videoPlayerParams.dataSource.manifestContent))
            ) {
                ((AnalyticsLogger) loggerProvider.get()).report(StringUtil2.buildKey("FbHeroPlayer", "_bindVideoSources"),
                                   StringUtil2.concat("video with a null Uri for videoId=", videoPlayerParams.videoId, ", PlayerOrigin=", playerOrigin.name, ", playerType=", playerType == null ? null : playerType.value));
            }

            // A play request is built only when there is a URI or manifest content, and not for a
            // live video whose broadcast status counts as a broadcast.
            if ((videoPlayerParams.dataSource.uri != null ||
                 !TextUtils.isEmpty(videoPlayerParams.dataSource.manifestContent)) &&
                (!videoPlayerParams.isLiveNow || !LiveBroadcastHelper.isBroadcast(videoPlayerParams.broadcastStatus))) {

               boolean isNewsfeedAutoplay = isNewsfeedAutoplay(videoPlayerParams);
               boolean isVideoHomeUnderLimit = playerConfig.videoHomeEnabled &&
                   PlayerSurface.VIDEO_HOME.toString().equals(playerOrigin.name) &&
                   !videoPlayerParams.isLiveNowActive() &&
                   (playerOrigin.origin == null || !"living_room".equals(playerOrigin.origin.toLowerCase(Locale.US))) &&
                   playerConfig.sessionCounter.getAndIncrement() < playerConfig.autoplayAttemptLimit;
               boolean isVideoHomeSocial = isVideoHomeSocial(videoPlayerParams);
               boolean isUpstreamPlayerSource = isUpstreamPlayerSource(videoPlayerParams);
               boolean isSearchRedirectedWatch = isSearchRedirectedWatch();
               boolean isSearchVideoResultTab = isSearchVideoResultTab();

               // The first launch is consumed by the first bind that reaches the check, whenever
               // the check is enabled. A live video there uses it up but still gives false.
               boolean firstLaunchCheck = playerConfig.firstLaunchCheckEnabled && playerConfig.firstLaunch.compareAndSet(true, false) &&
                   !videoPlayerParams.isLiveNowActive();

               boolean isFromKototoroTrending = (playerConfig.kototoroEnabled && "kototoro".equals(playerOrigin.name));

               // Any one of these clauses turns on the default-quality thermal policy. Several
               // gatekeepers are looked up again on each bind.
               final boolean enableThermalManagerDefaultQualityPolicy = firstLaunchCheck ||
                   ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288308274602332L) ||
                   (!videoPlayerParams.isLiveNow && ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288351219753395L) &&
                    playerOrigin.origin != null && "living_room".equals(playerOrigin.origin.toLowerCase(Locale.US))) ||
                   (!videoPlayerParams.isLiveNow && "fb_stories".equals(playerOrigin.name) && playerConfig.isBackgroundPlayEnabled()) ||
                   (StringTable.getString(102).equals(playerType == null ? null : playerType.value) &&
                    ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288308274667869L)) ||
                   (videoPlayerParams.isLiveNow && ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(2306131317487247702L) &&
                    !(PlayerOrigin.PLAYER_ORIGIN_INLINE.equals(playerOrigin) && ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288308271391045L))) ||
                   (videoPlayerParams.isLiveNow && "fb_stories".equals(playerOrigin.name) &&
                    ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288308273619287L)) ||
                   ((PlayerSurface.MESSAGING.toString().equals(playerOrigin.name) || PlayerSurface.MESSENGER_STORY.toString().equals(playerOrigin.name)) &&
                    ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).getParamOr(850854496174923L, "").contains(playerOrigin.origin)) ||
                   videoPlayerParams.preferLowQuality ||
                   ("kototoro".equals(playerOrigin.name) &&
                    ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(2306129616676395490L)) ||
                   isNewsfeedAutoplay || isVideoHomeUnderLimit || isVideoHomeSocial || isUpstreamPlayerSource || isSearchRedirectedWatch || isSearchVideoResultTab ||
                   isFromKototoroTrending;

               // A narrower set of clauses for the low-quality thermal policy. It shares the
               // surface checks computed above and adds the low-latency live case.
               final boolean enableThermalManagerLowQualityPolicy = firstLaunchCheck ||
                   (("fb_stories".equals(playerOrigin.name) || "messenger_story".equals(playerOrigin.name)) &&
                    playerConfig.isStoriesDefaultQualityEnabled() && !videoPlayerParams.isLiveNowActive()) ||
                   (playerOrigin.origin != null && "living_room".equals(playerOrigin.origin.toLowerCase(Locale.US)) &&
                    ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(289553810597164L) &&
                    !videoPlayerParams.isLiveNowActive()) ||
                   isLowLatencyLive(videoPlayerParams) ||
                   isNewsfeedAutoplay ||
                   isVideoHomeUnderLimit ||
                   isVideoHomeSocial ||
                   isUpstreamPlayerSource ||
                   isSearchRedirectedWatch ||
                   isSearchVideoResultTab ||
                   isFromKototoroTrending;

               TraceSection.begin("FbHeroPlayer.createVideoPlayRequest");
               final VideoPlayRequest playRequest;
               try {
                   // In the watermark choice the first matching case wins. Example: a qualifying
                   // first launch uses the first-launch watermark even for a newsfeed autoplay,
                   // and a low-latency live request gets 0 unless an earlier case applies. If
                   // nothing matches, the provider resolves the watermark from the origin and any
                   // override in the params.
                   playRequest = new VideoPlayRequest(
                       videoSource,
                       playerType == null ? null : playerType.value,
                       PlaybackMode.IN_PLAY,
                       this.videoPlayerParams.renderMode.mValue,
                       false,
                       false,
                       false,
                       enableThermalManagerDefaultQualityPolicy,
                       ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288321154654607L) ?
                       VisibilityState2.UNSPECIFIED :
                           GrootPlaybackUtil.selectQuality(
                               playerType,
                               playerOrigin,
                               ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288316860080524L),
                               ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288316860146061L),
                               videoPlayerParams.isSponsored,
                               videoPlayerParams.durationMs,
                               (int)((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).getIntParam(569791836326304L),
                               ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288316859949450L),
                               ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288316860014987L)
                               ),
                       0,
                       false,
                       playerConfig.threadPriorityLimit > 0 && (PlayerType.INLINE_PLAYER != playerType && PlayerType.WATCH != playerType) && playerSetting.isMeDevice ? playerConfig.threadPriorityLimit : -1,
                       "fb_stories".equalsIgnoreCase(playerOrigin.name) && ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288329744720278L),
                       playerConfig.isCastEnabled() ||
                       (((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288303978258578L) &&
                        !((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(290623257061501L) &&
                        PlayerSurface.VIDEO_HOME.toString().equals(playerOrigin.name) &&
                        !getVideoParams().isLiveNow) ?
                       new VideoPlayContextualSetting() :
                       contextualSettingFactory.create(new VideoSourceContext(videoSource)),
                       firstLaunchCheck ? playerConfig.firstLaunchWatermarkMs :
                       isFromKototoroTrending ? playerConfig.kototoroWatermarkMs :
                       isNewsfeedAutoplay(videoPlayerParams) ? playerConfig.newsfeedWatermarkMs :
                       isVideoHomeUnderLimit ? playerConfig.videoHomeWatermarkMs :
                       isLowLatencyLive(videoPlayerParams) ? 0 :
                       isVideoHomeSocial(videoPlayerParams) ? playerConfig.videoHomeSocialWatermarkMs :
                       isSearchRedirectedWatch() ? playerConfig.searchRedirectedWatchWatermarkMs :
                       isSearchVideoResultTab() ? playerConfig.searchVideoResultTabWatermarkMs :
                       isUpstreamPlayerSource(videoPlayerParams) ? playerConfig.upstreamWatermarkMs :
                       playerProvider.resolveWatermarkMs(playerOrigin, videoPlayerParams.overridingWatermarkMsBeforePlayed),
                   playerProvider.resolveWarmupWatermarkMs(playerOrigin, videoPlayerParams.overridingWarmupWatermarkMs),
                   enableThermalManagerLowQualityPolicy,
                   "living_room".equals(videoSource.playerSubOrigin),
                   ((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(284060549254373L) ||
                   playerConfig.isUrlAllowed(videoSource.playerSubOrigin) ||
                   (((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(284060549319910L) && "living_room".equals(videoSource.playerSubOrigin)),
                   1.5f,
                   videoPlayerParams.streamPriority,
                   false,
                   false
                   );
                   // Set after construction; isLowLatencyLive is evaluated again here.
                   playRequest.lowLatencyLive = isLowLatencyLive(videoPlayerParams);
                   // Thread priority is raised only for the channel, full-screen or social player
                   // types whose setting is on.
                   playRequest.upgradeThreadPriority = (playerSetting.enableUpgradeAllThreadPriorityChannel && PlayerType.CHANNEL_PLAYER == playerType) ||
                                                          (playerSetting.enableUpgradeAllThreadPriorityFullScreen && PlayerType.FULL_SCREEN_PLAYER == playerType) ||
                                                          (playerSetting.enableUpgradeAllThreadPrioritySocialPlayer && PlayerType.SOCIAL_PLAYER == playerType);
                   // Loader threads are upgraded only for full-screen players, and only when one
                   // of the two loader settings is on.
                   playRequest.upgradeLoaderThreadPriority = (playerSetting.enableUpgradeLoaderChunkAndroidThreadFullScreen ||
                                                                     playerSetting.enableUpgradeLoaderChunkUnixThreadFullScreen) &&
                                                                     PlayerType.FULL_SCREEN_PLAYER == playerType;
               }
               finally {
                   TraceSection.end();
               }

               // The warm-player path runs only with seeking enabled, with a surface target, and
               // when the params prefer a warmed player or a low-latency source may warm up on a
               // surface.
               if (playerConfig.isSeekEnabled()) {
                   final VideoPlayerParams currentParams = this.videoPlayerParams;
                   if ((currentParams.preferWarmedupPlayer || (playerConfig.warmupOnSurfaceEnabled && playRequest.videoSource.isLowLatency)) &&
                       videoSurfaceTarget != null &&
                       currentParams != null &&
                       currentParams.videoId != null
                   ) {
                       // Asks the core for the texture of a player already warmed for this
                       // request; null means there is none to reuse.
                       SurfaceTexture surfaceTexture = heroPlayerInternal.acquireSurfaceTexture(playRequest);

                       if (surfaceTexture != null) {
                           // A texture of any other type is only reported and is not used.
                           if (!(surfaceTexture instanceof HeroSurfaceTexture)) {
                               StringBuilder message = new StringBuilder("surfaceTexture is not an intance of HeroSurfaceTexture:  videoId=")
                                       .append(this.videoPlayerParams.videoId).append(", PlayerOrigin=").append(playerOrigin.name)
                                       .append(", playerType=");
                               ((AnalyticsLogger) loggerProvider.get()).report(StringUtil2.buildKey("FbHeroPlayer", "_maybeSwitchToWarmupPlayer"),
                                       message.append(playerType == null ? null : playerType.value).append(", surfaceTexture=")
                                       .append(surfaceTexture).toString());
                           }
                           else {
                               pendingSurfaceTexture = (HeroSurfaceTexture)surfaceTexture;
                               // The warm texture's surface becomes the available surface, so the
                               // push step below can send it to the core.
                               surfaceAvailable = pendingSurfaceTexture.surface;

                               final PlayerSurface2 vst = videoSurfaceTarget;
                               final HeroSurfaceTexture st = pendingSurfaceTexture;
                               // Same handoff as in setSurface: a target that cannot take a
                               // texture releases it, and the pending field is always cleared.
                               if (vst != null && st != null) {
                                   try {
                                       vst.setSurfaceTexture(st);
                                   }
                                   catch (UnsupportedOperationException e) {
                                       st.release();
                                   }
                                   pendingSurfaceTexture = null;
                               }
                           }
                       }
                   }
               }

               // Sent after any warm texture has been taken, so the request matches the warmed
               // player.
               heroPlayerInternal.playRequest(playRequest);
            }

            final SurfaceTransformer transformer = surfaceTransformer;
            final Uri uri = videoPlayerParams.dataSource.uri;
            // Resets the transformer's last state for the new source; the URI is tracked only when
            // tracking is on.
            transformer.lastState = -1;
            if (SurfaceTransformer.uriTrackingEnabled) {
                SurfaceTransformer.trackUri(transformer, uri);
            }

            // Per-session seek and rewind state starts clean for every bind, whether or not a play
            // request was sent.
            sourceSequence.set(1);
            videoSourcesBound = true;
            lastSeekMs = -1;
            seekSourcePositionMs = -1;
            isLiveRewound = false;

            // Push current surface to the player if the current surface exists.
            TraceSection.begin("FbHeroPlayer.tryPushSurface");
            try {
                Surface pushSurface;
                // The gatekeeper chooses between the target's current surface and the last
                // available surface as the one to push.
                if (((GatekeeperStore) ServiceLocator.get(1, 41425, playerConfig.contextHolder)).isEnabled(288308276502897L)) {
                    final PlayerSurface2 target = videoSurfaceTarget;
                    pushSurface = target != null ? target.surface : null;
                } else {
                    pushSurface = surfaceAvailable;
                }

                // Same rule as in playInternal: only when the gate is off, a surface exists, and
                // it is not the one released last.
                if (shouldPushSurface() && pushSurface != null && pushSurface != surfaceLastReleased) {
                    final PlayerSurface2 target = videoSurfaceTarget;
                    if (target != null) {
                        final Surface targetSurface = target.surface;
                        // A mismatch between the target surface and the chosen surface is only
                        // reported. The chosen surface is still pushed.
                        if (targetSurface != null && targetSurface != pushSurface) {
                            StringBuilder message = new StringBuilder()
                                    .append("surfaceAvailable is not the same as mVideoSurfaceTarget.getVideoSurface() for videoId=")
                                    .append(this.videoPlayerParams.videoId).append(", PlayerOrigin=").append(playerOrigin.name)
                                    .append(", playerType=");
                            ((AnalyticsLogger) loggerProvider.get()).report(StringUtil2.buildKey("FbHeroPlayer", "_tryPushSurface"),
                                    message.append(playerType == null ? null : playerType.value).append(", surfaceAvailable=")
                                    .append(pushSurface).append(", mVideoSurfaceTarget.getVideoSurface()=")
                                    .append(videoSurfaceTarget.surface).toString());
                        }
                    }

                    logDebug(this, "tryPushSurface() invoking HeroPlayer.setSurface Surface %s",
                             JsonSerializer2.describe(pushSurface));
                    heroPlayerInternal.setSurface(pushSurface);
                }
            }
            finally {
                TraceSection.end();
            }
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void release() {
        TraceSection.begin("FbHeroPlayer.releaseInternal");
        try {
            final PlaybackEventSink session = playerCore;
            if (session != null) {
                // The dispatcher is stopped, terminated and marked released before anything is
                // emitted to it.
                session.stop();
                PlaybackEventSink.terminate(session);
                session.released = true;
                // Checked before attemptToPlay is cleared below, so a release during a pending
                // play still emits ReleaseCommand.
                if (isPlaying() || isPendingPlay()) {
                    PlaybackEventSink.emit(session, new ReleaseCommand(session));
                }
            }

            attemptToPlay = false;

            // The core is released whether or not a session existed.
            heroPlayerInternal.release();

            // After this, isPrepared and isPaused are false, and the duration fallback and preview
            // ranges are gone.
            videoSourcesBound = false;
            videoDurationMs = -1;
            previewTimeRanges = null;
            pendingSurfaceTexture = null;
        }
        finally {
            TraceSection.end();
        }
    }

    /**
     * A hero player for a playback controller, made through the controller's player factory: it
     * plays on a thread of its own, reports to the controller's listener, and is kept among the
     * factory's players. The offline store and video cache of the player service are not part of
     * this app, so the player has none.
     */
    public static HeroPlayerImpl create(PlayerFactory factory, Context context, BasePlayerListener listener, VideoEventLogger videoLogger,
            AbrController abrController, ManagedProvider loggerProvider) {
        // Starts two looper threads: playback for the core and worker for its message handler. The
        // surface looper provider is the worker as well.
        HandlerThread playbackThread = new HandlerThread("HeroPlayerPlayback");
        playbackThread.start();
        HandlerThread workerThread = new HandlerThread("HeroPlayerWorker");
        workerThread.start();
        Looper workerLooper = workerThread.getLooper();
        InjectorContext injector = factory.injector;
        // Providers that return null leave the player with no offline store or video cache, so the
        // offline lookup at bind is skipped. A TriState.UNSET provider keeps debug logging off.
        HeroPlayerImpl player = new HeroPlayerImpl(context, playbackThread.getLooper(), workerLooper, new ControllerPlayerListener(listener), videoLogger,
                ClockFactory.get(injector), () -> workerLooper, loggerProvider, MainThreadExecutor.getInstance(), VideoFeatureFlags2.getInstance(injector),
                PlayerProvider.getInstance(injector), HeroPlayerSetting.defaultSetting, () -> null, abrController, () -> null,
                VideoPerfLogger.getInstance(injector), FeatureFlags.getInstance(injector), new SurfaceTextureFactory(), () -> TriState.UNSET,
                new ContextualSettingFactory(injector));
        // The factory's lock guards its listener list. The weak reference lets the listener be
        // collected even while it stays in that list.
        synchronized (factory) {
            factory.listeners.add(new WeakReference(listener));
        }
        return player;
    }
}
