/*
 * Records video playback performance as QuickPerformanceLogger markers. Each player event
 * (request, start, pause, rebuffer, seek, error) builds a string map of annotations and writes it
 * to a marker keyed either by the video id's hash or by computeMarkerId's hash of id, origin, type
 * and player id. logVideoStart opens a per-playback marker that logStartedPlaying, logPause and
 * logRebufferEnd later annotate and end, and these play-state calls also forward to
 * logPlayerEvent, which starts, annotates and ends a second marker for each event. For live videos
 * a separate long trace is opened with a collector timer and closed by endTrace, which reports it
 * only if it lasted at least the configured timeout. The lazily built singleton shares its timers,
 * previous-video id and current-video flags across all these calls.
 */
package app.livingroom;

import android.os.Handler;
import android.os.SystemClock;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.profilo.core.ProvidersRegistry;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class VideoPerfLogger extends VideoEventLogger {
    /**
     * These three fields are reset together by logPlayerEvent, both on STARTED_PLAYING, PAUSE and
     * REBUFFER_END and whenever a different video id arrives; volatile makes those writes visible
     * across threads.
     */
    public volatile boolean mHasStarted;
    public volatile boolean mIsPauseLogged;
    public volatile String mCurrentVideoId;
    private ScopeSnapshot mComponentContext;
    public final Handler mHandler;
    public final QuickPerformanceLogger mQuickPerformanceLogger;
    public final Clock4 mWallClock;
    /**
     * May be null; shouldLog and logVideoStart both check for null before using it.
     */
    public volatile StoriesTracker mStoriesTracker;
    private final ActivityProvider mSessionManager;
    public final BroadcastRegistrarFactory mBroadcastRegistry;
    /**
     * Id of the live video whose long trace is open, or null when none is; endTrace clears it and
     * logVideoStart sets it.
     */
    public String mPrevVideoId;
    public final Clock4 mMonotonicClock;
    public final GatekeeperStore2 mTraceConfig;
    /**
     * Pending CollectorTask for the open live trace; endTrace cancels it and sets it to null.
     */
    public ScheduledFuture mCollectorTimer;
    /**
     * Delay before CollectorTask runs, read from config with 1200000 ms (20 minutes) as the second
     * argument.
     */
    public final long mCollectorDelayMs;
    private GatekeeperStore mMobileConfig;
    /**
     * Pending PauseTimeoutTask set by logPause; logVideoStart cancels it when the same live video
     * resumes, and endTrace cancels it otherwise.
     */
    public ScheduledFuture mPauseTimer;
    private final long mPauseDelayMs;
    /**
     * Minimum trace length in ms; endTrace reports shorter traces as cancelled instead of ended.
     */
    private final long mTraceTimeoutMs;
    /**
     * Taken from mMonotonicClock and compared in endTrace against the same clock, so wall-clock
     * changes cannot distort the measured length.
     */
    public long mTraceStartTimeStampMonotonicMs;
    /**
     * When true, logPlaybackStart and logVideoStart add is_low_latency and connection_quality
     * annotations and forward them to logPlayerEvent.
     */
    private final boolean mIsLowLatencyEnabled;
    public final boolean mIsExtendedLoggingEnabled;
    private static volatile VideoPerfLogger sInstance;

    /**
     * Reads every delay, timeout and flag from config once, into final fields, then subscribes to
     * the user-left-app broadcast. The broadcast's AppStateListener runs on mHandler.
     */
    private VideoPerfLogger(final InjectorContext injectorContext, final GatekeeperStore2 mTraceConfig) {
        // This context is what ServiceLocator.get later receives when fetching the scheduler and
        // the connection manager.
        this.mComponentContext = new ScopeSnapshot(2, injectorContext);
        this.mQuickPerformanceLogger = PerfLoggerProvider2.getInstance(injectorContext);
        this.mSessionManager = NetworkStateMonitor.get(injectorContext);
        this.mWallClock = ClockProvider.getWallClock(injectorContext);
        this.mMonotonicClock = ClockProvider.getMonotonicClock(injectorContext);
        this.mBroadcastRegistry = BroadcastProvider.getInstance(injectorContext);
        this.mHandler = HandlerProvider.getHandler(injectorContext);
        this.mMobileConfig = MobileConfigProvider.getInstance(injectorContext);
        this.mTraceConfig = mTraceConfig;
        ((ExperimentConfig3)this.mMobileConfig).getLong(566188358829598L, 1200000);
        this.mCollectorDelayMs = ((ExperimentConfig3)this.mMobileConfig).getLong(566188358764061L, 1200000);
        this.mPauseDelayMs = ((ExperimentConfig3)this.mMobileConfig).getLong(566188358895135L, 10000);
        this.mTraceTimeoutMs = ((ExperimentConfig3)this.mMobileConfig).getLong(566188358960672L, 120000);
        this.mIsLowLatencyEnabled = ((ExperimentConfig3)this.mMobileConfig).getBoolean(288308276961655L);
        this.mIsExtendedLoggingEnabled = ((ExperimentConfig3)this.mMobileConfig).getBoolean(283944583498857L);
        this.mPrevVideoId = null;
        // mHandler is already assigned above, so setHandler receives it; build().start() starts
        // delivery of the broadcast.
        final EventSubscriptionBuilder subscriptionBuilder = this.mBroadcastRegistry.newBuilder();
        subscriptionBuilder.addAction("com.facebook.common.appstate.AppStateManager.USER_LEFT_APP", new AppStateListener(this));
        subscriptionBuilder.setHandler(this.mHandler);
        subscriptionBuilder.build().start();
    }

    // Returns 0 when there is no video id, which callers treat as "do not log".
    public static int computeMarkerId(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType) {
        if (Strings.isNullOrEmpty(s)) {
            return 0;
        }
        return StringUtil2.concatAll(s, ":", playerOrigin.getName(), ":", playerType.toString(), ":", Long.toString(n)).hashCode();
    }

    /**
     * Double-checked locking on the volatile sInstance: the unsynchronized read skips the lock
     * once the instance exists, and the lock stops two threads from building it.
     */
    public static final VideoPerfLogger getInstance(final InjectorContext injectorContext) {
        if (VideoPerfLogger.sInstance == null) {
            synchronized (VideoPerfLogger.class) {
                // If enter returns null nothing is built, and the method returns whatever
                // sInstance holds, which may still be null.
                final ScopeGuard scopeGuard = ScopeGuard.enter(VideoPerfLogger.sInstance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        // The instance is built from the application injector rather than the
                        // caller's, so it is not tied to the caller's scope.
                        final InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        VideoPerfLogger.sInstance = new VideoPerfLogger(applicationInjector, GatekeeperProvider.getInstance(applicationInjector));
                    }
                    finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return VideoPerfLogger.sInstance;
    }

    /**
     * Writes each map entry as one annotation on the marker (n, n2). Keys and values are cast to
     * String, so a non-String entry throws ClassCastException; an empty map adds nothing.
     */
    public static void annotateMarker(final VideoPerfLogger videoPerfLogger, final int n, final int n2, final Map map) {
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            videoPerfLogger.mQuickPerformanceLogger.markerAnnotate(n, n2, (String)entry.getKey(), (String)entry.getValue());
        }
    }

    /**
     * Closes the live trace. It clears mPrevVideoId and cancels both timers before deciding the
     * marker's outcome. cancel(false) lets a task that is already running finish.
     */
    public static void endTrace(final VideoPerfLogger videoPerfLogger, final short s) {
        videoPerfLogger.mPrevVideoId = null;
        if (videoPerfLogger.mCollectorTimer != null) {
            videoPerfLogger.mCollectorTimer.cancel(false);
            videoPerfLogger.mCollectorTimer = null;
        }
        if (videoPerfLogger.mPauseTimer != null) {
            videoPerfLogger.mPauseTimer.cancel(false);
            videoPerfLogger.mPauseTimer = null;
        }
        if (TraceEnabledCheck.isEnabled(11862019)) {
            // Traces shorter than the timeout are discarded instead of reported.
            if (videoPerfLogger.mMonotonicClock.now() - videoPerfLogger.mTraceStartTimeStampMonotonicMs >= videoPerfLogger.mTraceTimeoutMs) {
                // Example: trace started at 1000 ms and now is 50000 ms, so the elapsed time is
                // 49000, which is below the 120000 default, and the marker is cancelled; at 121000
                // ms or later it is ended with the given action.
                videoPerfLogger.mQuickPerformanceLogger.markerEnd(11862019, s);
            }
            else {
                videoPerfLogger.mQuickPerformanceLogger.markerCancel(11862019);
            }
        }
    }

    /**
     * n is the stall count and n2 the total stall time. (n3, n4, n5) and (n6, n7, n8) are
     * position, start and end of the first and last stall. A negative position, for example -1,
     * leaves that stall's entry out.
     */
    private static void putStallMetrics(final ImmutableMap.Builder builder, final int n, final int n2, final long n3, final long n4, final long n5, final long n6, final long n7, final long n8) {
        builder.put("stall_time", Integer.toString(n2));
        builder.put("stall_count", Integer.toString(n));
        if (n3 >= 0L) {
            // Example value: position=3000;start_time=100;end_time=400.
            builder.put("first_stall", StringFormatUtil.formatStrLocaleSafe("position=%d;start_time=%d;end_time=%d", new Object[] { n3, n4, n5 }));
        }
        if (n6 >= 0L) {
            builder.put("last_stall", StringFormatUtil.formatStrLocaleSafe("position=%d;start_time=%d;end_time=%d", new Object[] { n6, n7, n8 }));
        }
    }

    /**
     * Adds stall annotations with prefix s, for example "before_started_playing_stall_time". A
     * null holder or null StallInfo adds nothing. Stall time is converted from seconds to ms: 1.5f
     * becomes 1500.
     */
    private static void putStallDetails(final ImmutableMap.Builder builder, final StallInfoHolder stallInfoHolder, final String s) {
        if (stallInfoHolder != null) {
            final StallInfo stallInfo = stallInfoHolder.getStallInfo();
            if (stallInfo != null) {
                builder.put(StringUtil2.concat(s, "stall_time"), Integer.toString((int)(stallInfo.stallTimeSec * 1000.0f)));
                builder.put(StringUtil2.concat(s, "stall_count"), Integer.toString(stallInfo.stallCount));
                builder.put(StringUtil2.concat(s, "is_stalling"), Boolean.toString(stallInfo.isStalling));
                final StallEvent firstStall = stallInfo.firstStall;
                if (firstStall != null) {
                    // end_time is derived as startTime + duration: a start of 200 and a duration
                    // of 50 give end_time=250.
                    builder.put(StringUtil2.concat(s, "first_stall"), StringFormatUtil.formatStrLocaleSafe("position=%d;start_time=%d;end_time=%d", new Object[] { firstStall.position, firstStall.startTime, firstStall.startTime + firstStall.duration }));
                }
                final StallEvent lastStall = stallInfo.lastStall;
                if (lastStall != null) {
                    builder.put(StringUtil2.concat(s, "last_stall"), StringFormatUtil.formatStrLocaleSafe("position=%d;start_time=%d;end_time=%d", new Object[] { lastStall.position, lastStall.startTime, lastStall.startTime + lastStall.duration }));
                }
            }
        }
    }

    private static boolean isBitMaskEnabled(final int n) {
        return false;
    }

    public static boolean isTracingEnabled() {
        // True if any one of the three checks passes; the per-playback marker annotations depend
        // on it.
        return TraceEnabledCheck.isEnabled(1900557) || isBitMaskEnabled(ProvidersRegistry.getBitMaskFor("transient_network_data")) || GatingCheck.isEnabled(30539787);
    }

    /**
     * Broader than isTracingEnabled: the config flag, or an active stories tracker, also enables
     * the per-event markers written by logPlayerEvent, logSeek and logError.
     */
    public static boolean shouldLog(final VideoPerfLogger videoPerfLogger) {
        final boolean traceConfigEnabled = videoPerfLogger.mTraceConfig.get(462, false);
        return isTracingEnabled() || traceConfigEnabled || (videoPerfLogger.mStoriesTracker != null && StoriesTracker.isActive());
    }

    /** A back press on a video closes its perf marker, as any event keyed by the video's id does. */
    public final void logBackPressed(final String videoId) {
        logVideoIdEvent(videoId);
    }

    /**
     * Writes a one-shot marker keyed by the hash of the id alone: start, annotate with video_id,
     * end with action 247. It then calls endTrace, which closes any open live trace whatever its
     * video id.
     */
    public final void logVideoIdEvent(final String s) {
        if (isTracingEnabled() && s != null) {
            final int hashCode = s.hashCode();
            this.mQuickPerformanceLogger.markerStart(1900568, hashCode);
            final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
            builder.put("video_id", s);
            annotateMarker(this, 1900568, hashCode, builder.build());
            this.mQuickPerformanceLogger.markerEnd(1900568, hashCode, (short)247);
            endTrace(this, (short)247);
        }
    }

    /**
     * Marks a point named event on the marker of the video's id, when tracing is on; data, when
     * given, annotates the point.
     */
    public final void markEvent(final String event, final String videoId, final PlayerOrigin playerOrigin, final String data) {
        if (isTracingEnabled() && videoId != null) {
            // Uses the same key as logVideoIdEvent, the id's hash alone, not computeMarkerId.
            final int hashCode = videoId.hashCode();
            this.mQuickPerformanceLogger.markerPoint(1900568, hashCode, event);
            if (data != null) {
                this.mQuickPerformanceLogger.markerAnnotate(1900568, hashCode, event, data);
            }
        }
    }

    /**
     * Forwards a PLAY_REQUESTED event: n2 is the streaming format, n3 goes in as both position and
     * absolute position, n4 is the bitrate, b is is_ad and n5 is the mos score.
     */
    public final void logPlayRequested(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType, final Integer n2, final int n3, final boolean b, final int n4, final float n5) {
        // A zero id means the video id is null or empty; such calls write nothing.
        if (computeMarkerId(s, n, playerOrigin, playerType) != 0) {
            logPlayerEvent(this, VisibilityState2.PLAY_REQUESTED, s, n, playerOrigin, playerType, null, n2, null, null, 0, n3, n3, 0L, null, n4, null, 0, null, -1, null, Boolean.toString(b), null, null, n5);
        }
    }

    /**
     * Same argument mapping as logPlayRequested; only the state written differs.
     */
    public final void logPlaybackEvent(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType, final Integer n2, final int n3, final boolean b, final int n4, final float n5) {
        if (computeMarkerId(s, n, playerOrigin, playerType) != 0) {
            logPlayerEvent(this, VisibilityState2.PLAYBACK_EVENT, s, n, playerOrigin, playerType, null, n2, null, null, 0, n3, n3, 0L, null, n4, null, 0, null, -1, null, Boolean.toString(b), null, null, n5);
        }
    }

    /**
     * Closes the per-playback marker opened by logVideoStart with action 247, adding stall details
     * first when tracing is on. The end is called even when tracing is off.
     */
    public final void logStartedPlaying(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType, final Integer n2, final StallInfoHolder stallInfoHolder, final boolean b) {
        final int computeMarkerId = computeMarkerId(s, n, playerOrigin, playerType);
        if (computeMarkerId != 0) {
            if (isTracingEnabled()) {
                final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
                putStallDetails(builder, stallInfoHolder, "before_started_playing_");
                annotateMarker(this, 1900557, computeMarkerId, builder.build());
            }
            this.mQuickPerformanceLogger.markerEnd(1900557, computeMarkerId, (short)247);
            logPlayerEvent(this, VisibilityState2.STARTED_PLAYING, s, n, playerOrigin, playerType, null, n2, null, null, 0, 0, 0, 0L, null, 0, null, 0, null, -1, null, Boolean.toString(b), null, null, -1.0f);
            // s is non-null here because computeMarkerId returned non-zero. Starting a video other
            // than the traced live one ends that live trace.
            if (!s.equals(this.mPrevVideoId)) {
                endTrace(this, (short)247);
            }
        }
    }

    /**
     * s2 is the play version, s3 and n2 are the quality label and bitrate, s4 and n3 the next
     * quality label and bitrate, n4 the position, and b and b2 the gaming and ad flags.
     */
    public final void logGamingVideoStart(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType, final String s2, final int n2, final String s3, final int n3, final String s4, final int n4, final boolean b, final boolean b2, final float n5) {
        final int computeMarkerId = computeMarkerId(s, n, playerOrigin, playerType);
        if (computeMarkerId != 0) {
            if (isTracingEnabled()) {
                this.mQuickPerformanceLogger.markerAnnotate(1900557, computeMarkerId, "is_gaming_video", Boolean.toString(b));
            }
            logPlayerEvent(this, VisibilityState2.GAMING_VIDEO_START, s, n, playerOrigin, playerType, s2, null, null, null, 0, n4, n4, 0L, s3, n2, s4, n3, null, -1, Boolean.toString(b), Boolean.toString(b2), null, null, n5);
        }
    }

    /**
     * One-shot marker keyed by the video id's hash: it starts, annotates and ends with action 2 in
     * one call. player_id is fixed at "0".
     */
    public final void logSeek(final String s, final PlayerOrigin playerOrigin, final PlayerType playerType, final int n, final int n2, final boolean b) {
        if (shouldLog(this) && s != null) {
            final int hashCode = s.hashCode();
            this.mQuickPerformanceLogger.markerStart(1900578, hashCode);
            final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
            builder.put("state", PlayerStateNames.getName(VisibilityState2.SEEK));
            // time_ms here comes from the wall clock, while logError and logPlayerEvent use
            // SystemClock.elapsedRealtime, so the values are not on the same time base.
            builder.put("time_ms", Long.toString(this.mWallClock.now()));
            builder.put("video_id", s);
            builder.put("before_seek_video_position_ms", Integer.toString(n));
            builder.put("video_position_ms", Integer.toString(n2));
            builder.put("player_id", "0");
            builder.put("from_user", Boolean.toString(b));
            if (playerOrigin != null) {
                builder.put("player_origin", playerOrigin.getName());
            }
            if (playerType != null) {
                builder.put("player_type", playerType.toString());
            }
            annotateMarker(this, 1900578, hashCode, builder.build());
            this.mQuickPerformanceLogger.markerEnd(1900578, hashCode, (short)2);
        }
    }

    /**
     * Same one-shot pattern as logSeek, with error annotations; s2 and s3 are added only when
     * non-null. Afterwards it ends any open live trace with action 2.
     */
    public final void logError(final String s, final String s2, final String s3) {
        if (shouldLog(this) && s != null) {
            final int hashCode = s.hashCode();
            this.mQuickPerformanceLogger.markerStart(1900578, hashCode);
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("state", PlayerStateNames.getName(VisibilityState2.ERROR));
            hashMap.put("time_ms", Long.toString(SystemClock.elapsedRealtime()));
            hashMap.put("video_id", s);
            hashMap.put("player_id", "0");
            if (s2 != null) {
                hashMap.put("error_domain", s2);
            }
            if (s3 != null) {
                hashMap.put(StringConstants3.$const$string(76), s3);
            }
            annotateMarker(this, 1900578, hashCode, hashMap);
            this.mQuickPerformanceLogger.markerEnd(1900578, hashCode, (short)2);
            endTrace(this, (short)2);
        }
    }

    public QuickPerformanceLogger getQuickPerformanceLogger() {
        return this.mQuickPerformanceLogger;
    }

    /**
     * Argument mapping: s2 play version, n3 streaming format, n4 duration, n5 position, n6
     * absolute position, n7 blackscreen duration, s3 and n8 quality label and bitrate, s4 and n9
     * next ones, s5 surface id, n10 stream type, s6 to s9 gaming, ad, low-latency and
     * connection-quality strings, n11 mos score.
     */
    public static void logPlayerEvent(final VideoPerfLogger videoPerfLogger, final Integer n, final String s, final long n2, final PlayerOrigin playerOrigin, final PlayerType playerType, final String s2, final Integer n3, final PlayReason playReason, final DebugInfoProvider2 debugInfoProvider2, final int n4, final int n5, final long n6, final long n7, final String s3, final int n8, final String s4, final int n9, final String s5, final Integer n10, final String s6, final String s7, final String s8, final String s9, final float n11) {
        if (shouldLog(videoPerfLogger)) {
            // These three states reset the current-video flags. Any other state resets them only
            // when the video id changes, and then records the new id.
            if (n == VisibilityState2.STARTED_PLAYING || n == VisibilityState2.PAUSE || n == VisibilityState2.REBUFFER_END) {
                videoPerfLogger.mCurrentVideoId = null;
                videoPerfLogger.mIsPauseLogged = false;
                videoPerfLogger.mHasStarted = false;
            }
            else if (!s.equals(videoPerfLogger.mCurrentVideoId)) {
                videoPerfLogger.mCurrentVideoId = s;
                videoPerfLogger.mIsPauseLogged = false;
                videoPerfLogger.mHasStarted = false;
            }
            // The key is the id's hash alone, so every player showing the same video writes to the
            // same marker key; player_id tells them apart.
            final int hashCode = s.hashCode();
            videoPerfLogger.mQuickPerformanceLogger.markerStart(1900578, hashCode);
            final String playerId = Long.toString(n2);
            Boolean isLive = null;
            if (debugInfoProvider2 != null) {
                isLive = debugInfoProvider2.isLive();
            }
            // playerOrigin is dereferenced without a check, so it must be non-null.
            final String originName = playerOrigin.getName();
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("time_ms", Long.toString(SystemClock.elapsedRealtime()));
            hashMap.put("player_id", playerId);
            hashMap.put("state", PlayerStateNames.getName(n));
            hashMap.put("video_position_ms", Integer.toString(n5));
            hashMap.put("video_absolute_position_ms", Long.toString(n6));
            hashMap.put("video_blackscreen_duration_ms", Long.toString(n7));
            if (s != null) {
                hashMap.put("video_id", s);
            }
            if (n3 != null) {
                hashMap.put("streaming_format", StreamingFormatNames.getName(n3));
            }
            // Zero or negative values act as "unknown" and are left out; the same applies to both
            // bitrates.
            if (n4 > 0) {
                hashMap.put("video_duration_ms", Integer.toString(n4));
            }
            if (isLive != null) {
                hashMap.put("is_live", isLive.toString());
            }
            if (n8 > 0) {
                hashMap.put("bitrate", Integer.toString(n8));
            }
            if (s3 != null) {
                hashMap.put("quality_label", s3);
            }
            if (n9 > 0) {
                hashMap.put("next_bitrate", Integer.toString(n9));
            }
            if (s4 != null) {
                hashMap.put("next_quality_label", s4);
            }
            if (originName != null) {
                hashMap.put("player_origin", originName);
            }
            // Callers pass -1.0f to omit the score; 0.0 is still written.
            if (n11 >= 0.0f) {
                hashMap.put("mosScore", Float.toString(n11));
            }
            if (playerType != null) {
                hashMap.put("player_type", playerType.toString());
            }
            String s10 = null;
            // Only the autoplay and by-user reasons are recorded; any other reason value leaves
            // play_reason out.
            if (playReason != null) {
                final String value = playReason.value;
                if (value != null && (PlayReason.BY_AUTOPLAY.value.equals(value) || PlayReason.BY_USER.value.equals(value))) {
                    s10 = value;
                }
            }
            if (s10 != null) {
                hashMap.put("play_reason", s10);
            }
            if (s2 != null) {
                hashMap.put("play_version", s2);
            }
            if (s5 != null) {
                hashMap.put("surface_id", s5);
            }
            // -1 means no stream type; callers pass it when they have none.
            if (!FlagUtils.isEqual(n10, -1)) {
                hashMap.put("stream_type", StreamTypeNames.getName(n10));
            }
            if (s6 != null) {
                hashMap.put("is_gaming_video", s6);
            }
            if (s7 != null) {
                hashMap.put("is_ad", s7);
            }
            if (s8 != null) {
                hashMap.put("is_low_latency", s8);
            }
            if (s9 != null) {
                hashMap.put("connection_quality", s9);
            }
            annotateMarker(videoPerfLogger, 1900578, hashCode, hashMap);
            videoPerfLogger.mQuickPerformanceLogger.markerEnd(1900578, hashCode, (short)2);
        }
    }

    /**
     * Adds start annotations to the per-playback marker when tracing is on, then forwards a
     * PLAYBACK_START event. playReason is dereferenced here, so it must be non-null.
     */
    public final void logPlaybackStart(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType, final Integer n2, final Integer n3, final int n4, final String s2, final StallInfoHolder stallInfoHolder, final int n5, final long n6, final PlayReason playReason, final boolean b, final boolean b2, final float n7) {
        final int computeMarkerId = computeMarkerId(s, n, playerOrigin, playerType);
        if (computeMarkerId != 0) {
            if (isTracingEnabled()) {
                final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
                builder.put("start_bitrate", Integer.toString(n4));
                builder.put("start_video_time_position_ms", Integer.toString(n5));
                builder.put("start_event_trigger_type", playReason.value);
                builder.put("video_start_absolute_position_ms", Long.toString(n6));
                // Names are added only when a lookup returns non-null, because
                // ImmutableMap.Builder rejects null values.
                if (!FlagUtils.isEqual(n2, -1) && StreamTypeNames.getName(n2) != null) {
                    builder.put("stream_type", StreamTypeNames.getName(n2));
                }
                if (n3 != null && StreamingFormatNames.getName(n3) != null) {
                    builder.put("streaming_format", StreamingFormatNames.getName(n3));
                }
                putStallDetails(builder, stallInfoHolder, "before_started_playing_");
                if (this.mIsLowLatencyEnabled) {
                    builder.put("is_low_latency", Boolean.toString(b2));
                    builder.put("connection_quality", ((FbDataConnectionManager)ServiceLocator.get(1, 27483, this.mComponentContext)).A08().name());
                }
                annotateMarker(this, 1900557, computeMarkerId, builder.build());
            }
            // The connection quality is looked up a second time here, independently of the
            // annotation above.
            logPlayerEvent(this, VisibilityState2.PLAYBACK_START, s, n, playerOrigin, playerType, null, n3, playReason, null, 0, n5, n6, 0L, s2, n4, null, 0, null, n2, null, Boolean.toString(b), this.mIsLowLatencyEnabled ? Boolean.toString(b2) : null, this.mIsLowLatencyEnabled ? ((FbDataConnectionManager)ServiceLocator.get(1, 27483, this.mComponentContext)).A08().name() : null, n7);
        }
    }

    /**
     * Ends the per-playback marker with action 237, after annotating stall metrics and end
     * positions when tracing is on, then logs a PAUSE event. For a live trace it then (re)arms the
     * pause timer. playReason must be non-null.
     */
    public final void logPause(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType, final String s2, final Integer n2, final int n3, final String s3, final int n4, final int n5, final long n6, final int n7, final PlayReason playReason, final boolean b, final int n8, final int n9, final long n10, final long n11, final long n12, final long n13, final long n14, final long n15, final long n16, final boolean b2, final float n17) {
        final int computeMarkerId = computeMarkerId(s, n, playerOrigin, playerType);
        if (computeMarkerId != 0) {
            if (isTracingEnabled()) {
                final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
                putStallMetrics(builder, n8, n9, n10, n11, n12, n13, n14, n15);
                builder.put("last_bitrate", Integer.toString(n3));
                // n4 in ms, truncated to whole seconds: 2500 becomes 2.5f, which becomes 2.
                builder.put("duration", Integer.toString((int)(n4 / 1000.0f)));
                builder.put("last_start_video_time_position_ms", Integer.toString(n7));
                builder.put("end_video_time_position_ms", Integer.toString(n5));
                builder.put("pause_event_trigger_type", playReason.value);
                builder.put("video_pause_absolute_position_ms", Long.toString(n6));
                builder.put("is_gaming_video", Boolean.toString(b));
                builder.put("is_ad", Boolean.toString(b2));
                annotateMarker(this, 1900557, computeMarkerId, builder.build());
            }
            this.mQuickPerformanceLogger.markerEnd(1900557, computeMarkerId, (short)237);
            logPlayerEvent(this, VisibilityState2.PAUSE, s, n, playerOrigin, playerType, s2, n2, playReason, null, n4, n5, n6, n16, s3, n3, null, 0, null, -1, Boolean.toString(b), Boolean.toString(b2), null, null, n17);
            // Replaces any earlier timer, so only the latest pause's PauseTimeoutTask stays
            // scheduled, mPauseDelayMs (10000 ms as the config's second argument) after this
            // pause.
            if (TraceEnabledCheck.isEnabled(11862019)) {
                if (this.mPauseTimer != null) {
                    this.mPauseTimer.cancel(false);
                }
                this.mPauseTimer = ((ScheduledExecutorService)ServiceLocator.get(0, 33961, this.mComponentContext)).schedule(new PauseTimeoutTask(this), this.mPauseDelayMs, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Ends the per-playback marker with action 238 and logs REBUFFER_END. n4 is used as the
     * duration and also as both the position and the absolute position in logPlayerEvent.
     */
    public final void logRebufferEnd(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType, final String s2, final Integer n2, final int n3, final String s3, final int n4, final boolean b, final int n5, final int n6, final long n7, final long n8, final long n9, final long n10, final long n11, final long n12, final boolean b2, final float n13) {
        final int computeMarkerId = computeMarkerId(s, n, playerOrigin, playerType);
        if (computeMarkerId != 0) {
            if (isTracingEnabled()) {
                final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
                putStallMetrics(builder, n5, n6, n7, n8, n9, n10, n11, n12);
                builder.put("last_bitrate", Integer.toString(n3));
                // Same ms-to-seconds truncation as logPause: 999 becomes 0.
                builder.put("duration", Integer.toString((int)(n4 / 1000.0f)));
                builder.put("is_gaming_video", Boolean.toString(b));
                annotateMarker(this, 1900557, computeMarkerId, builder.build());
            }
            this.mQuickPerformanceLogger.markerEnd(1900557, computeMarkerId, (short)238);
            logPlayerEvent(this, VisibilityState2.REBUFFER_END, s, n, playerOrigin, playerType, s2, n2, null, null, n4, n4, n4, 0L, s3, n3, null, 0, null, -1, null, Boolean.toString(b2), null, null, n13);
            // A rebuffer end closes any open live trace with the same action 238.
            endTrace(this, (short)238);
        }
    }

    /**
     * Opens the per-playback marker that logStartedPlaying, logPause and logRebufferEnd close. It
     * also feeds the stories tracker, and for live videos starts or resumes the long trace.
     */
    public final void logVideoStart(final String s, final long n, final PlayerOrigin playerOrigin, final PlayerType playerType, final String s2, final Integer n2, final PlayReason playReason, final DebugInfoProvider2 debugInfoProvider2, final int n3, final boolean b, final boolean b2, final PlayReason playReason2, final boolean b3) {
        final int computeMarkerId = computeMarkerId(s, n, playerOrigin, playerType);
        if (computeMarkerId != 0) {
            if (this.mStoriesTracker != null) {
                final StoriesTracker mStoriesTracker = this.mStoriesTracker;
                int n4;
                // Chooses the stories marker from the origin's surface: the stories surface gets
                // one id, every other surface the other.
                if (PlayerSurface.FB_STORIES.toString().equals(playerOrigin.surface)) {
                    n4 = 1900598;
                }
                else {
                    n4 = 1900596;
                }
                // The chosen marker is started only if the tracker was inactive. If it is still
                // inactive after the start, the marker is ended at once with action 2; otherwise a
                // DelayedMarkerTask is posted 120000 ms later on the tracker's handler.
                if (!StoriesTracker.isActive()) {
                    mStoriesTracker.logger.markerStart(n4, false);
                    if (!StoriesTracker.isActive()) {
                        mStoriesTracker.logger.markerEnd(n4, (short)2);
                    }
                    else {
                        mStoriesTracker.handler.postDelayed(new DelayedMarkerTask(mStoriesTracker, n4), 120000L);
                    }
                }
            }
            if (isTracingEnabled() && !PlayerType.FULL_SCREEN_PLAYER.equals(playerType)) {
                // A non-full-screen start ends the full-screen marker for the same video, player
                // id and origin with action 171. That marker's key is rebuilt with
                // FULL_SCREEN_PLAYER as the type.
                this.mQuickPerformanceLogger.markerEnd(1900557, computeMarkerId(s, n, playerOrigin, PlayerType.FULL_SCREEN_PLAYER), (short)171);
            }
            // Started whether or not tracing is on, so the later markerEnd calls have a matching
            // start.
            this.mQuickPerformanceLogger.markerStart(1900557, computeMarkerId);
            if (isTracingEnabled()) {
                // ImmutableMap.Builder rejects nulls, so s2, playerType, playReason2 and its value
                // must be non-null when tracing is on.
                final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
                builder.put("player_version", s2);
                builder.put("video_id", s);
                builder.put("player_type", playerType.toString());
                builder.put("player_origin", playerOrigin.getName());
                builder.put("requested_playing_start_video_time_position_ms", Integer.toString(n3));
                builder.put("start_event_trigger_type", playReason2.value);
                builder.put("is_gaming_video", Boolean.toString(b));
                builder.put("is_ad", Boolean.toString(b2));
                final String appSessionId = this.mSessionManager.appSessionId;
                if (appSessionId != null) {
                    builder.put("app_session_id", appSessionId);
                }
                if (playReason != null) {
                    final String value = playReason.value;
                    if (value != null) {
                        builder.put("original_play_reason", value);
                    }
                }
                if (debugInfoProvider2 != null) {
                    builder.put("is_live_streaming", debugInfoProvider2.isLive() ? "1" : "0");
                }
                if (this.mIsLowLatencyEnabled) {
                    builder.put("is_low_latency", Boolean.toString(b3));
                    builder.put("connection_quality", ((FbDataConnectionManager)ServiceLocator.get(1, 27483, this.mComponentContext)).A08().name());
                }
                annotateMarker(this, 1900557, computeMarkerId, builder.build());
            }
            logPlayerEvent(this, VisibilityState2.VIDEO_START, s, n, playerOrigin, playerType, s2, n2, playReason, debugInfoProvider2, 0, n3, n3, 0L, null, 0, null, 0, null, -1, Boolean.toString(b), Boolean.toString(b2), this.mIsLowLatencyEnabled ? Boolean.toString(b3) : null, this.mIsLowLatencyEnabled ? ((FbDataConnectionManager)ServiceLocator.get(1, 27483, this.mComponentContext)).A08().name() : null, -1.0f);
            // A non-live start, or a null debug provider, leaves the live trace as it is.
            if (debugInfoProvider2 != null && debugInfoProvider2.isLive()) {
                // Resuming the same live video only cancels the pending pause timeout.
                if (this.mPrevVideoId != null && this.mPrevVideoId.equals(s) && this.mPauseTimer != null) {
                    this.mPauseTimer.cancel(false);
                    this.mPauseTimer = null;
                    return;
                }
                // Any earlier live trace is closed before a new one opens; this also clears
                // mPrevVideoId until it is set again below.
                endTrace(this, (short)2);
                if (!isBitMaskEnabled(ProvidersRegistry.getBitMaskFor("transient_network_data"))) {
                    this.mQuickPerformanceLogger.markerStart(11862019, false);
                }
                // The previous id, start time and collector timer are recorded only when the
                // marker is enabled, so endTrace and the resume check above see state only for
                // traces that are actually running.
                if (TraceEnabledCheck.isEnabled(11862019)) {
                    this.mPrevVideoId = s;
                    this.mTraceStartTimeStampMonotonicMs = this.mMonotonicClock.now();
                    this.mCollectorTimer = ((ScheduledExecutorService)ServiceLocator.get(0, 33961, this.mComponentContext)).schedule(new CollectorTask(this), this.mCollectorDelayMs, TimeUnit.MILLISECONDS);
                }
            }
        }
    }
}
