/*
 * Wraps a playback core that is bound to one video at a time and presents it as a single player.
 * bindVideoSources builds a GrootPlayerCore and its PlayerEventLogger from RichVideoPlayerParams,
 * works out buffer and priority hints from the player origin and experiments, and asks the engine
 * to prepare a VideoPlayRequest. Later calls such as play, pause, seekTo, attachPlayerViewInternal
 * and release read the current core from playerRef, and they do nothing or return zero-like
 * defaults while it is null. Play and pause post state events on the bus in eventBusRef, start and
 * stop the time, watch-time, marker and no-audio tracking, and post or cancel the registered
 * tasks. release puts every reference back to its unbound default, so the same object can be bound
 * again.
 */
package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLAudioAvailability;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.ipc.ParcelableTimeRange;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;
import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class GrootPlayer implements VideoPlayer3, PlaybackStateSource, VideoDebugInfoSource {
    /** The playback session bound to the player, its info on latency, and what it plays. */
    public final AtomicReference sessionRef = new AtomicReference();
    /** The last player snapshot sent to the plugins; the next one goes out only when it differs. */
    public PlayerSnapshot snapshot;
    public SocialPluginManager surfaceStatsProvider;
    public PlaybackSeekState debugRecorder;
    /** The qualities the engine offers for the video, as it gave them. */
    public List qualityLevels;
    public final AtomicReference latencyInfoRef = new AtomicReference();
    public final AtomicReference trackListRef = new AtomicReference(new ArrayList());
    public final AtomicReference videoDescriptionRef = new AtomicReference();
    public final AtomicReference audioDescriptionRef = new AtomicReference();
    public final AtomicInteger loopCount = new AtomicInteger();
    public final AtomicInteger audioFocusType = new AtomicInteger(1);
    public final AtomicBoolean usingSurfaceTexture = new AtomicBoolean();
    public final AtomicBoolean seekPending = new AtomicBoolean();
    public final AtomicBoolean playRequested = new AtomicBoolean();
    public final AtomicBoolean pauseDeferred = new AtomicBoolean();
    /**
     * Handler on the application's main looper, created with the object; taskQueue points at this
     * same instance rather than a second handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean debugLoggingEnabled;
    /** The player's logging and tracking switches; all start off. */
    public final PlayerFlags playerFlags = new PlayerFlags();
    /** The handler the player's follow-up work is posted to, on the main thread. */
    public final Handler taskQueue = this.mainHandler;
    /** Where the player's surface faults are logged and reported. */
    public final Provider flytrapProvider = () -> AnalyticsLogger.getInstance(null);
    public final LoggerProvider loggerProvider = LoggerProvider.getInstance(null);

    /** A player's bus can take events once the player has one. */
    public static boolean isEventBusReady(GrootPlayer player, VideoPlayerEventBus eventBus) {
        // The player argument is not read. Only the bus is tested, so unlike hasEventBus this
        // never files a soft error when the bus is missing.
        return eventBus != null;
    }

    /** Whether params the player may play on its own are bound to it. */
    public static boolean hasAutoPlayableParams(GrootPlayer player) {
        // Reads the reference only; the empty params that the constructor and release store still
        // count as present here.
        return player.richVideoPlayerParamsRef.get() != null;
    }

    /** A session (or its state) is there; with mustBeCurrent it must also be the one bound to the player. */
    public static boolean checkSessionBound(GrootPlayer player, Object session, boolean mustBeCurrent) {
        // With mustBeCurrent false, any non-null session passes. With it true the test is
        // identity, not equals, so an equal but distinct session object fails.
        return session != null && (!mustBeCurrent || session == player.sessionRef.get());
    }

    /**
     * Only the pending-seek flag changes; the core and the seek target are left alone.
     */
    public static void resetSeekState(GrootPlayer player) {
        player.seekPending.set(false);
    }

    /** The rendering log entry of the video this player plays for the origin, or null. */
    public static CoverImageStats getPlayerLogEntry(GrootPlayer player, String videoId, PlayerOrigin origin) {
        // Goes through findVideoState, so a null video id or null origin gives null without the
        // state manager being asked.
        return findVideoState(player, videoId, origin);
    }

    /** Writes into the player's log entry that its layout region is no longer shown, with why. */
    public static void updateLayoutRegionInvisibility(GrootPlayer player, String reason) {
        // Uses the currently bound id and origin. After release the origin is NO_ORIGIN rather
        // than null, so the manager is still asked for an entry under that origin.
        CoverImageStats stats = getPlayerLogEntry(player, player.getVideoId(), player.getPlayerOrigin());
        if (stats != null) {
            // Only the reason is stored, under one fixed key, so a later call overwrites an
            // earlier reason.
            stats.layoutData.put("layout_region_invisible_reason", reason);
        }
    }

    /**
     * Public route to the private onPlaybackStarted: starts the marker and the time trackers
     * without touching the engine.
     */
    public static void notifyPlaybackStarted(GrootPlayer player) {
        player.onPlaybackStarted();
    }

    /**
     * Seeks the controller's player directly, so none of seekToInternal's rules apply: no
     * pause-state skip, no end clamp, no gap shift, and the trigger is ignored. A null controller
     * makes the call a no-op that also skips the call log.
     */
    public static void applySeek(GrootPlayer player, int positionMs, VideoPlaybackController controller, boolean exactSeek, PlayReason trigger) {
        if (controller != null) {
            player.callLogger.logCall("seekTo", player.getVideoId(), player.getPlayerOrigin(), player.getVideoPlayerParams());
            controller.player.seekTo(positionMs, exactSeek);
        }
    }

    /**
     * The controller is dereferenced first and must not be null. Its play-requested flag is set
     * after starting, and only then does this player's tracking begin.
     */
    public static void startPlayback(GrootPlayer player, VideoPlaybackController controller) {
        controller.player.startPlayback();
        controller.playRequested.set(true);
        player.onPlaybackStarted();
    }
    /**
     * The ViewGroup the player view was last attached to. It is set only at the end of a
     * successful attach and nulled by detach, even when no core is bound.
     */
    public ViewGroup playerContainer;
    /** Set while the player waits for data to go on playing. */
    public final AtomicBoolean buffering = new AtomicBoolean(false);
    public PlayerDebugInfo debugInfo;
    /**
     * Ranges (start, end) in ms that are missing from the stream. Both loops stop at the first
     * range starting after the position, so they rely on ascending start order. Null until set;
     * release clears it.
     */
    public List gapTimeRanges;
    /**
     * Set once no-audio detection starts for the bound video; a fresh bind clears it, so detection
     * starts at most once per bind.
     */
    public boolean noAudioDetectionCalled;
    /**
     * Created lazily by logPlayerSize from the first video state it sees; its loggedEvents set
     * makes each event name be logged at most once.
     */
    private PlayerSizeInfo sizeInfo;
    /**
     * Debug info posted on attach for sponsored videos; while non-null no further post is made,
     * and release clears it so the next attach can post again.
     */
    private TextureViewInfo textureViewInfo;
    /**
     * A SurfaceTexture the engine prepared during bind before any view existed. Attach either
     * moves it into the TextureView or releases it, and then clears the field. Volatile, so a
     * write made in bind is visible to an attach on another thread.
     */
    public volatile PreparedSurfaceTexture preparedSurfaceTexture;
    /**
     * listRef, tagRef and labelRef start as an empty list and empty strings, and release sets them
     * back to those values.
     */
    public final AtomicReference listRef;
    public final AtomicReference tagRef;
    public final AtomicReference labelRef;
    /**
     * Built with this player in the constructor and handed to every core created by bind, together
     * with playerCallback.
     */
    public final PlayerListener playerListener;
    public final GrootPlayerCallback playerCallback;
    /**
     * Set to 1 at construction, on each fresh bind and on release.
     */
    public final AtomicInteger bindSequence;
    /** The position the core last gave, still known once the core is released. */
    public final AtomicInteger lastReportedPositionMs = new AtomicInteger();
    /**
     * Starts false; a fresh bind clears it again right after the engine is asked to prepare, and
     * release clears it too.
     */
    public final AtomicBoolean boundFlag;
    public final AtomicBoolean completedFlag;
    /**
     * The bus for player state and debug events. Null until setEventBus is called; a null bus
     * turns event posts, subscribe and unsubscribe into no-ops.
     */
    public final AtomicReference eventBusRef;
    /**
     * Filled during bind only when live debugging is on, with a PlaybackInfo made from the params'
     * storyPosition and a protocol tag.
     */
    public final AtomicReference liveProtocolInfoRef;
    /**
     * Append-only trace of calls, written only when recordCallHistory is on. The soft error from
     * isBound carries its full text, and release replaces it with an empty builder.
     */
    public StringBuilder callHistory;
    /**
     * The last value given to setDisabled, stored even when the engine is not told; starts as
     * false.
     */
    public final AtomicReference disabledRef;
    private boolean shouldCalculateTotalTimeSpent;
    /**
     * The registered poll markers. Every loop over this synchronized set also locks it, as
     * iterating such a set requires, so adds and removes wait for a running loop.
     */
    private final Set tasks;
    /**
     * Set when play passes its state check, and cleared by pauseInternal and by release.
     */
    public final AtomicBoolean playIntended;
    /**
     * Set when bind got a prepared surface texture early. It lets play start the core even where
     * shouldDeferPlay holds. Release clears it.
     */
    public final AtomicBoolean surfacePrepared;
    /**
     * While true, play returns at once, before logging or touching the core.
     */
    public final AtomicBoolean playBlocked;
    public final VideoStateManager videoStateManager;
    /**
     * The core made by the last fresh bind. Null before the first bind and after release, which is
     * why nearly every method reads it first and falls back to a default.
     */
    public final AtomicReference playerRef;
    /**
     * The event logger made together with the current core; the setters for trigger, type and
     * channel info update it directly when present.
     */
    public final AtomicReference playerLoggerRef;
    public final Looper looper;
    /**
     * Handler on the looper given to the constructor. The watch hook is posted here, and every new
     * core receives it.
     */
    public final Handler handler;
    public final HeroPlayerSetting heroPlayerSetting;
    /**
     * Starts as NO_ORIGIN and drives most origin-specific choices in play, attach and bind;
     * release puts NO_ORIGIN back.
     */
    public final AtomicReference playerOriginRef;
    public final AtomicReference playerTypeRef;
    /**
     * Starts as BY_USER; readers that find null substitute BY_USER as well.
     */
    public final AtomicReference eventTriggerRef;
    public final AtomicReference channelInfoRef;
    /** The playback statistics of the current video, once the player reports them. */
    public final AtomicReference playerStatsRef = new AtomicReference();
    /** The tracker following this player's state, when one is set; it is told the player's origin too. */
    public final AtomicReference stateTrackerRef = new AtomicReference();
    public final VideoConfig2 config;
    public final PlayerExperiments experiments;
    public final PrefetchConfig prefetchConfig;
    public final ContextualSettingFactory contextualSettingProvider;
    public final PlayerCallLogger callLogger;
    /** Logs the player's video events, such as the pause its start task reports. */
    public final VideoEventLogger eventLogger = VideoEventLogger.getInstance(null);
    public final PlaybackTracker playbackTracker;
    public final PerfMarkers perfMarkers;
    public final SessionStore sessionStore;
    public final ViewabilityTracker viewabilityTracker;
    public final ViewabilityConfig viewabilityConfig;
    public final GatekeeperStore2 gatekeepers;
    public final MonotonicClock clock;
    public final LazyProvider playerDependency;
    public final LazyProvider issueReporterProvider;
    public final HeroPlayerManager serviceClient;
    public final LazyProvider serviceProvider;
    private final AudioManager audioManager;
    private final MusicVolumeTracker volumeTracker;
    private final TimeSpentTracker timeSpentTracker;
    private final WatchTimeLogger watchTimeLogger;
    public final AtomicBoolean mutedAtStart;
    private final PlayerDebugConfig debugConfig;
    public final VideoGates videoGates;
    public boolean debugOverlayEnabled;
    public final LazyProvider debugEventsProvider;
    public final PlayerOptions options;
    public final NoAudioDetector noAudioDetector;
    /**
     * Created in the constructor only when heartbeat is enabled; play reposts heartbeatRunnable
     * 3000 ms ahead and pause removes it.
     */
    public Handler heartbeatHandler;
    public HeartbeatRunnable heartbeatRunnable;
    /**
     * Present only when trackBindSkips was on at construction; a bind that keeps the prepared core
     * clears its pending flag.
     */
    public BindState bindState;
    public final ScheduledExecutorService scheduler;
    public final SurfaceEventForwarder eventForwarder;
    public final PlayerTaskScheduler taskScheduler;
    /**
     * When true, seekPlayer applies the live preview-offset and gap shift even to params that are
     * not live now.
     */
    public final AtomicBoolean treatAsLive;
    public final boolean creationFlag;
    public final boolean secondaryCreationFlag;
    /**
     * The constructor and release store params built from an empty builder rather than null, and
     * play, pause and seekToInternal read it without a null check.
     */
    public final AtomicReference richVideoPlayerParamsRef;

    /**
     * Returns a volume from 0 to 100: the tracked music volume when useMusicVolume is on, or else
     * the stream's current level scaled by its maximum. Example: level 7 of 15 gives 7 * 100 / 15
     * = 46, because integer division rounds down.
     */
    public static int getVolumePercent(GrootPlayer player) {
        if (player.config.useMusicVolume) {
            return player.volumeTracker.volume;
        }
        int streamVolume = player.audioManager.getStreamVolume(3);
        int streamMaxVolume = player.audioManager.getStreamMaxVolume(3);
        // A maximum of 0 would divide by zero, so that case is reported as silent.
        if (streamMaxVolume == 0) {
            return 0;
        }
        return streamVolume * 100 / streamMaxVolume;
    }

    /**
     * Both keys must be non-null; otherwise null comes back without asking the manager.
     */
    public static VideoPlaybackState findVideoState(GrootPlayer player, String videoId, PlayerOrigin origin) {
        if (videoId != null && origin != null) {
            return player.videoStateManager.findVideoState(videoId, origin);
        }
        return null;
    }

    /**
     * A null trigger is written as "null PlayReason".
     */
    private String describeCallContext(PlayReason trigger) {
        // Joins the trigger value, the origin string and the current state value behind fixed
        // labels. A null origin is written as the text null. The state comes from getPlayerState,
        // so it reads the core at the moment of the call.
        PlayerOrigin origin = (PlayerOrigin) playerOriginRef.get();
        return StringUtil.concat5(trigger != null ? trigger.value : "null PlayReason", ", PlayerOrigin: ",
                origin != null ? origin.origin : "null", ", PlayerState: ", getPlayerState().value);
    }

    private String formatCallEntry(GrootPlayerCore core, String call, String detail) {
        // Each entry starts with " | " and names this player and the core by Ids.identity, so
        // entries from different cores in one history can be told apart. core may be null, as it
        // is in the constructor.
        return StringFormatUtil.formatStrLocaleSafe(" | [%s][%s]%s: %s", Ids.identity(this), Ids.identity(core), call, detail);
    }

    /**
     * Starts the per-play tracking that onPlaybackStopped ends: a marker keyed by this object's
     * identity hash, the total time spent when enabled, and watch time for non-preview videos that
     * have an id.
     */
    private void onPlaybackStarted() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core != null) {
            View view = core.playerView;
            // The marker starts only when a core exists and its view is not a SurfaceView, for
            // example the TextureView that attach creates. onPlaybackStopped ends the marker
            // without this test.
            if (view != null && !(view instanceof SurfaceView)) {
                PerfMarkers markers = perfMarkers;
                if (markers.qpl != null) {
                    markers.qpl.markerStart(44826627, System.identityHashCode(this));
                }
            }
        }
        if (shouldCalculateTotalTimeSpent) {
            timeSpentTracker.start(getVideoId());
        }
        // An empty id, missing params or preview params skip watch time. The logger's own
        // isEnabled check comes after these.
        if (!TextUtils.isEmpty(getVideoId()) && getVideoPlayerParams() != null && !getVideoPlayerParams().isPreview()) {
            WatchTimeLogger logger = watchTimeLogger;
            String videoId = getVideoId();
            if (logger.isEnabled()) {
                logger.timeSpentTracker.start(videoId);
            }
        }
    }

    /**
     * Reschedules every registered task from the current position. Existing schedules are
     * cancelled first, so repeated calls do not stack up. Periodic tasks go to the executor at a
     * fixed rate; position tasks get a delay worked out from their trigger type.
     */
    private void postPlayerTasks() {
        TraceSection.begin("FbGrootPlayer.postPlayerTasks");
        try {
            cancelPlayerTasks(this);
            int currentPositionMs = getCurrentPositionMs();
            // Float division: 30000 ms of 120000 ms gives 0.25. Only the default branch reads it.
            float progress = (float) currentPositionMs / getVideoDurationMs();
            synchronized (tasks) {
                for (VideoPollMarker task : (Set<VideoPollMarker>) tasks) {
                    // A null entry is logged as a warning and skipped; the other tasks are still
                    // scheduled.
                    if (task == null) {
                        ((FlytrapIssueReporter) issueReporterProvider.get()).logWarning("playback", "RichVideoPlayerTask is null");
                        continue;
                    }
                    if (task instanceof ScheduledPlayerTask) {
                        ScheduledPlayerTask periodicTask = (ScheduledPlayerTask) task;
                        // The future is kept on the task so that cancelPlayerTasks can cancel it
                        // later. PeriodicTaskRunnable holds both the player and the task.
                        periodicTask.future = scheduler.scheduleAtFixedRate(new PeriodicTaskRunnable(this, periodicTask),
                                periodicTask.getStartDelayMs(), periodicTask.getTickIntervalMs(), TimeUnit.MILLISECONDS);
                        continue;
                    }
                    // Anything that is not periodic is cast to PositionTask, so any other kind of
                    // marker throws ClassCastException here and ends the loop.
                    PositionTask positionTask = (PositionTask) task;
                    int delayMs = 0;
                    Integer triggerType = positionTask.triggerType;
                    // Type 1 counts back from the end, type 2 targets an absolute position, and
                    // type 0, taken by the default branch, targets a fraction of the duration. Any
                    // other value also reaches the default branch and fails its checkState.
                    switch (triggerType) {
                        case 1:
                            {
                                Integer expectedType = Ordinals.ONE;
                                boolean matches = false;
                                if (triggerType == expectedType) {
                                    matches = true;
                                }
                                Preconditions.checkState(matches);
                                // Only when the point msBeforeEnd before the end still lies ahead.
                                // Example: duration 60000, msBeforeEnd 5000, position 20000 gives
                                // a delay of 60000 - 5000 - 20000 = 35000. If that point has
                                // passed, the delay stays 0 and the task runs at once.
                                if (positionTask.msBeforeEnd + currentPositionMs < getVideoDurationMs()) {
                                    int videoDurationMs = getVideoDurationMs();
                                    Integer currentType = positionTask.triggerType;
                                    Integer checkedType = Ordinals.ONE;
                                    boolean stillMatches = false;
                                    if (currentType == checkedType) {
                                        stillMatches = true;
                                    }
                                    Preconditions.checkState(stillMatches);
                                    delayMs = videoDurationMs - positionTask.msBeforeEnd - currentPositionMs;
                                }
                                break;
                            }
                        case 2:
                            {
                                Integer expectedType = Ordinals.TWO;
                                boolean matches = false;
                                if (triggerType == expectedType) {
                                    matches = true;
                                }
                                Preconditions.checkState(matches);
                                int positionMs = positionTask.positionMs;
                                // Example: target 45000 at position 30000 gives a delay of 15000.
                                // A target already passed keeps a delay of 0, so the task runs
                                // immediately.
                                if (currentPositionMs < positionMs) {
                                    Integer checkedType = Ordinals.TWO;
                                    boolean stillMatches = false;
                                    if (triggerType == checkedType) {
                                        stillMatches = true;
                                    }
                                    Preconditions.checkState(stillMatches);
                                    delayMs = positionMs - currentPositionMs;
                                }
                                break;
                            }
                        default:
                            {
                                Integer expectedType = Ordinals.ZERO;
                                boolean matches = false;
                                if (triggerType == expectedType) {
                                    matches = true;
                                }
                                Preconditions.checkState(matches);
                                // Before startFraction the delay reaches the start point. Example:
                                // duration 100000, startFraction 0.3, position 10000 gives 30000 -
                                // 10000 = 20000.
                                if (progress < positionTask.startFraction) {
                                    float durationMs = getVideoDurationMs();
                                    Integer currentType = positionTask.triggerType;
                                    Integer checkedType = Ordinals.ZERO;
                                    boolean stillMatches = false;
                                    if (currentType == checkedType) {
                                        stillMatches = true;
                                    }
                                    Preconditions.checkState(stillMatches);
                                    delayMs = (int) (durationMs * positionTask.startFraction) - currentPositionMs;
                                    break;
                                }
                                boolean stillMatches = false;
                                if (triggerType == expectedType) {
                                    stillMatches = true;
                                }
                                Preconditions.checkState(stillMatches);
                                // Between startFraction and endFraction the task is scheduled with
                                // a delay of 0. At or past endFraction, continue leaves the switch
                                // and skips to the next task, so it is not scheduled.
                                if (progress < positionTask.endFraction) {
                                    break;
                                }
                                continue;
                            }
                    }
                    // Reached by every position task that was not skipped, including those with a
                    // delay of 0.
                    taskScheduler.schedule(positionTask, delayMs);
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Starts detection once per bind, only while playing or trying to play with a nonzero volume.
     * The flag is set after the call, so later volume changes do nothing until a fresh bind clears
     * it.
     */
    public static void maybeDetectNoAudio(GrootPlayer player) {
        if (!player.noAudioDetectionCalled && player.getPlayerState().isPlayingOrAttempting() && getVolumePercent(player) > 0) {
            GraphQLMedia media = FeedUnitExtractor.getMedia((RichVideoPlayerParams) player.richVideoPlayerParamsRef.get());
            // True only when the media says audio is UNAVAILABLE; missing media counts as having
            // audio.
            boolean audioUnavailable = media != null && media.getAudioAvailability() == GraphQLAudioAvailability.UNAVAILABLE;
            NoAudioDetector detector = player.noAudioDetector;
            String videoId = player.getVideoId();
            VideoPlayerParams params = player.getVideoPlayerParams();
            PlayerType playerType = player.getPlayerType();
            PlayerOrigin playerOrigin = player.getPlayerOrigin();
            PlayReason trigger = (PlayReason) player.eventTriggerRef.get();
            // A null trigger is passed on as BY_USER, the same default the constructor uses.
            detector.startDetection(videoId, audioUnavailable, params, playerType, playerOrigin, trigger == null ? PlayReason.BY_USER : trigger);
            player.noAudioDetectionCalled = true;
        }
    }

    /**
     * Ends what onPlaybackStarted began, and stops no-audio detection with the current volume. The
     * marker end and the tracker stops run even when no matching start ran, for example after a
     * play on a SurfaceView.
     */
    public static void onPlaybackStopped(GrootPlayer player) {
        PerfMarkers markers = player.perfMarkers;
        if (markers.qpl != null) {
            markers.qpl.markerEnd(44826627, System.identityHashCode(player), (short) 2);
        }
        // Uses the current video id, so a bind between start and stop makes the stop name a
        // different video than the start.
        if (player.shouldCalculateTotalTimeSpent) {
            player.timeSpentTracker.stop(player.getVideoId());
        }
        if (!TextUtils.isEmpty(player.getVideoId()) && player.getVideoPlayerParams() != null && !player.getVideoPlayerParams().isPreview()) {
            WatchTimeLogger logger = player.watchTimeLogger;
            String videoId = player.getVideoId();
            if (logger.isEnabled()) {
                logger.timeSpentTracker.stop(videoId);
            }
        }
        // Detection is stopped only if it was started since the last fresh bind.
        if (player.noAudioDetectionCalled) {
            player.noAudioDetector.stopDetection(player.getVideoId(), getVolumePercent(player));
        }
    }

    /**
     * Cancels what postPlayerTasks scheduled but leaves the tasks registered, so the next play
     * posts them again. Null entries are skipped here without a warning.
     */
    public static void cancelPlayerTasks(GrootPlayer player) {
        synchronized (player.tasks) {
            for (VideoPollMarker task : (Set<VideoPollMarker>) player.tasks) {
                if (task != null) {
                    if (task instanceof ScheduledPlayerTask) {
                        ScheduledPlayerTask periodicTask = (ScheduledPlayerTask) task;
                        Future future = periodicTask.future;
                        if (future != null) {
                            // Passing true lets a tick that is already running be interrupted. The
                            // future is then dropped so a later cancel does not touch it.
                            future.cancel(true);
                            periodicTask.future = null;
                        }
                        continue;
                    }
                    // Position tasks are removed from the task scheduler. Any other kind only gets
                    // a warning naming its class.
                    if (task instanceof PositionTask) {
                        player.taskScheduler.cancel((Runnable) task);
                        continue;
                    }
                    ((FlytrapIssueReporter) player.issueReporterProvider.get())
                            .logWarning("FbGrootPlayer",
                            StringUtil.concat("No current support for task instance called", ((Object) task).getClass().getName()));
                }
            }
        }
    }

    /**
     * Adjusts the target and then calls seekPlayer. A paused seek within 200 ms of the current
     * position is dropped, targets near the end are pulled back, negatives become 0, and only user
     * seeks may be exact.
     */
    public static void seekToInternal(GrootPlayer player, int positionMs, PlayReason trigger) {
        TraceSection.begin("FbGrootPlayer.seekTo");
        try {
            GrootPlayerCore core = (GrootPlayerCore) player.playerRef.get();
            if (player.config.recordCallHistory) {
                // The trigger's value is read here, so recording the history needs a non-null
                // trigger.
                player.callHistory.append(player.formatCallEntry((GrootPlayerCore) player.playerRef.get(), "seekTo", trigger.value));
            }
            // With no bound core nothing happens. Passing false means no soft error is filed.
            if (isBound(player, core, false)) {
                if (player.config.skipRedundantSeekWhenPaused && player.getPlayerState().equals(PlayerState2.PAUSED)) {
                    int currentMs;
                    // For live videos the comparison uses the absolute position, unless the seek
                    // comes from latency control.
                    if (player.config.seekUsingLivePosition && player.isLive() && trigger != PlayReason.BY_LIVE_LATENCY) {
                        currentMs = (int) core.heroPlayer.getAbsolutePositionMs();
                    } else {
                        currentMs = (int) core.heroPlayer.getCurrentPositionMs();
                    }
                    // Example: paused at 12000 with a target of 12150: the difference is 150,
                    // below 200, and both are positive, so the seek is skipped. A target or
                    // current position of 0 always goes through.
                    if (positionMs > 0 && currentMs > 0 && Math.abs(positionMs - currentMs) < 200) {
                        return;
                    }
                }
                // Seeks from latency control and from the music player keep their raw position
                // with no clamping.
                if (trigger != PlayReason.BY_LIVE_LATENCY && trigger != PlayReason.BY_MUSIC_PLAYER) {
                    VideoPlayerParams params = ((RichVideoPlayerParams) player.richVideoPlayerParamsRef.get()).videoPlayerParams;
                    if (params.isBroadcastActive()) {
                        positionMs = Math.max(0, positionMs);
                    } else {
                        int durationMs = params.storyPosition;
                        // Seeks that land right at the end are moved back a little.
                        if (durationMs > 0 && durationMs - positionMs < 500) {
                            // storyPosition stands as the duration here. Example: with 60000 and a
                            // target of 59700, 300 < 500, so the seek goes to 58700. A target of
                            // 59000 leaves 1000 and is kept.
                            positionMs = Math.max(0, positionMs - 1000);
                        } else {
                            positionMs = Math.max(0, positionMs);
                        }
                    }
                }
                boolean exactSeek;
                // Exact seeking needs a user trigger and the remote boolean flag to be on; every
                // other trigger seeks inexactly.
                if (trigger == PlayReason.BY_USER) {
                    boolean enabled = ((MobileConfig) Injector.getInstance(1, 41425, player.experiments.injection)).getBoolean(2306131300307050559L);
                    exactSeek = true;
                    if (!enabled) {
                        exactSeek = false;
                    }
                } else {
                    exactSeek = false;
                }
                seekPlayer(player, positionMs, core, exactSeek, trigger);
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Last step of a seek on the given core. With gap handling on, a live or treatAsLive target is
     * shifted into media time and past the gaps, negatives become 0 with a report, and -1 passes
     * through. Then, when forceStopUponSeeking applies, a core that was asked to play is paused,
     * sought and played again.
     */
    public static void seekPlayer(GrootPlayer player, int positionMs, GrootPlayerCore core, boolean exactSeek, PlayReason trigger) {
        if (core != null) {
            // The preview-transition trigger already gives a media-time position, so it skips the
            // shift.
            if (player.config.handleTimeRangeGaps && trigger != PlayReason.BY_ABSOLUTE_SEEK_BY_TRANSITION_WITH_PREVIEW) {
                int adjustedMs = -1;
                if (positionMs != -1) {
                    GrootPlayerCore currentCore = (GrootPlayerCore) player.playerRef.get();
                    if ((player.isLive() || player.treatAsLive.get()) && currentCore != null) {
                        // Adds the preview offset: an offset of 2000 and a target of 10000 give
                        // 12000.
                        positionMs = (int) currentCore.heroPlayer.getPreviewOffsetMs() + positionMs;
                        List ranges = player.gapTimeRanges;
                        if (ranges != null) {
                            // Skip over every gap that starts at or before the target position.
                            for (ParcelableTimeRange range : (List<ParcelableTimeRange>) ranges) {
                                long position = positionMs;
                                long startMs = range.start;
                                // Example: gaps [5000, 7000) and [20000, 21000), target 12000. The
                                // first gap moves it to 14000, which is still below 20000, so the
                                // loop stops there.
                                if (position >= startMs) {
                                    positionMs = (int) (position + (range.end - startMs));
                                    continue;
                                }
                                break;
                            }
                        }
                    }
                    // A negative result is logged with the video id, origin and type, and then
                    // replaced by 0.
                    if (positionMs < 0) {
                        LogUtil.warn("FbGrootPlayer", "seekTo's mediaTimeMsWithPreview is negative: %d. Forcing to 0",
                                new Object[]{positionMs});
                        ((FlytrapIssueReporter) player.issueReporterProvider.get())
                                .logError("FbGrootPlayer_seekTo",
                                "seekTo's mediaTimeMsWithPreview is negative: " + positionMs + " videoId=" + player.getVideoId()
                                + ", PlayerOrigin=" + player.playerOriginRef.get() + ", playerType=" + player.getPlayerType().value);
                        adjustedMs = 0;
                    } else {
                        adjustedMs = positionMs;
                    }
                }
                positionMs = adjustedMs;
            }
            int stopForSeek;
            if (player.heroPlayerSetting.forceStopUponSeeking) {
                // Only a core whose play was requested is stopped around the seek; a paused core
                // is sought in place.
                boolean requested = core.playRequested.get();
                stopForSeek = 1;
                if (!requested) {
                    stopForSeek = 0;
                }
            } else {
                stopForSeek = 0;
            }
            if (stopForSeek != 0) {
                // The pause and onPlaybackStopped pair with the play and onPlaybackStarted below,
                // so the trackers see the seek as a stop followed by a new start.
                core.heroPlayer.pause();
                onPlaybackStopped(player);
            }
            core.heroPlayer.seekTo(positionMs, exactSeek);
            if (stopForSeek != 0) {
                core.heroPlayer.play();
                player.onPlaybackStarted();
            }
        }
    }

    /**
     * Takes the core's view out of its parent and decides whether its surface survives for the
     * next attach. The container and the viewability reference are cleared even when no core is
     * bound.
     */
    public static void detachPlayerViewInternal(GrootPlayer player, ViewGroup container, boolean keepSurface) {
        TraceSection.begin("FbGrootPlayer.detachPlayerViewInternal");
        try {
            GrootPlayerCore core = (GrootPlayerCore) player.playerRef.get();
            if (player.config.recordCallHistory) {
                player.callHistory.append(player.formatCallEntry(core, "detachPlayerView", Ids.identity(player.playerContainer)));
            }
            if (isBound(player, core, false)) {
                View view = core.playerView;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    // A parent that differs from the given container is only logged; the view is
                    // still removed from whatever parent it has.
                    if (parent != container) {
                        core.debugLogger.logError("GrootPlayer",
                                String.format("mPlayerView's parent %s is not consistent with viewGroup %s passed in detachPlayerView",
                                parent, container));
                    }
                }
                // The core keeps its surface when reuse without sticky surfaces is on, the caller
                // asked to keep it, and the view is not a StickyTextureView.
                if (core.setting.enableGrootSurfaceReuseWithoutStickySurface && keepSurface && !(core.playerView instanceof StickyTextureView)) {
                    core.reuseSurfaceOnDetach.set(true);
                }
                View currentView = core.playerView;
                if (currentView != null) {
                    ViewParent parent = currentView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(core.playerView);
                    }
                }
                // A StickyTextureView's surface is released unless sticky reuse is on and
                // keepSurface is set. Other kinds of view are not released here.
                if ((!core.setting.enableGrootSurfaceReuse || !keepSurface) && core.playerView instanceof StickyTextureView) {
                    GrootPlayerCore.releaseSurface(core);
                }
                // The detached event is posted only when postDetachEvent is on and a bus exists.
                if (player.config.postDetachEvent) {
                    VideoPlayerEventBus eventBus = (VideoPlayerEventBus) player.eventBusRef.get();
                    if (hasEventBus(player, eventBus)) {
                        eventBus.post(new PlayerViewDetachedEvent());
                    }
                }
            }
            player.playerContainer = null;
            if (player.config.trackViewability) {
                player.viewabilityTracker.containerRef = null;
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Posts ATTEMPT_TO_PAUSE, pauses the core, stops tracking, removes the pending heartbeat,
     * posts PAUSED and cancels the tasks, in that order, so listeners see the attempt before the
     * pause takes effect. playIntended is cleared even when no core is bound.
     */
    public static void pauseInternal(GrootPlayer player, PlayReason trigger) {
        GrootPlayerCore core = (GrootPlayerCore) player.playerRef.get();
        if (isBound(player, core, false)) {
            VideoPlayerEventBus eventBus = (VideoPlayerEventBus) player.eventBusRef.get();
            if (hasEventBus(player, eventBus)) {
                // The trigger goes into the attempt event only when includeTriggerInStateEvents is
                // on; the PAUSED event carries none.
                eventBus.post(new PlayerStateChangedEvent(((RichVideoPlayerParams) player.richVideoPlayerParamsRef.get()).videoPlayerParams.videoId,
                        PlayerState2.ATTEMPT_TO_PAUSE, !player.config.includeTriggerInStateEvents ? null : trigger));
            }
            core.pause();
            onPlaybackStopped(player);
            if (isHeartbeatEnabled(player)) {
                Handler heartbeat = player.heartbeatHandler;
                if (heartbeat != null) {
                    HeartbeatRunnable runnable = player.heartbeatRunnable;
                    if (runnable != null) {
                        Ids.identity(player);
                        heartbeat.removeCallbacks(runnable);
                    }
                }
            }
            // The bus is checked again, so a missing bus with reporting on files a second soft
            // error in the same pause.
            if (hasEventBus(player, eventBus)) {
                eventBus.post(new PlayerStateChangedEvent(((RichVideoPlayerParams) player.richVideoPlayerParamsRef.get()).videoPlayerParams.videoId,
                        PlayerState2.PAUSED, null));
            }
            // The tasks are cancelled but stay registered for the next play.
            if (player.config.enablePlayerTasks) {
                cancelPlayerTasks(player);
            }
        }
        player.playIntended.set(false);
    }

    /**
     * Starts the given core straight away. Audio is requested only when the volume is above 0, and
     * the core is marked as asked to play, so getPlayerState reports ATTEMPT_TO_PLAY until the
     * engine plays. It then blocks screen capture for DRM, runs the watch hook, and starts
     * tracking, the heartbeat and the tasks.
     */
    public static void playWithoutSkipping(GrootPlayer player, GrootPlayerCore core) {
        if ((Double) core.volumeRef.get() > 0.0) {
            core.volumeController.requestAudio();
        }
        core.heroPlayer.play();
        core.playRequested.set(true);
        if (core.setting.blockDRMScreenCapture) {
            // ScreenCaptureBlocker runs 3000 ms later on the core's main handler.
            core.mainHandler.postDelayed(new ScreenCaptureBlocker(core), 3000L);
        }
        VideoPlayerParams params = ((RichVideoPlayerParams) player.richVideoPlayerParamsRef.get()).videoPlayerParams;
        // && binds tighter than ||, so either pair on its own, watch config with a WATCH player or
        // channel config with a CHANNEL_PLAYER, posts the hook.
        if (player.config.runWatchHookForWatch && PlayerType.WATCH.equals(player.playerTypeRef.get())
                || player.config.runWatchHookForChannel && PlayerType.CHANNEL_PLAYER.equals(player.playerTypeRef.get())) {
            player.handler.post(new WatchPlaybackRunnable(player, core, params));
        }
        player.onPlaybackStarted();
        player.callLogger.logCall("playWithoutSkipping", ((RichVideoPlayerParams) player.richVideoPlayerParamsRef.get()).getVideoId(),
                (PlayerOrigin) player.playerOriginRef.get(), ((RichVideoPlayerParams) player.richVideoPlayerParamsRef.get()).videoPlayerParams);
        if (isHeartbeatEnabled(player)) {
            Handler heartbeat = player.heartbeatHandler;
            if (heartbeat != null) {
                HeartbeatRunnable runnable = player.heartbeatRunnable;
                if (runnable != null) {
                    Ids.identity(player);
                    // Removing before posting keeps a single pending heartbeat, due 3000 ms after
                    // this play.
                    heartbeat.removeCallbacks(runnable);
                    player.heartbeatHandler.postDelayed(player.heartbeatRunnable, 3000L);
                }
            }
        }
        // Tasks are rescheduled from the position the engine has at this moment.
        if (player.config.enablePlayerTasks) {
            player.postPlayerTasks();
        }
    }

    /**
     * Writes the container and view sizes into the video's state once per event name, copies them
     * into sizeInfo and posts that as debug info. It needs a bound core, an attached container and
     * view, a found state and logPlayerSize to be on; otherwise nothing is logged.
     */
    public static void logPlayerSize(GrootPlayer player, String event) {
        if (player.getVideoId() != null && player.getPlayerOrigin() != null) {
            VideoPlaybackState state = findVideoState(player, player.getVideoId(), player.getPlayerOrigin());
            GrootPlayerCore core = (GrootPlayerCore) player.playerRef.get();
            if (core != null && player.playerContainer != null && core.playerView != null && state != null && player.config.logPlayerSize) {
                if (player.sizeInfo == null) {
                    player.sizeInfo = new PlayerSizeInfo(state);
                }
                // An event name already in loggedEvents is skipped, so each name is written at
                // most once for this sizeInfo.
                if (!player.sizeInfo.loggedEvents.contains(event)) {
                    state.lastEvent.set(event);
                    int width = player.playerContainer.getWidth();
                    state.longProperties.put(PlayerProperty.PLAYER_CONTAINER_WIDTH.value, (long) width);
                    int measuredWidth = player.playerContainer.getMeasuredWidth();
                    state.longProperties.put(PlayerProperty.PLAYER_CONTAINER_MEASURED_WIDTH.value, (long) measuredWidth);
                    int height = player.playerContainer.getHeight();
                    state.longProperties.put(PlayerProperty.PLAYER_CONTAINER_HEIGHT.value, (long) height);
                    int containerMeasuredHeight = player.playerContainer.getMeasuredHeight();
                    state.longProperties.put(PlayerProperty.PLAYER_CONTAINER_MEASURED_HEIGHT.value, (long) containerMeasuredHeight);
                    int playerWidth = core.playerView.getWidth();
                    state.longProperties.put(PlayerProperty.PLAYER_WIDTH.value, (long) playerWidth);
                    int playerMeasuredWidth = core.playerView.getMeasuredWidth();
                    state.longProperties.put(PlayerProperty.PLAYER_MEASURED_WIDTH.value, (long) playerMeasuredWidth);
                    int playerHeight = core.playerView.getHeight();
                    state.longProperties.put(PlayerProperty.PLAYER_HEIGHT.value, (long) playerHeight);
                    int measuredHeight = core.playerView.getMeasuredHeight();
                    state.longProperties.put(PlayerProperty.PLAYER_MEASURED_HEIGHT.value, (long) measuredHeight);
                    float translationX = core.playerView.getTranslationX();
                    state.doubleProperties.put(PlayerProperty.PLAYER_DISPLACEMENT_X.value, (double) translationX);
                    float translationY = core.playerView.getTranslationY();
                    state.doubleProperties.put(PlayerProperty.PLAYER_DISPLACEMENT_Y.value, (double) translationY);
                    PlayerSizeInfo info = player.sizeInfo;
                    // The maps are copied rather than shared, so later writes to the state do not
                    // change what was posted.
                    info.longProperties = new HashMap<>(state.longProperties);
                    info.doubleProperties = new HashMap<>(state.doubleProperties);
                    info.lastEvent = (String) state.lastEvent.get();
                    info.loggedEvents.add((String) state.lastEvent.get());
                    VideoPlayerEventBus eventBus = (VideoPlayerEventBus) player.eventBusRef.get();
                    // The null test runs first, so hasEventBus is not reached for a missing bus
                    // and files no report here.
                    if (eventBus != null && hasEventBus(player, eventBus)) {
                        eventBus.post(new DebugInfoEvent(player.sizeInfo));
                    }
                }
            }
        }
    }

    /**
     * Runs only when checkViewSize is on. On PAUSE it reports an error when the player view's
     * width or measured width is 0, for example when paused before layout.
     */
    private void checkViewSize(String event) {
        if (config.checkViewSize) {
            GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
            if (core != null) {
                ViewGroup container = playerContainer;
                if (container != null && core.playerView != null) {
                    container.getWidth();
                    playerContainer.getHeight();
                    playerContainer.getMeasuredWidth();
                    playerContainer.getMeasuredHeight();
                    core.playerView.getWidth();
                    core.playerView.getHeight();
                    core.playerView.getMeasuredWidth();
                    core.playerView.getMeasuredHeight();
                    if (event.equals("PAUSE") && (core.playerView.getMeasuredWidth() == 0 || core.playerView.getWidth() == 0)) {
                        ((FlytrapIssueReporter) issueReporterProvider.get())
                                .logError("FbGrootPlayer_tv_size",
                                StringUtil.concatWithInts("measured width: ", core.playerView.getMeasuredWidth(), ", width: ", core.playerView.getWidth()));
                    }
                }
            }
        }
    }

    /**
     * True only when bound params exist and say isLiveNow; missing params count as not live.
     */
    private boolean isLive() {
        if (getRichVideoPlayerParams() != null && getRichVideoPlayerParams().videoPlayerParams != null) {
            boolean live = getRichVideoPlayerParams().videoPlayerParams.isLiveNow;
            boolean result = true;
            if (live) {
                return result;
            }
        }
        return false;
    }

    /**
     * Boosts a newsfeed player whose params are not broadcasting, unless the sub-origin lowercases
     * (under Locale.US) to living_room. The origin must be non-null, since its fields are read.
     */
    private boolean isNewsfeedBoosted(VideoPlayerParams params) {
        PlayerOrigin origin = (PlayerOrigin) playerOriginRef.get();
        if (experiments.newsfeedBoost && PlayerOriginType.NEWSFEED.toString().equals(origin.origin) && !params.isBroadcastActive()) {
            String subOrigin = origin.subOrigin;
            if (subOrigin == null || !"living_room".equals(subOrigin.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether play must wait for a prepared surface. For a non-null origin it is true when
     * any enabled rule matches: a stories origin, the story viewer, the story preview, or a
     * sponsored inline player in feed or search. A null origin gives false.
     */
    public static boolean shouldDeferPlay(GrootPlayer player) {
        if (player.playerOriginRef.get() != null) {
            if (!player.config.deferStoriesPlay || !PlayerOriginType.FB_STORIES.toString().equals(((PlayerOrigin) player.playerOriginRef.get()).origin)) {
                VideoConfig2 videoConfig = player.config;
                // The remote value is read on first use and cached in the config object, so later
                // calls reuse the first answer.
                if (videoConfig.deferStoryViewerPlay == null) {
                    videoConfig.deferStoryViewerPlay = ((MobileConfig) Injector.getInstance(0, 41425, videoConfig.injection)).getBoolean(288303985074422L);
                }
                if (!videoConfig.deferStoryViewerPlay || !PlayerOrigin.STORY_VIEWER.equals(player.playerOriginRef.get())) {
                    VideoConfig2 previewConfig = player.config;
                    if (previewConfig.deferStoryPreviewPlay == null) {
                        previewConfig.deferStoryPreviewPlay = ((MobileConfig) Injector.getInstance(0, 41425, previewConfig.injection)).getBoolean(288303985139959L);
                    }
                    // Each clause is false only when its config flag is on and its origin, type
                    // and sponsorship all match; any false clause makes the method return true.
                    if ((!previewConfig.deferStoryPreviewPlay || !PlayerOrigin.STORY_PREVIEW.equals(player.playerOriginRef.get()))
                            && (!player.config.deferFeedInlineSponsoredPlay || !PlayerOrigin.FEED_INLINE.equals(player.playerOriginRef.get())
                            || !PlayerType.INLINE_PLAYER.equals(player.getPlayerType()) || !isSponsoredVideo(player))
                            && (!player.config.deferSearchInlineSponsoredPlay
                            || !PlayerOrigin.SEARCH_INLINE.equals(player.playerOriginRef.get()) || !PlayerType.INLINE_PLAYER.equals(player.getPlayerType())
                            || !isSponsoredVideo(player))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True only when both params layers exist and say isSponsored.
     */
    public static boolean isSponsoredVideo(GrootPlayer player) {
        RichVideoPlayerParams richVideoPlayerParams = player.getRichVideoPlayerParams();
        if (richVideoPlayerParams != null) {
            VideoPlayerParams params = richVideoPlayerParams.videoPlayerParams;
            if (params != null) {
                boolean sponsored = params.isSponsored;
                boolean result = true;
                if (sponsored) {
                    return result;
                }
            }
        }
        return false;
    }

    /**
     * The debug config and the video config must both enable it.
     */
    public static boolean isHeartbeatEnabled(GrootPlayer player) {
        if (player.debugConfig.heartbeatEnabled) {
            boolean enabled = player.config.enableHeartbeat;
            boolean result = true;
            if (enabled) {
                return result;
            }
        }
        return false;
    }

    /**
     * Returns whether the bus exists. With reportMissingEventBus on, a missing bus is also filed
     * as a soft error.
     */
    public static boolean hasEventBus(GrootPlayer player, VideoPlayerEventBus eventBus) {
        if (player.config.reportMissingEventBus && eventBus == null) {
            ErrorReport error = ErrorReport.newBuilder("FbGrootPlayer", "RVPEVentBus is null").build();
            ((FlytrapIssueReporter) player.issueReporterProvider.get()).reportSoftError(error);
        } else if (eventBus != null) {
            return true;
        }
        return false;
    }

    /**
     * target is any bound object, such as the core or the logger. reportIfMissing adds a soft
     * error carrying the whole call history, which is empty unless recordCallHistory is on.
     */
    public static boolean isBound(GrootPlayer player, Object target, boolean reportIfMissing) {
        if (target == null) {
            if (reportIfMissing) {
                ErrorReport error = ErrorReport.newBuilder("FbGrootPlayer",
                        StringUtil.concat("bindVideoSources is expected to be invoked before hand", player.callHistory.toString())).build();
                ((FlytrapIssueReporter) player.issueReporterProvider.get()).reportSoftError(error);
            }
            return false;
        }
        return true;
    }

    /**
     * Turns the engine's absolute position into one with the gaps removed, then subtracts the
     * preview offset and clamps at 0. Without gap handling, or with no gaps, it returns the
     * engine's plain position.
     */
    public final int getPositionWithoutGaps() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core == null) {
            return 0;
        }
        if (config.handleTimeRangeGaps) {
            List ranges = gapTimeRanges;
            if (ranges != null && !ranges.isEmpty()) {
                int absoluteMs = (int) core.heroPlayer.getAbsolutePositionMs();
                List currentRanges = gapTimeRanges;
                int positionMs;
                if (currentRanges != null) {
                    Iterator iterator = currentRanges.iterator();
                    positionMs = absoluteMs;
                    // Each gap wholly before the position is subtracted. Example: gaps [5000,
                    // 7000) and [20000, 21000), absolute 14000: 14000 - 2000 = 12000, and the
                    // second gap starts later, so the loop stops. With no preview offset this
                    // undoes seekPlayer's shift in that example.
                    while (iterator.hasNext()) {
                        ParcelableTimeRange range = (ParcelableTimeRange) iterator.next();
                        long absolute = absoluteMs;
                        long startMs = range.start;
                        if (absolute < startMs) {
                            break;
                        }
                        // A position inside a gap maps to that gap's start: absolute 6000 in
                        // [5000, 7000) gives 6000 - 1000 = 5000, with a warning.
                        if (startMs <= absolute && absolute < range.end) {
                            LogUtil.warn("FbGrootPlayer", "getPositionWithoutGaps called for position within the gaps %s",
                                    new Object[]{absoluteMs});
                            positionMs -= absoluteMs - (int) range.start;
                            break;
                        }
                        positionMs = (int) (positionMs - (range.end - startMs));
                    }
                } else {
                    positionMs = absoluteMs;
                }
                // Example: 12000 with a preview offset of 2000 gives 10000; a result below 0
                // becomes 0.
                return Math.max(0, (int) (positionMs - core.heroPlayer.getPreviewOffsetMs()));
            }
        }
        return (int) core.heroPlayer.getPositionMs();
    }

    public final int getAbsolutePositionMs() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core == null) {
            return 0;
        }
        // The raw engine position, with no gap or preview adjustment; 0 with no core.
        return (int) core.heroPlayer.getAbsolutePositionMs();
    }

    public final ViewGroup getPlayerContainer() {
        return this.playerContainer;
    }

    public final int getBufferedPositionMs() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core == null) {
            return 0;
        }
        HeroPlayerClient client = core.heroPlayer;
        // 0 until the engine is prepared; after that, the buffered position from the engine's last
        // state snapshot, narrowed to int.
        return (int) (client.isPrepared() ? ((ServicePlayerState) client.stateRef.get()).bufferedPositionMs : 0L);
    }

    public final int getStallCount() {
        PlayerEventLogger logger = (PlayerEventLogger) playerLoggerRef.get();
        if (logger != null) {
            // Counted by the current logger, so a fresh bind starts the count again with a new
            // logger; 0 with no logger.
            return logger.stallCount;
        }
        return 0;
    }

    public final long getPlayerId() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core == null) {
            return 0L;
        }
        // 0L with no core; otherwise the engine's own id, also used in heartbeat logging.
        return core.heroPlayer.playerId;
    }

    public final VideoPlayerParams getVideoPlayerParams() {
        RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) richVideoPlayerParamsRef.get();
        if (richVideoPlayerParams == null) {
            return null;
        }
        return richVideoPlayerParams.videoPlayerParams;
    }

    /**
     * Releases the bound core and returns the player to its unbound state: the heartbeat is
     * stopped and disabled, the surface released when reuse is on, the engine released, the view
     * cleared and the volume zeroed. Then every reference goes back to its constructor default,
     * except that the params are always empty even if initial params had been kept.
     */
    public final void release() {
        TraceSection.begin("FbGrootPlayer.release");
        try {
            if (config.recordCallHistory) {
                callHistory.append(formatCallEntry((GrootPlayerCore) playerRef.get(), "release", describeCallContext(null)));
            }
            GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
            if (core != null) {
                // Stories players are paused first when pauseStoriesOnRelease is on, so listeners
                // get the pause events and tracking stops before the engine goes.
                if (config.pauseStoriesOnRelease && getPlayerOrigin() != null && PlayerOriginType.FB_STORIES.toString().equals(getPlayerOrigin().origin)) {
                    pauseInternal(this, null);
                }
                HeartbeatLogger heartbeatLogger = core.heartbeatLogger;
                if (heartbeatLogger != null) {
                    heartbeatLogger.stop("release");
                    Logger2.debug("GrootPlayerLogger", "PlayerId %d disableHeartbeat for vid %s ", heartbeatLogger.player.heroPlayer.playerId, heartbeatLogger.videoId);
                    heartbeatLogger.disabled.set(true);
                }
                if (core.setting.enableGrootSurfaceReuse) {
                    GrootPlayerCore.releaseSurface(core);
                }
                core.heroPlayer.release();
                GrootPlayerCore.clearPlayerView(core);
                core.stale.set(false);
                core.volumeRef.set(0.0);
                VolumeController volumeController = core.volumeController;
                // The volume controller gets mode 1 and is reset, so the next core does not
                // inherit this one's audio state.
                volumeController.mode.set(1);
                volumeController.reset();
                core.active.set(false);
            }
            // From here on isPrepared is false, so the next bind builds a new core.
            playerRef.set(null);
            playerLoggerRef.set(null);
            playerOriginRef.set(PlayerOrigin.NO_ORIGIN);
            playerTypeRef.set(PlayerType.INLINE_PLAYER);
            channelInfoRef.set(ChannelInfo.NO_INFO);
            listRef.set(Collections.EMPTY_LIST);
            tagRef.set("");
            labelRef.set("");
            // The history starts over and earlier entries are dropped.
            callHistory = new StringBuilder();
            AtomicReference reference = richVideoPlayerParamsRef;
            RichVideoPlayerParamsBuilder builder = new RichVideoPlayerParamsBuilder();
            builder.videoPlayerParams = VideoPlayerParams.newBuilder().build();
            reference.set(builder.build());
            bindSequence.set(1);
            completedFlag.set(false);
            boundFlag.set(false);
            preparedSurfaceTexture = null;
            textureViewInfo = null;
            gapTimeRanges = null;
            playIntended.set(false);
            surfacePrepared.set(false);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Sends the volume to the bound core. For any positive volume it also tries to start no-audio
     * detection, even with no core bound, where the state check inside decides.
     */
    public final void setVolume(float volume) {
        TraceSection.begin("FbGrootPlayer.setVolume");
        try {
            GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
            if (config.recordCallHistory) {
                // The history records the call but not the volume value.
                callHistory.append(formatCallEntry((GrootPlayerCore) playerRef.get(), "setVolume", "null"));
            }
            if (isBound(this, core, false)) {
                core.setVolume(volume);
            }
            if (volume > 0.0F) {
                maybeDetectNoAudio(this);
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Prepares the engine at a start position and stores it as the video's start position.
     * Negatives are ignored, and a paused player within 200 ms of the target is left alone: paused
     * at 5000, a target of 5100 does nothing, while 5300 prepares again.
     */
    public final void prepareAt(int positionMs) {
        if (positionMs >= 0) {
            GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
            if (core != null && (positionMs <= 0 || getCurrentPositionMs() <= 0 || Math.abs(positionMs - getCurrentPositionMs()) >= 200
                    || getPlayerState() != PlayerState2.PAUSED)) {
                core.heroPlayer.prepareAt(positionMs);
                RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) richVideoPlayerParamsRef.get();
                if (richVideoPlayerParams != null) {
                    videoStateManager.setStartPosition(richVideoPlayerParams.videoPlayerParams.videoId, positionMs);
                }
            }
        }
    }

    /**
     * Puts the core's view into container, creating or reusing a TextureView, StickyTextureView or
     * SurfaceView according to the reuse settings. It then hands over any prepared surface
     * texture, records texture view and viewability data, and updates the logger's view size.
     */
    public final void attachPlayerViewInternal(ViewGroup container, boolean useTextureView, TextureViewProvider textureViewProvider, boolean reuseSurface) {
        boolean useTexture = false;
        TraceSection.begin("FbGrootPlayer.attachPlayerViewInternal");
        try {
            GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
            // Skipped only when the same container is given again to a prepared core; with no core
            // the call goes on to isBound, which files a soft error.
            if (container != playerContainer || core == null || !core.heroPlayer.isPrepared()) {
                if (config.recordCallHistory) {
                    callHistory.append(formatCallEntry(core, "attachPlayerView", Ids.identity(container)));
                }
                if (isBound(this, core, true)) {
                    // On API 19, with useSurfaceViewForStoriesOnKitKat and a stories origin,
                    // useTexture stays false and a SurfaceView is built. The origin must be
                    // non-null here.
                    if (!config.useSurfaceViewForStoriesOnKitKat || !PlayerOriginType.FB_STORIES.toString().equals(((PlayerOrigin) playerOriginRef.get()).origin)
                            || Build.VERSION.SDK_INT != 19) {
                        useTexture = useTextureView;
                    }
                    boolean matchParent = config.matchParentLayout;
                    int createView = 0;
                    HeroPlayerSetting setting = core.setting;
                    // With sticky reuse, a new view is needed unless the current view is a
                    // StickyTextureView, a texture is wanted, no provider is given and
                    // reuseSurface is set. The old view's surface is released before it is
                    // replaced.
                    if (setting.enableGrootSurfaceReuse) {
                        View view = core.playerView;
                        if (view == null || !(view instanceof StickyTextureView) || !useTexture || textureViewProvider != null || !reuseSurface) {
                            createView = 1;
                        }
                        if (createView != 0 && view != null) {
                            GrootPlayerCore.releaseSurface(core);
                        }
                    } else if (!setting.enableGrootSurfaceReuseWithoutStickySurface || core.playerView == null || !reuseSurface) {
                        createView = 1;
                    }
                    HeroPlayerSetting reuseSetting = core.setting;
                    // A view is built when neither reuse mode is on, a new one is needed, a
                    // SurfaceView is wanted or a provider is given; otherwise the existing view is
                    // attached again.
                    if (!reuseSetting.enableGrootSurfaceReuse && !reuseSetting.enableGrootSurfaceReuseWithoutStickySurface
                            || createView != 0 || !useTexture || textureViewProvider != null) {
                        if (useTexture) {
                            Context context = container.getContext();
                            HeroPlayerSetting viewSetting = core.setting;
                            TextureView view;
                            // Sources in order: the provider, a plain TextureView when neither
                            // reuse setting is on, a pooled StickyTextureView, then a new
                            // StickyTextureView.
                            if (textureViewProvider != null) {
                                view = textureViewProvider.createTextureView(false);
                            } else if (!viewSetting.supportTextureViewReuse && !viewSetting.enableStickySurfaceTextureView) {
                                view = new TextureView(context);
                            } else if (!StickyTextureView.POOL.isEmpty()) {
                                // The first pooled view is taken and removed, so no other player
                                // gets the same one.
                                Iterator iterator = StickyTextureView.POOL.iterator();
                                view = (StickyTextureView) iterator.next();
                                iterator.remove();
                            } else {
                                view = new StickyTextureView(context);
                            }
                            core.playerView = view;
                            view.setSurfaceTextureListener(new PlayerSurfaceTextureListener(core));
                            if (core.playerView instanceof StickyTextureView) {
                                // A sticky view already owns a Surface, so the engine gets it at
                                // once; the listener set above still follows later texture
                                // changes.
                                Surface surface = ((StickyTextureView) view).stickySurface.surface;
                                core.heroPlayer.setSurface(surface);
                                if (core.setting.enableStickySurfaceIdInDebugOverlay) {
                                    core.debugLogger.setSurfaceId(Ids.identity(surface));
                                }
                                // A pooled view may still have a parent. That is logged and the
                                // view is removed, since addView below throws for a child that
                                // already has a parent.
                                ViewParent parent = view.getParent();
                                if (parent != null) {
                                    core.debugLogger.logError("GrootPlayer",
                                            StringFormatUtil.formatStrLocaleSafe("PlayerView %s still has parent %s unexpectedly in attachPlayerView",
                                            core.playerView, parent));
                                }
                                View currentView = core.playerView;
                                if (currentView != null) {
                                    ViewParent currentParent = currentView.getParent();
                                    if (currentParent instanceof ViewGroup) {
                                        ((ViewGroup) currentParent).removeView(core.playerView);
                                    }
                                }
                            }
                        } else {
                            Context context = container.getContext();
                            SurfaceView view = new SurfaceView(context);
                            // setZOrderOnTop puts the SurfaceView's surface above the window.
                            view.setZOrderOnTop(true);
                            view.getHolder().addCallback(new PlayerSurfaceHolderCallback(core));
                            core.playerView = view;
                        }
                    }
                    if (matchParent) {
                        // LayoutParams(-1, -1) is MATCH_PARENT for both width and height.
                        core.playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    }
                    container.addView(core.playerView);
                    // The texture prepared during bind is moved into a TextureView; a SurfaceView
                    // cannot take it, so there it is released. Either way the field is cleared, so
                    // it is handled once.
                    if (preparedSurfaceTexture != null) {
                        PreparedSurfaceTexture texture = preparedSurfaceTexture;
                        GrootPlayerCore currentCore = (GrootPlayerCore) playerRef.get();
                        if (currentCore != null && texture != null) {
                            View view = currentCore.playerView;
                            if (view instanceof TextureView) {
                                try {
                                    ViewGroup parentGroup = null;
                                    GrootPlayerCore latestCore = (GrootPlayerCore) playerRef.get();
                                    if (latestCore != null) {
                                        View latestView = latestCore.playerView;
                                        boolean isTextureView = latestView instanceof TextureView;
                                        SurfaceTexture currentTexture = null;
                                        if (isTextureView) {
                                            currentTexture = ((TextureView) latestView).getSurfaceTexture();
                                        }
                                        // If the view already shows this texture nothing changes;
                                        // otherwise the view's own texture is released first.
                                        if (texture != currentTexture) {
                                            if (currentTexture != null) {
                                                currentTexture.release();
                                            }
                                            if (latestView != null) {
                                                parentGroup = (ViewGroup) latestView.getParent();
                                            }
                                            // Re-adding the view makes it pick up the prepared texture.
                                            if (parentGroup != null && isTextureView) {
                                                int indexOfChild = parentGroup.indexOfChild(latestView);
                                                parentGroup.removeView(latestView);
                                                ((TextureView) latestView).setSurfaceTexture(texture);
                                                parentGroup.addView(latestView, indexOfChild);
                                            }
                                        }
                                    }
                                } catch (UnsupportedOperationException e) {
                                    // If moving the texture throws UnsupportedOperationException,
                                    // the prepared texture is released instead of being left
                                    // unused.
                                    texture.release();
                                }
                            } else if (view instanceof SurfaceView) {
                                texture.release();
                            }
                            preparedSurfaceTexture = null;
                        }
                    }
                    if (config.trackTextureViews) {
                        View view = core.playerView;
                        // Maps the view's identity to the video it now shows, keeping the previous
                        // video id for the sponsored-video logging below.
                        TextureViewVideoIds textureViewVideoIds = videoStateManager.textureViewVideoIds;
                        String viewId = Ids.identity(view);
                        String previousVideoId = (String) textureViewVideoIds.videoIds.get(viewId);
                        String videoId = getVideoId();
                        textureViewVideoIds.videoIds.put(viewId, videoId);
                        if (config.logTextureViewInfo && isSponsoredVideo(this)) {
                            VideoPlaybackState state = findVideoState(this, getVideoId(), getPlayerOrigin());
                            if (state != null) {
                                if (view instanceof ReliableTextureView) {
                                    state.stringProperties.put(PlayerProperty.USING_RELIABLE_TEXTURE_VIEW, Boolean.toString(true));
                                    String debugTag;
                                    // A view with no debug tag is logged as "Unknown.".
                                    String currentTag = (debugTag = ((ReliableTextureView) view).debugTag) == null ? "Unknown." : debugTag;
                                    state.stringProperties.put(PlayerProperty.CURRENT_TEXTURE_VIEW_TAG, currentTag);
                                } else {
                                    state.stringProperties.put(PlayerProperty.USING_RELIABLE_TEXTURE_VIEW, Boolean.toString(false));
                                }
                                String lastVideoId = previousVideoId == null ? "Unknown." : previousVideoId;
                                state.stringProperties.put(PlayerProperty.VIDEO_ID_LAST_TEXTURE_VIEW, lastVideoId);
                                VideoPlayerEventBus eventBus = (VideoPlayerEventBus) eventBusRef.get();
                                // Posted once; textureViewInfo stays set until release, so later
                                // attaches do not post again.
                                if (hasEventBus(this, eventBus) && textureViewInfo == null) {
                                    TextureViewInfo info = textureViewInfo = new TextureViewInfo(state);
                                    eventBus.post(new DebugInfoEvent(info));
                                }
                            }
                        }
                    }
                    // Set only after a successful attach, so detach and the same-container check
                    // see the container that is in use.
                    playerContainer = container;
                    // Viewability is tracked when configured locally or enabled through the
                    // injected gate.
                    if (config.trackViewability || ((ViewabilityGate) Injector.getInstance(0, 32915, viewabilityConfig.injection)).isEnabled()) {
                        RichVideoPlayerParams richVideoPlayerParams = getRichVideoPlayerParams();
                        if (richVideoPlayerParams != null && richVideoPlayerParams.videoPlayerParams != null) {
                            // Held weakly, so the tracker does not keep the view group alive.
                            viewabilityTracker.containerRef = new WeakReference<>(playerContainer);
                            viewabilityTracker.playerType = getPlayerType();
                            viewabilityTracker.eligible = viewabilityConfig.isEligible(richVideoPlayerParams.videoPlayerParams.isSponsored);
                            viewabilityTracker.trackingKey = viewabilityConfig.getTrackingKey(richVideoPlayerParams);
                            viewabilityTracker.adInfo = FeedUnitExtractor.getFeedProps(richVideoPlayerParams);
                        }
                    }
                    checkViewSize("ATTACH");
                    PlayerEventLogger logger = (PlayerEventLogger) playerLoggerRef.get();
                    View view;
                    if (playerRef.get() != null) {
                        view = ((GrootPlayerCore) playerRef.get()).playerView;
                    } else {
                        view = null;
                    }
                    // The logger gets the view's current size; a view that has not been laid out
                    // yet reports 0 by 0.
                    if (logger != null && view != null) {
                        int width = view.getWidth();
                        int height = view.getHeight();
                        logger.viewWidth = width;
                        logger.viewHeight = height;
                        ParcelableFormat format = logger.currentFormat;
                        if (format != null) {
                            // Scored only when a format is known, from its resolution data and the
                            // view size.
                            logger.resolutionMos = QualityScorer.score(format.fbPlaybackResolutionMos, width, height);
                        }
                    }
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    /** Whether the video may open in its channel feed, kept for the player's logging. */
    public volatile ChannelEligibility channelEligibility = ChannelEligibility.NO_INFO;

    /**
     * Just stored; nothing else in the player is told.
     */
    public final void setChannelEligibility(ChannelEligibility eligibility) {
        this.channelEligibility = eligibility;
    }

    public final void setChannelInfo(ChannelInfo channelInfo) {
        // Stored for the next logger too, since bind copies it into each new logger; an existing
        // logger is updated at once.
        channelInfoRef.set(channelInfo);
        PlayerEventLogger logger = (PlayerEventLogger) playerLoggerRef.get();
        if (logger != null) {
            logger.channelInfo = channelInfo;
        }
    }

    public final void setEventTrigger(PlayReason trigger) {
        // Same pattern as setChannelInfo: kept for later loggers and pushed into the current one.
        eventTriggerRef.set(trigger);
        PlayerEventLogger logger = (PlayerEventLogger) playerLoggerRef.get();
        if (logger != null) {
            logger.eventTrigger = trigger;
        }
    }

    public final void setPlayerType(PlayerType playerType) {
        // Same pattern: kept for later loggers and bind's request, and pushed into the current
        // logger.
        playerTypeRef.set(playerType);
        PlayerEventLogger logger = (PlayerEventLogger) playerLoggerRef.get();
        if (logger != null) {
            logger.playerType = playerType;
        }
    }

    public final void setEventBus(VideoPlayerEventBus eventBus) {
        // The forwarder exists only when trackTextureViews was on at construction.
        eventBusRef.set(eventBus);
        SurfaceEventForwarder forwarder = eventForwarder;
        if (forwarder != null) {
            forwarder.setEventBus(eventBus);
        }
    }

    public final void subscribe(VideoPlayerEventSubscriber subscriber) {
        // Subscribers stay with the bus they were registered on; a later setEventBus does not move
        // them.
        BaseEventBus eventBus = (VideoPlayerEventBus) eventBusRef.get();
        if (eventBus != null) {
            eventBus.register(subscriber);
        }
    }

    /** Adds a listener of the player's states; it hears them on the bus the player has now. */
    public final void addListener(GrootPlayerListener listener) {
        subscribe(listener);
    }

    public final void unsubscribe(VideoPlayerEventSubscriber subscriber) {
        BaseEventBus eventBus = (VideoPlayerEventBus) eventBusRef.get();
        if (eventBus != null) {
            eventBus.unregister(subscriber);
        }
    }

    /**
     * Switches quality and returns to the current position: a normal video seeks back to it, a
     * preload-only one is prepared there again. A null or empty quality keeps the quality but
     * still seeks or prepares.
     */
    public final void reloadWithQuality(String quality) {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core != null) {
            RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) richVideoPlayerParamsRef.get();
            if (richVideoPlayerParams != null) {
                int positionMs = (int) core.heroPlayer.getCurrentPositionMs();
                if (quality != null && !quality.isEmpty()) {
                    core.heroPlayer.setQuality(quality);
                }
                if (!richVideoPlayerParams.isPreloadOnly()) {
                    core.heroPlayer.seekTo(positionMs, false);
                    return;
                }
                if (positionMs >= 0) {
                    core.heroPlayer.prepareAt(positionMs);
                }
            }
        }
    }

    public final void setDisabled(boolean disabled) {
        // The value is always stored. Only with applyDisabledState and a bound core is the engine
        // enabled or disabled; with no core a soft error is filed.
        boolean enabled = true;
        disabledRef.set(disabled);
        if (config.applyDisabledState) {
            GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
            if (isBound(this, core, true)) {
                boolean enable = disabled ? false : enabled;
                core.heroPlayer.setEnabled(enable);
            }
        }
    }

    /**
     * Prepared means a core exists whose engine is prepared. With the remote checkStaleState flag
     * the core must also not be stale. The flag is fetched once and cached.
     */
    public final boolean isPrepared() {
        boolean prepared = true;
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        VideoConfig2 videoConfig = config;
        if (videoConfig.checkStaleState == null) {
            videoConfig.checkStaleState = ((MobileConfig) Injector.getInstance(0, 41425, videoConfig.injection)).getBoolean(286375536302359L);
        }
        if (videoConfig.checkStaleState) {
            if (core != null && core.heroPlayer.isPrepared() && !core.stale.get()) {
                return prepared;
            }
        } else if (core != null && core.heroPlayer.isPrepared()) {
            return true;
        }
        return false;
    }

    public final boolean isProtectedContent() {
        TraceSection.begin("FbGrootPlayer.isProtectedContent");
        try {
            GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
            if (core == null) {
                return false;
            }
            // false with no core, otherwise what the engine reports for the current source.
            return core.heroPlayer.isProtectedContent();
        } finally {
            TraceSection.end();
        }
    }

    public final boolean isPlayRequested() {
        // Reads the core's flag, which is set when play starts the engine; false with no core.
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core != null) {
            boolean requested = core.playRequested.get();
            boolean result = true;
            if (requested) {
                return result;
            }
        }
        return false;
    }

    /**
     * Builds rows in the shared issue reporter's lists and copies them out, resetting the reporter
     * before and after, so each call starts and ends empty. Headers 0 to 4 hold origin, type,
     * trigger, live flag and video id.
     */
    @Override
    public final void collectDebugInfo(List outRows, List outHeaders, List outIssues) {
        ((FlytrapIssueReporter) issueReporterProvider.get()).reset();
        ArrayList rows = ((FlytrapIssueReporter) issueReporterProvider.get()).rows;
        ArrayList headers = ((FlytrapIssueReporter) issueReporterProvider.get()).headers;
        ArrayList issues = ((FlytrapIssueReporter) issueReporterProvider.get()).issues;
        headers.add(new DebugHeader(Ordinals.ZERO, getPlayerOrigin() != null ? getPlayerOrigin().describe() : ""));
        headers.add(new DebugHeader(Ordinals.ONE, getPlayerType().toString()));
        PlayReason trigger;
        headers.add(new DebugHeader(Ordinals.TWO, ((trigger = (PlayReason) eventTriggerRef.get()) == null ? PlayReason.BY_USER : trigger).toString()));
        headers.add(new DebugHeader(Ordinals.THREE, String.valueOf(isLive())));
        RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) richVideoPlayerParamsRef.get();
        if (richVideoPlayerParams != null) {
            headers.add(new DebugHeader(Ordinals.FOUR, richVideoPlayerParams.getVideoId() != null ? richVideoPlayerParams.getVideoId() : ""));
            // The params add their own rows, headers and issues after the video id header.
            richVideoPlayerParams.collectDebugInfo(rows, headers, issues);
        } else {
            rows.add(new DebugInfoEntry("Groot", "Error", "RichVideoPlayerParamsNotExist"));
        }
        rows.add(new DebugInfoEntry("Groot", "HashCode", String.valueOf(hashCode())));
        ViewGroup container = playerContainer;
        if (container != null) {
            ViewDebugUtil.addViewInfo(container, "Groot", rows);
        }
        rows.add(new DebugInfoEntry("Groot", "EventBus", eventBusRef.get() == null ? "" : String.valueOf(((VideoPlayerEventBus) eventBusRef.get()).hashCode())));
        rows.add(new DebugInfoEntry("Groot", "AudioVolume", String.valueOf(getVolumePercent(this))));
        // Muted is written as false whatever the volume; a zero volume percent is filed as an
        // issue instead.
        rows.add(new DebugInfoEntry("Groot", "Muted", String.valueOf(false)));
        if (getVolumePercent(this) == 0) {
            issues.add(new PlaybackErrorEvent("ZeroSoundVolume", Ordinals.ONE));
        }
        Viewability viewability = viewabilityTracker.getViewability();
        if (viewability != null) {
            rows.add(new DebugInfoEntry("Groot", "ActualViewabilityPercentage", String.valueOf(viewability.actualPercentage)));
            rows.add(new DebugInfoEntry("Groot", "ViewabilityPercentage", String.valueOf(viewability.percentage)));
            rows.add(new DebugInfoEntry("Groot", "ViewabilityDebugReason", String.valueOf(viewability.reason)));
        }
        rows.add(new DebugInfoEntry("Groot", "NoAudioDetectionCalled", String.valueOf(noAudioDetectionCalled)));
        if (noAudioDetectionCalled) {
            noAudioDetector.collectDebugInfo(rows, headers, issues);
        }
        outRows.addAll(((FlytrapIssueReporter) issueReporterProvider.get()).rows);
        outHeaders.addAll(((FlytrapIssueReporter) issueReporterProvider.get()).headers);
        outIssues.addAll(((FlytrapIssueReporter) issueReporterProvider.get()).issues);
        ((FlytrapIssueReporter) issueReporterProvider.get()).reset();
    }

    @Override
    public final void addTask(VideoPollMarker task) {
        // Registers a task only when tasks are enabled; a null task throws. While playing, all
        // tasks are rescheduled at once; otherwise they wait for the next play.
        if (config.enablePlayerTasks) {
            Preconditions.checkNotNull(task);
            tasks.add(task);
            if (isPlaying()) {
                postPlayerTasks();
            }
        }
    }

    @Override
    public final View getContainerView() {
        return playerContainer;
    }

    @Override
    public final void clearTimeSpent() {
        timeSpentTracker.clear(getVideoId());
    }

    /**
     * The trigger must be non-null, since it is compared with equals after the pause. Size checks
     * and history come first, then pauseInternal, then the optional release.
     */
    @Override
    public final void pause(PlayReason trigger) {
        TraceSection.begin("FbGrootPlayer.pause");
        try {
            checkViewSize("PAUSE");
            PlayerEventLogger logger = (PlayerEventLogger) playerLoggerRef.get();
            if (config.recordCallHistory) {
                callHistory.append(formatCallEntry((GrootPlayerCore) playerRef.get(), "pause", describeCallContext(trigger)));
            }
            if (isBound(this, logger, false)) {
                logger.pauseReason = trigger;
            }
            pauseInternal(this, trigger);
            RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) richVideoPlayerParamsRef.get();
            // A preload-only video paused by the newsfeed is released entirely when the cached
            // gate allows, dropping the core.
            if (trigger.equals(PlayReason.BY_NEWSFEED_ONPAUSE) && richVideoPlayerParams != null && richVideoPlayerParams.isPreloadOnly()) {
                VideoGates gates = videoGates;
                if (gates.releaseOnNewsfeedPause == null) {
                    gates.releaseOnNewsfeedPause = ((MobileConfig) Injector.getInstance(0, 41425, gates.injection)).getBoolean(286375536695581L);
                }
                if (gates.releaseOnNewsfeedPause) {
                    release();
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Ignored while playBlocked. Otherwise it logs the call, and only when play is not already
     * requested or under way does it mark the intent, post ATTEMPT_TO_PLAY and start the core,
     * unless play must wait for a prepared surface.
     */
    @Override
    public final void play(PlayReason trigger) {
        if (!playBlocked.get()) {
            checkViewSize("PLAY");
            callLogger.logCall("play", ((RichVideoPlayerParams) richVideoPlayerParamsRef.get()).getVideoId(), (PlayerOrigin) playerOriginRef.get(),
                    ((RichVideoPlayerParams) richVideoPlayerParamsRef.get()).videoPlayerParams);
            TraceSection.begin("FbGrootPlayer.play");
            try {
                // With usePlayRequestedState the test is the core's request flag, otherwise the
                // reported state; either way a second play while playing starts nothing new.
                if (config.usePlayRequestedState ? !isPlayRequested() : !getPlayerState().isPlayingOrAttempting()) {
                    playIntended.set(true);
                    PlayerEventLogger logger = (PlayerEventLogger) playerLoggerRef.get();
                    if (config.recordCallHistory) {
                        callHistory.append(formatCallEntry((GrootPlayerCore) playerRef.get(), "play", describeCallContext(trigger)));
                    }
                    if (isBound(this, logger, true)) {
                        logger.playReason = trigger;
                    }
                    GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
                    if (isBound(this, core, true)) {
                        VideoPlayerEventBus eventBus = (VideoPlayerEventBus) eventBusRef.get();
                        if (hasEventBus(this, eventBus)) {
                            eventBus.post(new PlayerStateChangedEvent(((RichVideoPlayerParams) richVideoPlayerParamsRef.get()).videoPlayerParams.videoId,
                                    PlayerState2.ATTEMPT_TO_PLAY, !config.includeTriggerInStateEvents ? null : trigger));
                        }
                        // When play is deferred and no surface is prepared, the attempt event is
                        // already posted but the engine is not started here.
                        if (!shouldDeferPlay(this) || surfacePrepared.get()) {
                            playWithoutSkipping(this, core);
                        }
                    } else if (config.logMissedPlay && logger != null) {
                        logger.logPlayEvent(0, "missed");
                    }
                }
            } finally {
                TraceSection.end();
            }
        }
    }

    @Override
    public final void onAbrDecision(VideoAbrDecisionEvent decision) {
        // Posted only when a bus exists and the overlay is on; the label comes from the first
        // format's MIME type.
        if (eventBusRef.get() != null && debugOverlayEnabled) {
            ParcelableFormat[] formats = decision.formats;
            if (formats != null && formats.length > 0) {
                String label = formats[0].mimeType.startsWith("video") ? "Video ABR" : "Audio ABR";
                ((VideoPlayerEventBus) eventBusRef.get()).post(new DebugInfoEntry(label, StringUtil.concat3(decision.getQualityDescription(), ", Reasons= ", decision.decisionReasons)));
            }
        }
    }

    @Override
    public final void onHttpTransfer(HttpTransferEvent info) {
        boolean cached = true;
        if (eventBusRef.get() != null && debugOverlayEnabled) {
            int streamType = info.streamType;
            // Live manifest transfers are ignored. DASH video, progressive and live video count as
            // video, all other streams as audio.
            if (streamType != StreamType.LIVE_MANIFEST.value) {
                int isVideo;
                if (streamType != StreamType.DASH_VIDEO.value && streamType != StreamType.PROGRESSIVE.value) {
                    int liveVideo = StreamType.LIVE_VIDEO.value;
                    isVideo = 0;
                    if (streamType == liveVideo) {
                        isVideo = 1;
                    }
                } else {
                    isVideo = 1;
                }
                // Bandwidth is divided by 1000 and shown as kbps: 2500000 gives 2500kbps.
                String summary = StringFormatUtil.formatStrLocaleSafe("%dkbps, cached:%b",
                        Long.valueOf(info.startVideoBandwidth / 1000L),
                        Boolean.valueOf(info.cacheType != CacheStatus.CACHED ? false : cached));
                String label = isVideo != 0 ? "net-video" : "net-audio";
                ((VideoPlayerEventBus) eventBusRef.get()).post(new DebugInfoEntry(label, summary));
            }
        }
    }

    @Override
    public final void removeTask(VideoPollMarker task) {
        // Removing does not cancel a run of the task that is already scheduled.
        if (config.enablePlayerTasks) {
            tasks.remove(task);
        }
    }

    @Override
    public final void seekTo(int positionMs, PlayReason trigger) {
        // Live-now videos ignore seeks when blockLiveSeek is on.
        if (videoGates.blockLiveSeek() && getVideoPlayerParams() != null && getVideoPlayerParams().isLiveNow) {
            return;
        }
        seekToInternal(this, positionMs, trigger);
    }

    /** Seeks to positionMs only where it differs from the current position; negatives are ignored. */
    public final void setPlaybackPosition(int positionMs) {
        if (positionMs >= 0 && positionMs != getCurrentPositionMs()) {
            seekTo(positionMs, PlayReason.BY_PLAYER);
        }
    }

    @Override
    public final int getCurrentPositionMs() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core == null) {
            return 0;
        }
        int positionMs = (int) core.heroPlayer.getCurrentPositionMs();
        lastReportedPositionMs.set(positionMs);
        return positionMs;
    }

    @Override
    public final PlayerOrigin getPlayerOrigin() {
        return (PlayerOrigin) playerOriginRef.get();
    }

    @Override
    public final PlayerState2 getPlayerState() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core == null) {
            return PlayerState2.UNPREPARED;
        }
        if (core.heroPlayer.isPlaying()) {
            return PlayerState2.PLAYING;
        }
        if (core.playRequested.get()) {
            return PlayerState2.ATTEMPT_TO_PLAY;
        }
        return PlayerState2.PAUSED;
    }

    @Override
    public final PlayerType getPlayerType() {
        PlayerType playerType = (PlayerType) playerTypeRef.get();
        // A null type is reported as DEFAULT_PLAYER.
        return playerType == null ? PlayerType.DEFAULT_PLAYER : playerType;
    }

    @Override
    public final RichVideoPlayerParams getRichVideoPlayerParams() {
        return (RichVideoPlayerParams) richVideoPlayerParamsRef.get();
    }

    @Override
    public final long getTotalVideoTimeSpent() {
        return timeSpentTracker.getTotalTimeSpent(getVideoId());
    }

    @Override
    public final int getVideoDurationMs() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core == null) {
            return 0;
        }
        // Any negative engine duration comes back as -1; other values are narrowed to int.
        long durationMs = ((ServicePlayerState) core.heroPlayer.stateRef.get()).durationMs;
        return (int) (durationMs < 0L ? -1L : durationMs);
    }

    @Override
    public final FlytrapIssueReporter getVideoFlytrapIssueReporter() {
        return (FlytrapIssueReporter) issueReporterProvider.get();
    }

    @Override
    public final String getVideoId() {
        RichVideoPlayerParams richVideoPlayerParams = getRichVideoPlayerParams();
        if (richVideoPlayerParams == null) {
            return null;
        }
        return richVideoPlayerParams.getVideoId();
    }

    @Override
    public final View getVideoViewSurface() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core != null) {
            return core.playerView;
        }
        return null;
    }

    @Override
    public final float getVolume() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core == null) {
            return 0.0F;
        }
        return core.heroPlayer.volume;
    }

    @Override
    public final boolean isActive(String videoId, PlayerOrigin origin) {
        // The origin is compared by identity, and the player must also be playing at this moment.
        return videoId != null && videoId.equals(getVideoId()) && origin == getPlayerOrigin() && isPlaying();
    }

    @Override
    public final boolean isPlaying() {
        GrootPlayerCore core = (GrootPlayerCore) playerRef.get();
        if (core != null) {
            boolean playing = core.heroPlayer.isPlaying();
            boolean result = true;
            if (playing) {
                return result;
            }
        }
        return false;
    }

    @Override
    public final void setShouldCalculateTotalTimeSpent(boolean shouldCalculate) {
        shouldCalculateTotalTimeSpent = shouldCalculate;
    }

    /**
     * Binds params to the player. It registers this player for the video and origin, pausing
     * another playing player there when configured, and records sponsored-video details. It then
     * keeps a prepared core whose params match, or builds a new core and logger, works out buffer
     * and priority hints and prepares the engine. Pending bind callbacks run last in both cases.
     */
    public final void bindVideoSources(RichVideoPlayerParams richParams) {
        callLogger.logCall("bindVideoSources", richParams.getVideoId(), (PlayerOrigin) playerOriginRef.get(), richParams.videoPlayerParams);
        TraceSection.begin("FbGrootPlayer.bindVideoSources");
        try {
            // Looked up before activation, so callbacks waiting on this video and origin run once
            // the bind is done.
            VideoStateEntry pendingEntry = videoStateManager.getEntry(richParams.getVideoId(), (PlayerOrigin) playerOriginRef.get());
            VideoStateManager stateManager = videoStateManager;
            String boundVideoId = richParams.videoPlayerParams.videoId;
            PlayerOrigin origin = (PlayerOrigin) playerOriginRef.get();
            TraceSection.begin("VideoStateManager.activateFbGrootPlayer");
            try {
                Ids.identity(this);
                if (origin == null || PlayerOrigin.NO_ORIGIN == origin) {
                    ((FlytrapIssueReporter) Injector.getInstance(0, 33083, stateManager.injection))
                            .logWarning("VideoStateManager", "Activating FbGrootPlayer without player origin");
                }
                PlayerKey playerKey = new PlayerKey(boundVideoId, origin);
                VideoStateEntry entry = VideoStateManager.getOrCreateEntry(stateManager, playerKey);
                VideoConfig2 managerConfig = (VideoConfig2) Injector.getInstance(1, 61047, stateManager.injection);
                if (managerConfig.pausePreviousPlayer == null) {
                    managerConfig.pausePreviousPlayer = ((MobileConfig) Injector.getInstance(0, 41425, managerConfig.injection)).getBoolean(288303987171606L);
                }
                boolean pausePrevious = managerConfig.pausePreviousPlayer;
                GrootPlayer previousPlayer = (GrootPlayer) entry.player.get();
                // Another player still playing this video and origin is paused through its public
                // pause, which posts its events, when pausePreviousPlayer is on.
                if (previousPlayer != null && previousPlayer != this && previousPlayer.isPlaying() && pausePrevious) {
                    LogUtil.warn("VideoState", "There's a different FbGrootPlayer[%s] still playing!",
                            new Object[]{Ids.identity(previousPlayer)});
                    previousPlayer.pause(PlayReason.BY_PLAYER);
                }
                // Held weakly, so the entry does not keep this player alive.
                entry.player = new WeakReference<>(this);
                // When this player owns the active entry, that entry's key moves to the new video
                // and origin.
                if (stateManager.getActiveEntry() != null && ((VideoStateEntry) stateManager.getActiveEntry().second).isActive()
                        && ((VideoStateEntry) stateManager.getActiveEntry().second).getPlayer() == this) {
                    ((VideoStateEntry) stateManager.getActiveEntry().second).key.set(playerKey);
                }
                if (((VideoConfig2) Injector.getInstance(1, 61047, stateManager.injection)).playerRegistrySize > 0) {
                    ((PlayerRegistry) stateManager.playerRegistry).register(playerKey, this);
                }
                stateManager.activePlayer = new WeakReference<>(this);
            } finally {
                TraceSection.end();
            }
            // Taken before the params change, so the debug registry can move the registration from
            // the old id to the new one.
            String oldVideoId = getVideoId();
            VideoPlayerParams params = richParams.videoPlayerParams;
            if (params.isSponsored) {
                VideoPlaybackState videoState = findVideoState(this, params.videoId, getPlayerOrigin());
                if (videoState != null) {
                    if (config.trackTextureViews) {
                        PlayReason trigger = (PlayReason) eventTriggerRef.get();
                        String reason = (trigger == null ? PlayReason.BY_USER : trigger).value;
                        videoState.stringProperties.put(PlayerProperty.ORIGINAL_PLAY_REASON, reason);
                        boolean noAdBreak = richParams.getExtra("GraphQLStoryPropsAdBreak") == null;
                        videoState.missingAdBreak.set(noAdBreak);
                    }
                    if (config.logTextureViewInfo) {
                        String paramsVideoId = richParams.getVideoId();
                        String loggedVideoId = paramsVideoId == null ? "Unknown." : paramsVideoId;
                        videoState.stringProperties.put(PlayerProperty.VIDEO_ID, loggedVideoId);
                    }
                    if (config.logSessionInfo) {
                        SessionInfo sessionInfo = new SessionInfo(videoState);
                        VideoPlayerEventBus eventBus = (VideoPlayerEventBus) eventBusRef.get();
                        if (eventBus != null) {
                            eventBus.post(new DebugInfoEvent(sessionInfo));
                        }
                    }
                }
            }
            bind: {
                // An already prepared player is kept when the new params match the bound ones.
                if (isPrepared()) {
                    // With compareParamsFields, the params match when id, data source, fan funding
                    // vertical, live, premiere, spherical, sponsored, audio-only and loop count
                    // all agree; otherwise only the very same params object matches.
                    boolean compareFields = config.compareParamsFields;
                    VideoPlayerParams currentParams = ((RichVideoPlayerParams) richVideoPlayerParamsRef.get()).videoPlayerParams;
                    if (((compareFields ? !Objects.equal(params.videoId, currentParams.videoId)
                            || !VideoDataSource.isSameSource(currentParams.dataSource, params.dataSource, false, !currentParams.isLiveNow)
                            || !Objects.equal(params.fanFundingRFCreatorVertical, currentParams.fanFundingRFCreatorVertical)
                            || !Objects.equal(Boolean.valueOf(params.isLiveNow), Boolean.valueOf(currentParams.isLiveNow))
                            || !Objects.equal(Boolean.valueOf(params.isPremiere), Boolean.valueOf(currentParams.isPremiere))
                            || !Objects.equal(Boolean.valueOf((params.sphericalParams != null)), Boolean.valueOf((currentParams.sphericalParams != null)))
                            || !Objects.equal(Boolean.valueOf(params.isSponsored), Boolean.valueOf(currentParams.isSponsored))
                            || !Objects.equal(Boolean.valueOf(params.isAudioOnly), Boolean.valueOf(currentParams.isAudioOnly))
                            || !Objects.equal(Integer.valueOf(params.loopCount), Integer.valueOf(currentParams.loopCount))
                            : params != currentParams) ? 0 : 1) != 0) {
                        BindState state = bindState;
                        if (state != null) {
                            state.pending.set(false);
                        }
                        // Leaving the block skips building a core but still runs the pending
                        // callbacks below.
                        break bind;
                    }
                }
                callLogger.logCall("bindVideoSourcesWithoutSkipping", richParams.getVideoId(), (PlayerOrigin) playerOriginRef.get(), richParams.videoPlayerParams);
                // A fresh bind resets the sequence, the completion flag and no-audio detection for
                // the new video.
                bindSequence.set(1);
                completedFlag.set(false);
                noAudioDetectionCalled = false;
                // The params are stored before the core, so the getters used while building read
                // the new video.
                richVideoPlayerParamsRef.set(richParams);
                PlaybackSessionTracker sessionTracker;
                // A session tracker exists only when the params enable diagnostics and the
                // experiment allows it.
                if (params.enableDiagnostics && experiments.isSessionTrackingEnabled()) {
                    PlayerCallLogger trackerCallLogger = callLogger;
                    SessionStore trackerStore = sessionStore;
                    sessionTracker = new PlaybackSessionTracker(params, trackerCallLogger, trackerStore);
                } else {
                    sessionTracker = null;
                }
                PlayerCallLogger loggerCalls = callLogger;
                PlaybackTracker loggerTracker = playbackTracker;
                PerfMarkers loggerMarkers = perfMarkers;
                boolean enableDebugLogs = heroPlayerSetting.enableDebugLogs;
                boolean gate468 = gatekeepers.isEnabled(468, false);
                boolean gate484 = gatekeepers.isEnabled(484, false);
                MonotonicClock loggerClock = clock;
                PlayerExperiments loggerExperiments = experiments;
                HeroPlayerSetting loggerSetting = heroPlayerSetting;
                LazyProvider loggerDependency = playerDependency;
                LazyProvider loggerReporter = issueReporterProvider;
                PlayerEventLogger eventLogger = new PlayerEventLogger(loggerCalls, loggerTracker, loggerMarkers, sessionTracker, this, params, enableDebugLogs,
                        gate468, gate484, loggerClock, loggerExperiments, loggerSetting, loggerDependency, loggerReporter);
                // The new logger starts with the origin, type, trigger and channel info currently
                // held by the player.
                eventLogger.playerOrigin = (PlayerOrigin) playerOriginRef.get();
                eventLogger.playerType = (PlayerType) playerTypeRef.get();
                eventLogger.eventTrigger = (PlayReason) eventTriggerRef.get();
                eventLogger.channelInfo = (ChannelInfo) channelInfoRef.get();
                eventLogger.trackingData = params.trackingCodes;
                Object coreLock = GrootPlayerCore.LOCK;
                Looper coreLooper = looper;
                PlayerListener coreListener = playerListener;
                Handler coreHandler = handler;
                HeroPlayerSetting coreSetting = heroPlayerSetting;
                HeroPlayerManager coreServiceClient = serviceClient;
                GrootPlayerCallback coreCallback = playerCallback;
                // Both logger slots of the core receive the same PlayerEventLogger.
                GrootPlayerCore core = new GrootPlayerCore(coreLooper, coreListener, eventLogger, eventLogger, coreHandler, coreSetting, coreServiceClient, coreCallback);
                playerRef.set(core);
                playerLoggerRef.set(eventLogger);
                PlayerOrigin currentOrigin = (PlayerOrigin) playerOriginRef.get();
                VideoDataSource dataSource = params.dataSource;
                Uri uri = dataSource.uri;
                Uri fallbackUri = dataSource.fallbackUri;
                String manifestContent = dataSource.manifestContent;
                boolean isLive = params.isLiveNow;
                boolean isLowLatency = params.isLowLatency;
                VideoSource videoSource = VideoSource.create(uri, fallbackUri, manifestContent, isLive, isLowLatency, isLowLatency, params.liveLatency, params.liveLatencyTolerance, params.videoId,
                        currentOrigin.origin, currentOrigin.subOrigin, params.isBroadcast, params.isPreview(), params.enableDiagnostics, Collections.EMPTY_MAP, (params.sphericalParams != null),
                        params.disableCache, params.prefetchAllowed, dataSource.contentType);
                boolean newsfeedBoost = isNewsfeedBoosted(params);
                PlayerOrigin videoHomeOrigin = (PlayerOrigin) playerOriginRef.get();
                PlayerExperiments videoHomeExperiments = experiments;
                int videoHomeBoost;
                if (videoHomeExperiments.videoHomeBoost && PlayerOriginType.VIDEO_HOME.toString().equals(videoHomeOrigin.origin) && !params.isBroadcastActive()) {
                    String subOrigin = videoHomeOrigin.subOrigin;
                    if (subOrigin == null || !"living_room".equals(subOrigin.toLowerCase(Locale.US))) {
                        // The counter grows on each qualifying bind, so only the first
                        // videoHomeBoostLimit binds are boosted: with a limit of 3, the fourth
                        // bind reads 3 and gets no boost.
                        int boostedCount = videoHomeExperiments.videoHomeBoostCount.getAndIncrement();
                        int boostLimit = videoHomeExperiments.videoHomeBoostLimit;
                        videoHomeBoost = 0;
                        if (boostedCount < boostLimit) {
                            videoHomeBoost = 1;
                        }
                    } else {
                        videoHomeBoost = 0;
                    }
                } else {
                    videoHomeBoost = 0;
                }
                PlayerOrigin searchWatchOrigin = (PlayerOrigin) playerOriginRef.get();
                int searchWatchBoost;
                if (experiments.searchWatchBoost) {
                    // equalsIgnoreCase accepts a null sub-origin and then simply gives false.
                    boolean matchesOrigin = PlayerOriginType.SEARCH_REDIRECTED_WATCH_SERP.toString().equalsIgnoreCase(searchWatchOrigin.subOrigin);
                    searchWatchBoost = 1;
                    if (!matchesOrigin) {
                        searchWatchBoost = 0;
                    }
                } else {
                    searchWatchBoost = 0;
                }
                PlayerOrigin searchResultOrigin = (PlayerOrigin) playerOriginRef.get();
                int searchResultBoost;
                if (experiments.searchResultBoost) {
                    boolean matchesOrigin = PlayerOriginType.SEARCH_VIDEO_RESULT_TAB.toString().equalsIgnoreCase(searchResultOrigin.subOrigin);
                    searchResultBoost = 1;
                    if (!matchesOrigin) {
                        searchResultBoost = 0;
                    }
                } else {
                    searchResultBoost = 0;
                }
                PlayerOrigin upstreamOrigin = (PlayerOrigin) playerOriginRef.get();
                int upstreamBoost;
                if (experiments.upstreamBoost && upstreamOrigin != null) {
                    ImmutableMap extras = params.extras;
                    if (extras != null && extras.containsKey("upstream_player_source")) {
                        String upstreamSource = (String) params.extras.get("upstream_player_source");
                        // Boosted only for an upstream inline source with a sub-origin, when the
                        // origin equals SEARCH_WATCH.
                        if (PlayerOriginType.UPSTREAM_INLINE.toString().equals(upstreamSource) && upstreamOrigin.subOrigin != null) {
                            boolean matchesOrigin = PlayerOrigin.SEARCH_WATCH.equals(upstreamOrigin);
                            upstreamBoost = 1;
                            if (!matchesOrigin) {
                                upstreamBoost = 0;
                            }
                        } else {
                            upstreamBoost = 0;
                        }
                    } else {
                        upstreamBoost = 0;
                    }
                } else {
                    upstreamBoost = 0;
                }
                PlayerExperiments firstPlayExperiments = experiments;
                int firstPlayBoost;
                // Only the bind that flips firstPlayPending from true to false can get the boost;
                // a broadcasting video still flips it but is not boosted.
                if (firstPlayExperiments.firstPlayBoost ? firstPlayExperiments.firstPlayPending.compareAndSet(true, false) : false) {
                    boolean liveBroadcast = params.isBroadcastActive();
                    firstPlayBoost = 1;
                    if (liveBroadcast) {
                        firstPlayBoost = 0;
                    }
                } else {
                    firstPlayBoost = 0;
                }
                PlayerOrigin storiesOrigin = (PlayerOrigin) playerOriginRef.get();
                int storiesPrefetchEnabled;
                // The stories boosts apply to the fb_stories origin, split by live and not live.
                // Each needs its own enabling check and storiesBoostDisabled to be false.
                if (storiesOrigin != null && "fb_stories".equals(storiesOrigin.origin) && !params.isLiveNow) {
                    boolean enabled = experiments.isStoriesPrefetchEnabled();
                    storiesPrefetchEnabled = 1;
                    if (!enabled) {
                        storiesPrefetchEnabled = 0;
                    }
                } else {
                    storiesPrefetchEnabled = 0;
                }
                int storiesPrefetchBoost;
                if (storiesPrefetchEnabled != 0) {
                    boolean disabled = experiments.storiesBoostDisabled;
                    storiesPrefetchBoost = 1;
                    if (disabled) {
                        storiesPrefetchBoost = 0;
                    }
                } else {
                    storiesPrefetchBoost = 0;
                }
                PlayerOrigin liveStoriesOrigin = (PlayerOrigin) playerOriginRef.get();
                int liveStoriesEnabled;
                if (liveStoriesOrigin != null && "fb_stories".equals(liveStoriesOrigin.origin) && params.isLiveNow) {
                    boolean enabled = ((MobileConfig) Injector.getInstance(1, 41425, experiments.injection)).getBoolean(288308273619287L);
                    liveStoriesEnabled = 1;
                    if (!enabled) {
                        liveStoriesEnabled = 0;
                    }
                } else {
                    liveStoriesEnabled = 0;
                }
                int liveStoriesBoost;
                if (liveStoriesEnabled != 0) {
                    boolean disabled = experiments.storiesBoostDisabled;
                    liveStoriesBoost = 1;
                    if (disabled) {
                        liveStoriesBoost = 0;
                    }
                } else {
                    liveStoriesBoost = 0;
                }
                PlayerOrigin kototoroOrigin = (PlayerOrigin) playerOriginRef.get();
                int kototoroGate;
                // The origin gates below pair a remote flag with an origin string; the buffer
                // boosts after them use experiment fields instead.
                if (kototoroOrigin != null && "kototoro".equals(kototoroOrigin.origin)) {
                    boolean enabled = ((MobileConfig) Injector.getInstance(1, 41425, experiments.injection)).getBoolean(2306129616676395490L);
                    kototoroGate = 1;
                    if (!enabled) {
                        kototoroGate = 0;
                    }
                } else {
                    kototoroGate = 0;
                }
                PlayerOrigin timelineOrigin = (PlayerOrigin) playerOriginRef.get();
                int timelineGate;
                if (timelineOrigin != null && "user_timeline".equals(timelineOrigin.origin)) {
                    boolean enabled = ((MobileConfig) Injector.getInstance(1, 41425, experiments.injection)).getBoolean(288303984419053L);
                    timelineGate = 1;
                    if (!enabled) {
                        timelineGate = 0;
                    }
                } else {
                    timelineGate = 0;
                }
                PlayerOrigin storiesBufferOrigin = (PlayerOrigin) playerOriginRef.get();
                int storiesBufferEnabled;
                // The stories buffer boost applies to non-live stories and is switched off by
                // storiesBufferBoostDisabled.
                if (storiesBufferOrigin != null && "fb_stories".equals(storiesBufferOrigin.origin) && !params.isLiveNow) {
                    boolean enabled = experiments.isStoriesBufferBoostEnabled();
                    storiesBufferEnabled = 1;
                    if (!enabled) {
                        storiesBufferEnabled = 0;
                    }
                } else {
                    storiesBufferEnabled = 0;
                }
                int storiesBufferBoost;
                if (storiesBufferEnabled != 0) {
                    boolean disabled = experiments.storiesBufferBoostDisabled;
                    storiesBufferBoost = 1;
                    if (disabled) {
                        storiesBufferBoost = 0;
                    }
                } else {
                    storiesBufferBoost = 0;
                }
                PlayerOrigin kototoroBufferOrigin = (PlayerOrigin) playerOriginRef.get();
                int kototoroBoost;
                if (kototoroBufferOrigin != null && "kototoro".equals(kototoroBufferOrigin.origin)) {
                    boolean enabled = experiments.kototoroBoost;
                    kototoroBoost = 1;
                    if (!enabled) {
                        kototoroBoost = 0;
                    }
                } else {
                    kototoroBoost = 0;
                }
                PlayerOrigin timelineBufferOrigin = (PlayerOrigin) playerOriginRef.get();
                int timelineBoost;
                if (timelineBufferOrigin != null && "user_timeline".equals(timelineBufferOrigin.origin)) {
                    boolean enabled = experiments.timelineBoost;
                    timelineBoost = 1;
                    if (!enabled) {
                        timelineBoost = 0;
                    }
                } else {
                    timelineBoost = 0;
                }
                VideoGates gates = videoGates;
                if (gates.boostLivePlayback == null) {
                    // The remote flag is fetched once and cached in the gates object.
                    gates.boostLivePlayback = ((MobileConfig) Injector.getInstance(0, 41425, gates.injection)).getBoolean(286375536826655L);
                }
                int liveBoost;
                if (gates.boostLivePlayback) {
                    boolean live = params.isLiveNow;
                    liveBoost = 1;
                    if (!live) {
                        liveBoost = 0;
                    }
                } else {
                    liveBoost = 0;
                }
                Object creator = VideoPlayRequest.CREATOR;
                String playerTypeValue = ((PlayerType) playerTypeRef.get()).value;
                PlaybackMode stage = PlaybackMode.IN_PLAY;
                int mValue = params.renderMode.mValue;
                Integer requestType = Ordinals.ZERO;
                boolean prioritized;
                // The request is prioritized when any boost or origin gate is on, including the
                // first-play, live and gate-only ones; the stories buffer and timeline buffer
                // boosts do not count here.
                if (firstPlayBoost == 0 && !newsfeedBoost && videoHomeBoost == 0 && searchWatchBoost == 0 && searchResultBoost == 0 && upstreamBoost == 0
                        && kototoroBoost == 0 && storiesPrefetchBoost == 0 && liveStoriesBoost == 0 && kototoroGate == 0 && liveBoost == 0) {
                    prioritized = false;
                    if (timelineGate != 0) {
                        prioritized = true;
                    }
                } else {
                    prioritized = true;
                }
                int nonInlinePriority;
                // Only players that are neither inline nor watch, on a device where isMeDevice is
                // set, get the experiment's priority; otherwise -1.
                if (experiments.nonInlinePriority > 0) {
                    PlayerType currentType = (PlayerType) playerTypeRef.get();
                    int isNonInline;
                    if (PlayerType.INLINE_PLAYER != currentType) {
                        PlayerType watchType = PlayerType.WATCH;
                        isNonInline = 1;
                        if (watchType == currentType) {
                            isNonInline = 0;
                        }
                    } else {
                        isNonInline = 0;
                    }
                    if (isNonInline != 0 && heroPlayerSetting.isMeDevice) {
                        nonInlinePriority = experiments.nonInlinePriority;
                    } else {
                        nonInlinePriority = -1;
                    }
                } else {
                    nonInlinePriority = -1;
                }
                boolean storiesFlag;
                if ("fb_stories".equalsIgnoreCase(currentOrigin.origin)) {
                    boolean enabled = ((MobileConfig) Injector.getInstance(1, 41425, experiments.injection)).getBoolean(288329744720278L);
                    storiesFlag = true;
                    if (!enabled) {
                        storiesFlag = false;
                    }
                } else {
                    storiesFlag = false;
                }
                // The default contextual setting is used when the experiment says so, or when the
                // remote gate is on, the origin is video home, the video is not live and the
                // second gate is off. In every other case the factory builds one from the video
                // source.
                int useDefaultSetting = 1;
                if (!experiments.useDefaultContextualSetting()) {
                    if (((MobileConfig) Injector.getInstance(1, 41425, experiments.injection)).getBoolean(288303978258578L)) {
                        Preconditions.checkNotNull(getVideoPlayerParams());
                        if (((MobileConfig) Injector.getInstance(1, 41425, experiments.injection)).getBoolean(290623257061501L)
                                || !PlayerOriginType.VIDEO_HOME.toString().equals(currentOrigin.origin) || getVideoPlayerParams().isLiveNow) {
                            useDefaultSetting = 0;
                        }
                    } else {
                        useDefaultSetting = 0;
                    }
                }
                VideoPlayContextualSetting contextualSetting = useDefaultSetting != 0 ? new VideoPlayContextualSetting()
                        : contextualSettingProvider.create(new VideoSourceContext(videoSource));
                // The first matching boost picks its buffer size, in this order; with none, the
                // prefetch config decides from the origin and any watermark the video overrides.
                int bufferMs = firstPlayBoost != 0 ? experiments.firstPlayBufferMs
                        : isNewsfeedBoosted(params) ? experiments.newsfeedBufferMs
                        : videoHomeBoost != 0 ? experiments.videoHomeBufferMs
                        : searchWatchBoost != 0 ? experiments.searchWatchBufferMs
                        : searchResultBoost != 0 ? experiments.searchResultBufferMs
                        : upstreamBoost != 0 ? experiments.upstreamBufferMs
                        : kototoroBoost != 0 ? experiments.kototoroBufferMs
                        : timelineBoost != 0 ? experiments.timelineBufferMs
                        : prefetchConfig.getBufferMs(currentOrigin, params.overridingWatermarkMsBeforePlayed);
                // The minimum buffer always comes from the prefetch config, whatever boost
                // applies.
                int minBufferMs = prefetchConfig.getMinBufferMs(currentOrigin, params.overridingWarmupWatermarkMs);
                boolean boosted;
                // Flags the buffer boost: it counts the stories buffer and timeline boosts, but
                // not the live, stories prefetch or gate-only ones.
                if (firstPlayBoost == 0 && !newsfeedBoost && videoHomeBoost == 0 && searchWatchBoost == 0 && searchResultBoost == 0 && upstreamBoost == 0
                        && storiesBufferBoost == 0 && kototoroBoost == 0) {
                    boosted = false;
                    if (timelineBoost != 0) {
                        boosted = true;
                    }
                } else {
                    boosted = true;
                }
                // && binds tighter than ||, so the living_room test applies only to the second
                // remote flag.
                boolean subOriginFlag = ((MobileConfig) Injector.getInstance(1, 41425, experiments.injection)).getBoolean(284060549254373L)
                        || experiments.isSubOriginEnabled(videoSource.playerSubOrigin)
                        || ((MobileConfig) Injector.getInstance(1, 41425, experiments.injection)).getBoolean(284060549319910L)
                        && "living_room".equals(videoSource.playerSubOrigin);
                int priority = params.playbackPriority;
                VideoPlayRequest request = new VideoPlayRequest(videoSource, playerTypeValue, stage, mValue, false, false, false, prioritized,
                        requestType, 0, false, nonInlinePriority, storiesFlag, contextualSetting, bufferMs, minBufferMs, boosted, false, subOriginFlag, 1.5F, priority, false, true);
                // Raises all thread priorities for channel, full-screen or social players when
                // each setting allows it.
                request.upgradeThreadPriority = heroPlayerSetting.enableUpgradeAllThreadPriorityChannel && PlayerType.CHANNEL_PLAYER == playerTypeRef.get()
                        || heroPlayerSetting.enableUpgradeAllThreadPriorityFullScreen && PlayerType.FULL_SCREEN_PLAYER == playerTypeRef.get()
                        || heroPlayerSetting.enableUpgradeAllThreadPrioritySocialPlayer && PlayerType.SOCIAL_PLAYER == playerTypeRef.get();
                HeroPlayerSetting loaderSetting = heroPlayerSetting;
                boolean upgradeLoader;
                // The loader thread priority is raised only for full-screen players, when either
                // loader setting is on.
                if (loaderSetting.enableUpgradeLoaderChunkAndroidThreadFullScreen
                        || loaderSetting.enableUpgradeLoaderChunkUnixThreadFullScreen) {
                    PlayerType fullScreen = PlayerType.FULL_SCREEN_PLAYER;
                    Object currentType = playerTypeRef.get();
                    upgradeLoader = true;
                    if (fullScreen != currentType) {
                        upgradeLoader = false;
                    }
                } else {
                    upgradeLoader = false;
                }
                request.upgradeLoaderThreadPriority = upgradeLoader;
                VideoSource requestSource = request.videoSource;
                if (config.enableLiveDebug) {
                    // A low-latency source whose video type is not Ordinals.ONE is logged as an
                    // error.
                    if (requestSource.videoType != Ordinals.ONE && requestSource.isLowLatency) {
                        ((FlytrapIssueReporter) issueReporterProvider.get())
                                .logError("fbGrootPlayer_bindVideoSources", " Video Source is low latency but not live");
                    }
                    int useVideoProtocol;
                    if (heroPlayerSetting.redirectLiveToVideoProtocol) {
                        boolean live = requestSource.isLive();
                        useVideoProtocol = 1;
                        if (!live) {
                            useVideoProtocol = 0;
                        }
                    } else {
                        useVideoProtocol = 0;
                    }
                    AtomicReference reference = liveProtocolInfoRef;
                    int durationMs = params.storyPosition;
                    // The protocol tag is set only for live sources when
                    // redirectLiveToVideoProtocol is on; otherwise it is empty.
                    String protocol = useVideoProtocol != 0 ? "fbvp" : "";
                    reference.set(new PlaybackInfo(durationMs, protocol));
                }
                VideoConfig2 surfaceConfig = config;
                // Prepares a surface texture before any view exists, for params that ask for
                // preload or for DASH sources under the experiment. Only a PreparedSurfaceTexture
                // result is kept, and it sets surfacePrepared so deferred plays may start.
                if (surfaceConfig.prepareSurfaceEarly && !surfaceConfig.disableEarlySurface) {
                    VideoPlayerParams boundParams = null;
                    if (richVideoPlayerParamsRef.get() != null && richVideoPlayerParamsRef.get() != null) {
                        boundParams = ((RichVideoPlayerParams) richVideoPlayerParamsRef.get()).videoPlayerParams;
                    }
                    GrootPlayerCore boundCore = (GrootPlayerCore) playerRef.get();
                    if (boundParams != null && boundParams.videoId != null && experiments.isEarlySurfaceEnabled()
                            && (boundParams.preloadSurface || experiments.earlySurfaceForDash && request.videoSource.isDash()) && boundCore != null) {
                        SurfaceTexture texture = boundCore.heroPlayer.prepareSurfaceTexture(request);
                        if (texture instanceof PreparedSurfaceTexture) {
                            preparedSurfaceTexture = (PreparedSurfaceTexture) texture;
                            surfacePrepared.set(true);
                        }
                    }
                }
                String requestVideoId = request.videoSource.videoId;
                Looper heartbeatLooper = core.looper;
                PlayerEventLogger heartbeatEventLogger = core.eventLogger;
                CallbackRelay relay = core.callbackRelay;
                // The heartbeat logger is attached before prepare, so it exists by the time the
                // engine starts reporting.
                core.heartbeatLogger = new HeartbeatLogger(core, requestVideoId, heartbeatLooper, heartbeatEventLogger, relay);
                core.heroPlayer.prepare(request);
                VolumeController volumeController = core.volumeController;
                int playbackMode = request.playbackMode;
                // The volume controller follows the request's playback mode.
                volumeController.mode.set(playbackMode);
                boundFlag.set(false);
                VideoConfig2 historyConfig = config;
                if (historyConfig.recordCallHistory) {
                    callHistory.append(formatCallEntry(core, "bindVideoSource", params.videoId));
                }
                if (historyConfig.trackTextureViews) {
                    SurfaceEventForwarder forwarder = eventForwarder;
                    String forwardedVideoId = params.videoId;
                    AtomicReference reference = playerOriginRef;
                    // The forwarder learns the origin and video so that surface events carry them.
                    forwarder.playerOrigin = reference != null ? (PlayerOrigin) reference.get() : PlayerOrigin.NO_ORIGIN;
                    forwarder.videoId = forwardedVideoId;
                }
                if (config.postBoundEvent) {
                    VideoPlayerEventBus eventBus = (VideoPlayerEventBus) eventBusRef.get();
                    if (hasEventBus(this, eventBus)) {
                        String eventVideoId = ((RichVideoPlayerParams) richVideoPlayerParamsRef.get()).videoPlayerParams.videoId;
                        PlayerState2 boundState = PlayerState2.SOURCES_BOUND;
                        eventBus.post(new PlayerStateChangedEvent(eventVideoId, boundState, null));
                    }
                }
                DebugEventRegistry debugEvents = null;
                if (config.enableLiveDebug && debugOverlayEnabled) {
                    debugEvents = (DebugEventRegistry) debugEventsProvider.get();
                }
                // The registry moves from the old id to the new one only when the ids differ,
                // ignoring case.
                if (debugEvents != null) {
                    String newVideoId = getVideoId();
                    if (oldVideoId != null && !oldVideoId.equalsIgnoreCase(newVideoId)) {
                        debugEvents.unregister(oldVideoId, this);
                    }
                    if (newVideoId != null) {
                        debugEvents.register(newVideoId, this);
                    }
                }
            }
            // Copied, and the list emptied, before any listener runs, so each pending callback
            // runs once for this bind.
            if (pendingEntry != null) {
                List items = pendingEntry.pendingCallbacks.getItems();
                List callbacks = new ArrayList<>(items);
                pendingEntry.pendingCallbacks.endIteration();
                CallbackList callbackList = pendingEntry.pendingCallbacks;
                synchronized (callbackList) {
                    // While the list is being iterated, a new backing list is swapped in instead
                    // of clearing the one the iteration reads.
                    if (callbackList.iterationDepth > 0) {
                        callbackList.readOnlyItems = Collections.unmodifiableList(callbackList.items = new ArrayList<>());
                    } else {
                        callbackList.items.clear();
                    }
                }
                for (BindListener listener : (List<BindListener>) callbacks) {
                    listener.onBind(this, richParams);
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Sets the same defaults that release restores: no core, NO_ORIGIN, INLINE_PLAYER, NO_INFO
     * channel, plus the BY_USER trigger. The heartbeat handler is created only when heartbeat is
     * enabled, and the params start empty unless keepInitialParams is on and initialParams is
     * given.
     */
    public GrootPlayer(VideoStateManager videoStateManager, Looper looper, HeroPlayerSetting heroPlayerSetting, VideoConfig2 config, PlayerExperiments experiments,
            PrefetchConfig prefetchConfig, ContextualSettingFactory contextualSettingProvider, PlayerCallLogger callLogger, PlaybackTracker playbackTracker,
            PerfMarkers perfMarkers, SessionStore sessionStore, ViewabilityTracker viewabilityTracker, ViewabilityConfig viewabilityConfig, GatekeeperStore2 gatekeepers,
            MonotonicClock clock, LazyProvider playerDependency, LazyProvider issueReporterProvider, HeroPlayerManager serviceClient, LazyProvider serviceProvider,
            SurfaceEventForwarder eventForwarder, AudioManager audioManager, PlayerTaskScheduler taskScheduler, MusicVolumeTracker volumeTracker,
            TimeSpentTracker timeSpentTracker, WatchTimeLogger watchTimeLogger, ScheduledExecutorService scheduler, PlayerDebugConfig debugConfig,
            boolean debugOverlayEnabled, LazyProvider debugEventsProvider, boolean creationFlag, boolean secondaryCreationFlag, VideoGates videoGates,
            VideoPlayerParams initialParams, PlayerOptions options, NoAudioDetector noAudioDetector) {
        VideoPlayerParams startParams = initialParams;
        List emptyList = Collections.EMPTY_LIST;
        this.listRef = new AtomicReference<>(emptyList);
        this.tagRef = new AtomicReference<>("");
        this.labelRef = new AtomicReference<>("");
        this.playerListener = new PlayerListener(this);
        this.playerCallback = new GrootPlayerCallback(this);
        this.bindSequence = new AtomicInteger(1);
        this.boundFlag = new AtomicBoolean(false);
        this.completedFlag = new AtomicBoolean(false);
        this.eventBusRef = new AtomicReference<>(null);
        this.liveProtocolInfoRef = new AtomicReference<>(null);
        this.callHistory = new StringBuilder();
        Boolean notDisabled = false;
        this.disabledRef = new AtomicReference<>(notDisabled);
        this.shouldCalculateTotalTimeSpent = false;
        this.tasks = Collections.synchronizedSet(new HashSet<>());
        this.playIntended = new AtomicBoolean(false);
        this.surfacePrepared = new AtomicBoolean(false);
        this.playBlocked = new AtomicBoolean(false);
        TraceSection.begin("FbGrootPlayer.ctor");
        try {
            this.videoStateManager = videoStateManager;
            this.playerRef = new AtomicReference<>(null);
            this.playerLoggerRef = new AtomicReference<>(null);
            this.looper = looper;
            this.handler = new Handler(looper);
            this.heroPlayerSetting = heroPlayerSetting;
            PlayerOrigin origin = PlayerOrigin.NO_ORIGIN;
            this.playerOriginRef = new AtomicReference<>(origin);
            PlayerType playerType = PlayerType.INLINE_PLAYER;
            this.playerTypeRef = new AtomicReference<>(playerType);
            PlayReason trigger = PlayReason.BY_USER;
            this.eventTriggerRef = new AtomicReference<>(trigger);
            ChannelInfo channelInfo = ChannelInfo.NO_INFO;
            this.channelInfoRef = new AtomicReference<>(channelInfo);
            this.config = config;
            this.experiments = experiments;
            this.prefetchConfig = prefetchConfig;
            this.contextualSettingProvider = contextualSettingProvider;
            this.callLogger = callLogger;
            this.playbackTracker = playbackTracker;
            this.perfMarkers = perfMarkers;
            this.sessionStore = sessionStore;
            this.viewabilityTracker = viewabilityTracker;
            this.viewabilityConfig = viewabilityConfig;
            this.gatekeepers = gatekeepers;
            this.clock = clock;
            this.playerDependency = playerDependency;
            this.issueReporterProvider = issueReporterProvider;
            this.serviceClient = serviceClient;
            this.serviceProvider = serviceProvider;
            this.audioManager = audioManager;
            this.volumeTracker = volumeTracker;
            this.timeSpentTracker = timeSpentTracker;
            this.watchTimeLogger = watchTimeLogger;
            this.mutedAtStart = new AtomicBoolean();
            this.debugConfig = debugConfig;
            this.videoGates = videoGates;
            this.debugOverlayEnabled = debugOverlayEnabled;
            this.debugEventsProvider = debugEventsProvider;
            this.options = options;
            this.noAudioDetector = noAudioDetector;
            // Needs debugConfig and config, which are assigned above; the runnable holds the new
            // handler and the playback tracker.
            if (isHeartbeatEnabled(this)) {
                Handler heartbeat = this.heartbeatHandler = new Handler(looper);
                this.heartbeatRunnable = new HeartbeatRunnable(this, heartbeat, this.playbackTracker);
            }
            // The volume is read once at construction, after audioManager and volumeTracker are
            // set; with skipMutedAtStart the flag stays false.
            if (!this.config.skipMutedAtStart) {
                this.mutedAtStart.set(getVolumePercent(this) == 0);
            }
            VideoConfig2 videoConfig = this.config;
            if (videoConfig.recordCallHistory) {
                this.callHistory.append(formatCallEntry(null, StringTable.get(41), Ids.identity(this)));
            }
            if (videoConfig.trackBindSkips) {
                this.bindState = new BindState(this);
            }
            this.scheduler = scheduler;
            // The forwarder is kept only when trackTextureViews is on, so setEventBus and bind
            // skip it otherwise.
            if (this.config.trackTextureViews) {
                this.eventForwarder = eventForwarder;
            } else {
                this.eventForwarder = null;
            }
        } finally {
            TraceSection.end();
        }
        this.taskScheduler = taskScheduler;
        this.treatAsLive = new AtomicBoolean(false);
        this.creationFlag = creationFlag;
        this.secondaryCreationFlag = secondaryCreationFlag;
        RichVideoPlayerParamsBuilder builder = new RichVideoPlayerParamsBuilder();
        VideoConfig2 paramsConfig = this.config;
        if (paramsConfig.keepInitialParams == null) {
            paramsConfig.keepInitialParams = ((MobileConfig) Injector.getInstance(0, 41425, paramsConfig.injection)).getBoolean(281857233060570L);
        }
        // The cached remote flag decides whether initialParams is kept; a null initialParams
        // always falls back to empty params.
        builder.videoPlayerParams = !paramsConfig.keepInitialParams.booleanValue() || initialParams == null ? VideoPlayerParams.newBuilder().build() : startParams;
        RichVideoPlayerParams richVideoPlayerParams = builder.build();
        this.richVideoPlayerParamsRef = new AtomicReference<>(richVideoPlayerParams);
    }

    /** Which of the player's optional logging, tracking and looping behaviours are on. */
    public static final class PlayerFlags extends VideoFeatureFlags {
        public PlayerFlags() {
            // Passes null to the base constructor; every flag field below starts false, as Java
            // booleans do.
            super(null);
        }

        public boolean isAutoLoopEnabled;
        public boolean isLoopCountTrackingEnabled;
        public boolean isPlaybackInfoEnabled;
        public boolean isRepresentationLoggingEnabled;
        public boolean isResolutionTrackingEnabled;
        public boolean isSeekResetEnabled;
        public boolean isSocialPluginEnabled;
        public boolean isStartTimeTrackingEnabled;
        public boolean isVideoSpecLoggingEnabled;
        public boolean surfaceTrackingEnabled;
    }
}
