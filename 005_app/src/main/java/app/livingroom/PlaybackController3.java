/*
 * Controls one video player: it binds a video to the underlying player, drives play, pause, seek,
 * volume, mute and resolution changes, and keeps its own PlayerState2, which it publishes on the
 * rich video player event bus. setAndPostPlayerState is the hub. Entering PLAYING schedules the
 * pending player tasks and starts time-spent tracking, cache tracking and no-audio detection;
 * leaving PLAYING cancels those tasks and stops detection. play() works with the shared
 * PlayerRegistry and PlayerPool, so that other prepared players are paused or this one is refused.
 * Audio focus is requested and abandoned under a lock on the AudioManager, either inline or posted
 * to the playback handler depending on a gate. setVideoPath must bind a video with a URI before
 * play or pause do anything, since both return early without one.
 */
package app.livingroom;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;

import androidx.media.AudioAttributesCompat;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.TriState;
import com.facebook.content.DynamicSecureBroadcastReceiver;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.facebook.video.plugins.AutoplayIntentSignalMonitor;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PlaybackController3 implements VideoPlayer2, PlaybackStateSource, DebugInfoProvider {
    /**
     * Audio attributes taken from the bound video's params in setVideoPath; when null,
     * acquireAudioFocus builds a fixed default set instead.
     */
    private AudioAttributesCompat audioAttributes;
    /**
     * Focus type passed with each focus request; it is volatile, so a request posted to the
     * playback handler reads the value last written by setVideoPath.
     */
    private volatile int audioFocusType;
    /**
     * One listener reused for every focus request; acquireAudioFocus points its controllerRef at
     * this controller through a WeakReference.
     */
    private final AudioFocusListener focusListener;
    public DynamicSecureBroadcastReceiver secureReceiver;
    /**
     * Used here only for its tracking counters, which are started and paused per video id in
     * startTrackingAndCaching and stopTrackingAndCaching.
     */
    private final AdBreakManager videoCacheManager;
    /**
     * Always false here, so ABR logging depends solely on adaptiveLoggingGate.
     */
    private final Boolean isAlwaysEnabled;
    private final Provider adaptiveLoggingGate;
    private final AssistedProviderShape sessionProvider;
    private final GatekeeperStore2 featureGate;
    private final TimeSpentTrackerProvider timeSpentTrackerProvider;
    /**
     * Timer keyed by video id. It is started and paused only when shouldCalculateTotalTimeSpent is
     * true, but it is read and reset regardless of that flag.
     */
    private final TimerCache timeSpentTracker;
    private final PlayerRegistry playerRegistry;
    public final Clock clock;
    public final EventBus7 eventBus;
    public final PlayerSession playerSession;
    /**
     * Fixed at construction. When true, a LiveAbrMonitor and PlaybackPluginAbr exist, and ABR
     * decisions and network stream starts are forwarded to the event bus.
     */
    public final boolean isAbrLoggingEnabled;
    /**
     * When true, postDelayedPlayerAction announces the seek target with an AdvancedSeekEvent
     * before the delayed seek is posted.
     */
    public final boolean isPreSeekToApiEnabled;
    public final boolean isAllowDelayedSeekWhenPlaying;
    public final PlayerFactory playerFactory;
    private final GatekeeperStore experimentConfig;
    public final PlaybackControllerListener playerListener;
    public final Context context;
    public final Handler playbackHandler;
    /**
     * Plugins built in the constructor, each holding this controller; PlaybackPluginAbr is
     * appended last, and only when ABR logging is on.
     */
    public final List plugins;
    public final INoAudioDetector noAudioDetector;
    /**
     * Registered VideoPollMarker tasks. They are posted to a handler or executor only while the
     * state is PLAYING and cancelled when it leaves PLAYING, but they stay in this list until
     * removeTask.
     */
    public final List pendingTasks;
    public final PlayedForThreeSecondsHandler messageHandler;
    public final PlaybackFlags playbackFlags;
    private final AudioManager audioManager;
    /**
     * Position reported while not playing. -1 is the only negative value stored, and
     * getCurrentPositionMs reports it as 0.
     */
    private int lastPlayPosition;
    /**
     * Position and clock time captured together by setPositionAnchor, from which
     * getElapsedPositionMs extrapolates; both start at -1 until an anchor is set.
     */
    private long positionAnchorMs;
    private long positionAnchorTime;
    /**
     * While true, play() returns without doing anything.
     */
    public boolean isPauseLocked;
    public boolean isInstreamVideoAdPlayer;
    private boolean isLiveRewound;
    private boolean isLivingRoomRewound;
    /**
     * Starts true, so play() does not request audio focus until setMute(false) clears it.
     */
    private boolean isMute;
    /**
     * Starts at -1, which fails the volume > 0 check, so no-audio detection cannot start until
     * setVolume or setMute sets a positive value.
     */
    public float volume;
    /**
     * Guarded by the AudioManager lock in acquireAudioFocus and releaseAudioFocus. When set, a
     * repeated acquire skips the request; when clear, a release skips abandoning focus.
     */
    private boolean audioFocusAcquired;
    public boolean currentVideoHasNoAudio;
    /**
     * Set once detection starts for the bound video and cleared by setVideoPath, so detection runs
     * at most once per binding; leaving PLAYING stops the detector only when this is set.
     */
    public boolean noAudioDetectionCalled;
    /**
     * Captured by a seek that starts from any state other than SEEKING. A seek issued while
     * already SEEKING keeps the earlier value, so the last seek of a chain resumes or stays paused
     * as playback was before the first one.
     */
    private boolean wasPlayingBeforeSeek;
    private boolean shouldCalculateTotalTimeSpent;
    /**
     * Cancelled and cleared by cancelPendingTask, which acts only when its flag is on.
     */
    public FutureHolder pendingTask;
    /**
     * May be null; state changes and ABR or network logs are dispatched to it only when it is set.
     */
    public VideoPlayerEventBus richVideoPlayerEventBus;
    /**
     * When this matches another player's video id, play() pauses that player with
     * BY_COMMERCIAL_BREAK rather than BY_MANAGER.
     */
    public String hostVideoId;
    public PlayReason originalPlayReason;
    public AbrController abrController;
    public String currentVideoId;
    public PlayReason eventTriggerType;
    public final LiveAbrMonitor liveAbrMonitor;
    /**
     * After construction, this class changes it through setAndPostPlayerState, so each change is
     * published and drives task scheduling and audio focus.
     */
    public PlayerState2 playerState;
    public VideoPlayerApi player;
    /**
     * Pending seek request and applied delayed-action request; setVideoPath, pause and seekTo
     * clear both, and postDelayedPlayerAction hands an atomic reference to PlaybackSeekRunnable.
     */
    public final AtomicReference pendingSeekRequest;
    public final AtomicReference pendingAppliedRequest;
    public ScopeSnapshot injectorContext;
    public final ManagedProvider loggerProvider;
    public final VideoEventLogger errorReporter;

    public PlayerSurface2 surface;
    /**
     * May stay null. getPlayerType returns it directly, and play() compares it with
     * FULL_SCREEN_PLAYER and the watch-and-scroll types.
     */
    public PlayerType requestedPlayerType;

    /**
     * Reset to 0 each time setVideoPath binds successfully, and reported in the debug properties.
     */
    public int refreshUrlRetryCount;

    /**
     * Builds the controller in a fixed order: services from the injector first, then plugins, the
     * task list and the three-second handler, then the underlying player with this controller's
     * listener, and finally the ABR and seek flags read from gates. The player is created after
     * playerListener because the listener is passed in.
     */
    public PlaybackController3(final InjectorContext injector, final Clock clock,
            final Context context, final PlayerFactory playerFactory, final VideoEventLogger videoLogger,
            final GatekeeperStore2 gatekeeperStore, final AbrController abrController,
            final ManagedProvider loggerProvider, final AutoplayIntentSignalMonitor monitor) {
        this.isMute = true;
        this.volume = -1.0f;
        this.isPauseLocked = false;
        this.audioFocusAcquired = false;
        this.positionAnchorMs = -1L;
        this.positionAnchorTime = -1L;
        this.shouldCalculateTotalTimeSpent = false;
        this.pendingSeekRequest = new AtomicReference();
        this.pendingAppliedRequest = new AtomicReference();
        this.refreshUrlRetryCount = 0;
        this.pendingTask = null;
        this.injectorContext = new ScopeSnapshot(13, injector);
        this.playerSession = PlayerSession.getInstance(injector);
        this.playerRegistry = PlayerRegistry.getInstance(injector);
        this.timeSpentTrackerProvider = TimeSpentTrackerProvider.getInstance(injector);
        this.videoCacheManager = AdBreakManager.getInstance(injector);
        this.audioManager = ResourcesProvider.getAudioManager(injector);
        this.experimentConfig = MobileConfigProvider.getInstance(injector);
        this.playbackHandler = ExecutorProvider.getHandler(injector);
        this.isAlwaysEnabled = false;
        this.adaptiveLoggingGate = ServiceFactory2.getProvider(injector);
        this.sessionProvider = new AssistedProviderShape(injector, 2216);
        this.eventBus = EventBus7.getInstance(injector);
        TraceSection.begin("PlaybackControllerImpl.simpleInits");
        try {
            this.context = context;
            this.playerFactory = playerFactory;
            this.errorReporter = videoLogger;
            this.loggerProvider = loggerProvider;
            this.featureGate = gatekeeperStore;
            this.playerListener = new PlaybackControllerListener(this);
            this.playbackFlags = new PlaybackFlags(this);
            this.clock = clock;
            (this.plugins = new ArrayList()).add(new PlaybackPluginLoading(this));
            // The plugin list is filled in a fixed order, beginning with PlaybackPluginLoading on
            // the line above; PlaybackPluginAbr may be appended after the player is created.
            this.plugins.add(new PlaybackPluginAudio(this));
            this.plugins.add(new DelayedActionRequestSubscriber(this));
            this.plugins.add(new PlaybackPluginAds(this));
            this.plugins.add(new LivingRoomEndedSubscriber(this));
            this.plugins.add(new PlaybackPluginBuffer(this));
            this.plugins.add(new PlaybackPluginSubtitle(this));
            this.plugins.add(new PlaybackPluginQuality(this));
            this.plugins.add(new AdvancedSeekSubscriber(this));
            // A CopyOnWriteArrayList can be iterated by postPlayerTasks while addTask or
            // removeTask change it, without a ConcurrentModificationException. A plain ArrayList
            // gives no such guarantee.
            if (((Gatekeeper) ((PlaybackConfig) ServiceLocator.get(3, 33134, this.injectorContext)).config).isEnabled(284146447289955L)) {
                this.pendingTasks = new CopyOnWriteArrayList();
            } else {
                this.pendingTasks = new ArrayList();
            }
            this.focusListener = new AudioFocusListener();
            final boolean boolean1 = this.featureGate.getBoolean(489, false);
            Looper looper;
            // The three-second handler runs on the playback handler's looper or on the main
            // looper, chosen by a gate.
            if (((Gatekeeper) ((PlaybackConfig) ServiceLocator.get(3, 33134, this.injectorContext)).config).isEnabled(284146446896733L)) {
                looper = this.playbackHandler.getLooper();
            } else {
                looper = Looper.getMainLooper();
            }
            this.messageHandler = new PlayedForThreeSecondsHandler(this, this.loggerProvider, (Clock4) clock, boolean1, monitor, looper);
            // currentVideoId is still null at this point, so this only stores -1 and skips the
            // position cache.
            setLastPlayPositionSafely(this, -1);
            this.abrController = abrController;
            this.noAudioDetector = this.sessionProvider.createNoAudioDetector(this.loggerProvider);
        } finally {
            TraceSection.end();
        }
        TraceSection.begin("VideoPlayerManager.createVideoPlayer");
        try {
            // The underlying player reports back through playerListener, which already exists at
            // this point.
            this.player = HeroPlayerImpl.create(this.playerFactory, context, this.playerListener, this.errorReporter, abrController, this.loggerProvider);
        } finally {
            TraceSection.end();
        }
        this.playerState = PlayerState2.UNPREPARED;
        this.audioFocusType = 1;
        this.timeSpentTracker = this.timeSpentTrackerProvider.timerCache;
        // With isAlwaysEnabled false, the result is the gate's TriState read with false as the
        // default, so an unset gate turns ABR logging off.
        boolean asBoolean = true;
        if (!this.isAlwaysEnabled) {
            asBoolean = (((TriState) this.adaptiveLoggingGate.get()).asBoolean(false) && asBoolean);
        }
        this.isAbrLoggingEnabled = asBoolean;
        // liveAbrMonitor stays null when ABR logging is off; the places that use it check for
        // null.
        this.liveAbrMonitor = !asBoolean ? null : new LiveAbrMonitor(this);
        if (asBoolean) {
            this.plugins.add(new PlaybackPluginAbr(this));
        }
        // Both seek flags are read once here and keep their values for the life of the controller.
        this.isPreSeekToApiEnabled = ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, this.injectorContext)).isLiveEnabled();
        this.isAllowDelayedSeekWhenPlaying = ((GatekeeperStore) ServiceLocator.get(1, 41425, ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, this.injectorContext)).contextHolder)).isEnabled(2306131360433054127L);
    }

    /**
     * Releases focus either by posting AudioFocusReleaseTask to the playback handler or inline on
     * the calling thread, depending on a gate that acquireAudioFocusAsync also reads, so both
     * requests take the same path.
     */
    private void releaseAudioFocusAsync() {
        if (((Gatekeeper) this.experimentConfig).isEnabled(288308270145847L)) {
            this.playbackHandler.post(new AudioFocusReleaseTask(this));
        } else {
            releaseAudioFocus(this);
        }
    }

    /**
     * Counterpart of releaseAudioFocusAsync behind the same gate. When the playback handler is
     * used, acquire and release requests run in the order they were posted.
     */
    private void acquireAudioFocusAsync() {
        if (((Gatekeeper) this.experimentConfig).isEnabled(288308270145847L)) {
            this.playbackHandler.post(new AudioFocusAcquireTask(this));
        } else {
            acquireAudioFocus(this);
        }
    }

    /**
     * Starts the no-audio detector with the bound video's details, at most once per binding, and
     * only when the state is active and the volume is positive. Example: in PLAYING after
     * setMute(true) the volume is 0, so nothing starts; setMute(false) sets it to 1 and calls this
     * again.
     */
    private void startNoAudioDetection() {
        if (!this.noAudioDetectionCalled && this.playerState.isActive() && this.volume > 0.0f) {
            this.noAudioDetector.start(this.currentVideoId, this.currentVideoHasNoAudio, getVideoPlayerParams(), getPlayerType(), getPlayerOrigin(), this.originalPlayReason);
            this.noAudioDetectionCalled = true;
        }
    }

    /**
     * Mirror of startTrackingAndCaching. It pauses the time-spent timer when that is enabled, and
     * pauses the cache tracker counters for a non-empty, non-sponsored video id when tracking is
     * on.
     */
    private void stopTrackingAndCaching() {
        if (this.shouldCalculateTotalTimeSpent) {
            this.timeSpentTracker.pause(this.currentVideoId);
        }
        if (!TextUtils.isEmpty(this.currentVideoId) && !getVideoPlayerParams().isSponsoredVideo()) {
            final AdBreakManager videoCacheManager = this.videoCacheManager;
            final String videoId = this.currentVideoId;
            if (videoCacheManager.config.isTrackingEnabled()) {
                videoCacheManager.tracker.counterSource.pause(videoId);
            }
        }
    }

    /**
     * When its flag is on, cancels the pending future with interruption allowed and drops it;
     * otherwise the task is left alone.
     */
    private void cancelPendingTask() {
        if (((GatekeeperStore2) ServiceLocator.get(2, 49377, ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, this.injectorContext)).contextHolder)).getBoolean(463, false) && this.pendingTask != null) {
            this.pendingTask.future.cancel(true);
            this.pendingTask = null;
        }
    }

    /**
     * Reschedules every pending task against the current position. All are cancelled first, so a
     * second call does not double-post. Scheduled tasks then go to the executor at a fixed rate,
     * and delayed tasks are posted to a handler according to their timing type. Called on entering
     * PLAYING, and from addTask while playing.
     */
    private void postPlayerTasks() {
        TraceSection.begin("PlaybackControllerImpl.postPlayerTasks");
        Handler handler;
        // Chosen by the same gate as in cancelTask; the two must agree, or removeCallbacks would
        // search a different handler's queue.
        if (((Gatekeeper) ((PlaybackConfig) ServiceLocator.get(3, 33134, this.injectorContext)).config).isEnabled(284146446962270L)) {
            handler = this.playbackHandler;
        } else {
            handler = (Handler) ServiceLocator.get(0, 33956, this.injectorContext);
        }
        try {
            final Iterator<Object> iterator = this.pendingTasks.iterator();
            while (iterator.hasNext()) {
                cancelTask((VideoPollMarker)iterator.next());
            }
            // Progress is the fraction of the duration already played, used by DEFAULT tasks.
            // Example: 15000 ms into a 60000 ms video gives 0.25.
            final int currentPositionMs = this.getCurrentPositionMs();
            final float progress = currentPositionMs / (float)this.getVideoDurationMs();
            for (final Object next : this.pendingTasks) {
                // Null entries are logged and skipped.
                if (next == null) {
                    ((FlytrapIssueReporter) this.loggerProvider.get()).logWarning("playback", "RichVideoPlayerTask is null");
                }
                else if (next instanceof ScheduledPlayerTask) {
                    // The task runs repeatedly through ScheduledTaskRunnable, first after its
                    // start delay and then every tick interval, until cancelTask cancels the
                    // stored future.
                    final ScheduledPlayerTask scheduledTask = (ScheduledPlayerTask)next;
                    scheduledTask.future = ((ScheduledExecutorService) ServiceLocator.get(6, 33960, this.injectorContext)).scheduleAtFixedRate(new ScheduledTaskRunnable(this, scheduledTask), scheduledTask.getStartDelayMs(), scheduledTask.getTickIntervalMs(), TimeUnit.MILLISECONDS);
                }
                else {
                    // Any other non-null entry is treated as a DelayedPlayerTask, and its type
                    // decides how the delay is computed.
                    final DelayedPlayerTask delayedTask = (DelayedPlayerTask)next;
                    // FROM_END fires offsetMs before the end. Example: duration 60000, offsetMs
                    // 5000, position 10000: 15000 < 60000, so the task is posted with a delay of
                    // 55000 - 10000 = 45000. At position 56000 the sum is not below 60000, so it
                    // is posted to run at once.
                    if (delayedTask.type == MediaItemType.FROM_END) {
                        Preconditions.checkState(delayedTask.type == MediaItemType.FROM_END);
                        if (delayedTask.offsetMs + currentPositionMs < this.getVideoDurationMs()) {
                            Preconditions.checkState(delayedTask.type == MediaItemType.FROM_END);
                            final int n = this.getVideoDurationMs() - delayedTask.offsetMs;
                            handler.postDelayed((Runnable)delayedTask, (long)(n - currentPositionMs));
                            continue;
                        }
                        handler.post((Runnable)delayedTask);
                    }
                    else if (delayedTask.type == MediaItemType.ABSOLUTE) {
                        // ABSOLUTE fires at absoluteMs. Example: absoluteMs 30000 at position
                        // 10000 is posted with a delay of 20000; at position 35000 it is posted to
                        // run at once.
                        Preconditions.checkState(delayedTask.type == MediaItemType.ABSOLUTE);
                        final int absoluteMs = delayedTask.absoluteMs;
                        if (currentPositionMs < absoluteMs) {
                            Preconditions.checkState(delayedTask.type == MediaItemType.ABSOLUTE);
                            handler.postDelayed((Runnable)delayedTask, (long)(absoluteMs - currentPositionMs));
                        }
                        else {
                            handler.post((Runnable)delayedTask);
                        }
                    }
                    else {
                        // DEFAULT uses a window from startFraction to endFraction of the duration.
                        // Example: duration 60000, startFraction 0.5, position 15000 (progress
                        // 0.25): the start is 30000, so the delay is 15000.
                        Preconditions.checkState(delayedTask.type == MediaItemType.DEFAULT);
                        if (progress < delayedTask.startFraction) {
                            Preconditions.checkState(delayedTask.type == MediaItemType.DEFAULT);
                            final int n = (int) (this.getVideoDurationMs() * delayedTask.startFraction);
                            handler.postDelayed((Runnable)delayedTask, (long)(n - currentPositionMs));
                        }
                        else {
                            // Once the window has started, the task runs at once only if progress
                            // is still below endFraction; past the end of the window it is not
                            // posted at all.
                            Preconditions.checkState(delayedTask.type == MediaItemType.DEFAULT);
                            if (progress < delayedTask.endFraction) {
                                handler.post((Runnable)delayedTask);
                            }
                        }
                    }
                }
            }
        }
        finally {
            TraceSection.end();
        }
    }

    /**
     * Abandons focus only if this controller holds it. Any result from abandonFocus other than 1
     * is logged to both the error reporter and the issue reporter. The held flag is then cleared,
     * so the next acquire requests focus again.
     */
    public static void releaseAudioFocus(final PlaybackController3 controller) {
        synchronized (controller.audioManager) {
            if (controller.audioFocusAcquired && ((AudioFocusHelper) ServiceLocator.get(1, 33090, controller.injectorContext)).focusManager.abandonFocus() != 1) {
                final VideoEventLogger errorReporter = controller.errorReporter;
                final String videoId = controller.currentVideoId;
                final FailureReason reason = FailureReason.CANT_RELEASE_AUDIO_FOCUS;
                errorReporter.logPlayerError(videoId, AudioStreamType.AUDIO, reason, "Failed to release audio focus");
                FlytrapIssueReporter.logFailure((FlytrapIssueReporter) controller.loggerProvider.get(), controller.currentVideoId, reason.reliabilityLabel, "Failed to release audio focus");
            }
            controller.audioFocusAcquired = false;
        }
    }

    /**
     * Requests focus when it is not already held, using the bound video's focus type and
     * attributes, or a fixed default attribute set when the params gave none. Focus-change
     * callbacks go to focusListener on the main looper, and the listener reaches this controller
     * through a WeakReference. The held flag is set at the end, so repeated calls make no new
     * request until releaseAudioFocus clears it.
     */
    public static void acquireAudioFocus(final PlaybackController3 controller) {
        synchronized (controller.audioManager) {
            if (!controller.audioFocusAcquired) {
                controller.focusListener.controllerRef = new WeakReference<>(controller);
                AudioAttributesCompat attributes = controller.audioAttributes;
                if (attributes == null) {
                    final AudioAttributesBuilder builder = new AudioAttributesBuilder();
                    builder.setLegacyStreamType(3);
                    builder.setContentType(2);
                    builder.setUsage(1);
                    attributes = builder.build();
                }
                final int focusType = controller.audioFocusType;
                final AudioFocusListener listener = controller.focusListener;
                final Handler handler = new Handler(Looper.getMainLooper());
                final FocusRequest request = new FocusRequest(focusType, listener, handler, attributes, false, false);
                if (((AudioFocusHelper) ServiceLocator.get(1, 33090, controller.injectorContext)).focusManager.requestFocus(request) != 1) {
                    final VideoEventLogger errorReporter = controller.errorReporter;
                    final String videoId = controller.currentVideoId;
                    final FailureReason reason = FailureReason.CANT_ACQUIRE_AUDIO_FOCUS;
                    errorReporter.logPlayerError(videoId, AudioStreamType.AUDIO, reason, "Failed to acquire audio focus");
                    FlytrapIssueReporter.logFailure((FlytrapIssueReporter) controller.loggerProvider.get(), controller.currentVideoId, reason.reliabilityLabel, "Failed to acquire audio focus");
                    // Records a refused request on the no-audio detector; a granted request clears
                    // that mark.
                    controller.noAudioDetector.focusRequestFailed = true;
                } else {
                    controller.noAudioDetector.focusRequestFailed = false;
                }
            }
            controller.audioFocusAcquired = true;
        }
    }

    /**
     * Starts the time-spent timer when enabled, and starts the cache tracker counters for a
     * non-empty, non-sponsored video id. Called on entering PLAYING, after play() is accepted, and
     * when a seek resumes playback.
     */
    public static void startTrackingAndCaching(final PlaybackController3 controller) {
        if (controller.shouldCalculateTotalTimeSpent) {
            controller.timeSpentTracker.start(controller.currentVideoId);
        }
        if (!TextUtils.isEmpty(controller.currentVideoId) && !controller.getVideoPlayerParams().isSponsoredVideo()) {
            final AdBreakManager videoCacheManager = controller.videoCacheManager;
            final String videoId = controller.currentVideoId;
            if (videoCacheManager.config.isTrackingEnabled()) {
                videoCacheManager.tracker.counterSource.start(videoId);
            }
        }
    }

    /**
     * Stores the position and mirrors it into the position cache for the bound video when that
     * cache is enabled. Example: -5 is logged as invalid and stored as -1, and the cache also
     * receives -1; 4200 is stored as it is.
     */
    public static void setLastPlayPositionSafely(final PlaybackController3 controller, final int position) {
        // -1 means "no position"; any other negative value is invalid and is reset
        if (position < 0 && position != -1) {
            ((FlytrapIssueReporter) controller.loggerProvider.get()).logMessage(StringUtil.concat("PlaybackControllerImpl", ".setLastPlayPositionSafely"), StringFormatUtil.formatStrLocaleSafe("Invalid lastPlayPosition: %d", Integer.valueOf(position)));
            controller.lastPlayPosition = -1;
            if (controller.currentVideoId != null && ((VideoFeatureFlags) ServiceLocator.get(12, 32988, controller.injectorContext)).isPositionCacheEnabled()) {
                final PlayPositionCache positionCache = (PlayPositionCache) ServiceLocator.get(11, 32991, controller.injectorContext);
                final String videoId = controller.currentVideoId;
                positionCache.setPosition(videoId, -1);
            }
        } else {
            controller.lastPlayPosition = position;
            if (controller.currentVideoId != null && ((VideoFeatureFlags) ServiceLocator.get(12, 32988, controller.injectorContext)).isPositionCacheEnabled()) {
                final PlayPositionCache positionCache = (PlayPositionCache) ServiceLocator.get(11, 32991, controller.injectorContext);
                final String videoId = controller.currentVideoId;
                positionCache.setPosition(videoId, position);
            }
        }
    }

    /**
     * Binds a video to the underlying player and resets per-binding state. b2 first cancels the
     * pending task. b false also resets the last position to -1, posts IDLE and clears both
     * rewound flags; b true keeps them. An IOException from startPlayback posts ERROR and is
     * logged as a bind error, and the fields assigned after startPlayback keep their old values.
     */
    public static void setVideoPath(final PlaybackController3 controller, final VideoPlayerParams videoPlayerParams, final boolean currentVideoHasNoAudio, final boolean b, final boolean b2) {
        VideoPerformanceTracking videoPerfSession = null;
        if (b2) {
            controller.cancelPendingTask();
        }
        try {
            final PlaybackStartInfo startInfo = new PlaybackStartInfo();
            // Before the new video starts, stale seek requests and the start flags are cleared,
            // and the three-second handler sends its played event, drops its queued messages and
            // has its status set to ABSOLUTE.
            controller.pendingSeekRequest.set(null);
            controller.pendingAppliedRequest.set(null);
            final PlaybackFlags playbackFlags = controller.playbackFlags;
            playbackFlags.started = false;
            playbackFlags.reported = false;
            final PlayedForThreeSecondsHandler messageHandler = controller.messageHandler;
            PlayedForThreeSecondsHandler.sendPlayedEvent(messageHandler);
            messageHandler.removeMessages(2);
            messageHandler.status = MediaItemType.ABSOLUTE;
            controller.player.startPlayback(videoPlayerParams, startInfo);
            // Compared before currentVideoId is overwritten, so tracking for the previous video is
            // paused only when a different id is bound; rebinding the same id leaves it running.
            if (!TextUtils.equals((CharSequence)controller.currentVideoId, videoPlayerParams.videoId)) {
                controller.stopTrackingAndCaching();
            }
            // The previous id is kept so that its performance listener can be removed below.
            final String previousVideoId = controller.currentVideoId;
            controller.currentVideoId = videoPlayerParams.videoId;
            controller.currentVideoHasNoAudio = currentVideoHasNoAudio;
            controller.audioFocusType = videoPlayerParams.audioFocusType;
            controller.audioAttributes = videoPlayerParams.audioAttributes;
            controller.player.setAudioUsage(videoPlayerParams.audioUsage);
            // Lets startNoAudioDetection run again for this binding.
            controller.noAudioDetectionCalled = false;
            // With ABR logging on, the controller and the player identity are stored as debug info
            // under the new video id, and the performance-session listener is moved to the new id.
            if (controller.isAbrLoggingEnabled) {
                final ScopeSnapshot injectorContext = controller.injectorContext;
                videoPerfSession = (VideoPerformanceTracking) ServiceLocator.get(9, 33260, injectorContext);
                ((VideoDebugInfoStore) ServiceLocator.get(10, 17902, injectorContext)).addInfo(controller.currentVideoId, ActionPayloadBuilder.create("PBC", JsonSerializer2.toJson(controller)));
                ((VideoDebugInfoStore) ServiceLocator.get(10, 17902, controller.injectorContext)).addInfo(controller.currentVideoId, ActionPayloadBuilder.create("FbHero", JsonSerializer2.toJson(controller.getPlayerIdentity())));
            }
            if (!b) {
                setLastPlayPositionSafely(controller, -1);
                setAndPostPlayerState(controller, PlayerState2.IDLE, null);
                if (videoPerfSession != null && previousVideoId != null) {
                    videoPerfSession.removeListener(previousVideoId, controller);
                }
                controller.isLiveRewound = false;
                controller.isLivingRoomRewound = false;
            }
            if (videoPerfSession != null) {
                videoPerfSession.addListener(controller.currentVideoId, controller);
            }
            controller.refreshUrlRetryCount = 0;
        }
        catch (IOException ex) {
            setAndPostPlayerState(controller, PlayerState2.ERROR, null);
            final String concat = "Error setting video path. " + ex;
            controller.errorReporter.logVideoException(concat, PlayerType.FULL_SCREEN_PLAYER, videoPlayerParams.videoId, videoPlayerParams.dataSource, null, controller.player.getPlayerOrigin(), Optional.of(AudioStreamType.PLAYER_ERROR), Optional.of(FailureReason.VIDEO_BIND_ERROR), controller.player.getTrackingId(), videoPlayerParams, ex, null);
            ((FlytrapIssueReporter) controller.loggerProvider.get()).logReliabilityEvent(videoPlayerParams.videoId, FailureReason.VIDEO_BIND_ERROR, concat);
        }
    }

    /**
     * Changes the state and runs its side effects. A call with the current state does nothing, and
     * eventTriggerType is not updated either. The event is dispatched before the side effects run,
     * and audio focus is released whenever the new state is neither active nor prepared.
     */
    public static void setAndPostPlayerState(final PlaybackController3 controller, final PlayerState2 playerState, final PlayReason eventTriggerType) {
        final PlayerState2 previousState = controller.playerState;
        if (previousState != playerState) {
            TraceSection.begin("PlaybackControllerImpl.setAndPostPlayerStateChanged");
            try {
                controller.playerState = playerState;
                controller.eventTriggerType = eventTriggerType;
                if (controller.richVideoPlayerEventBus != null) {
                    TraceSection.begin(StringFormatUtil.formatStrLocaleSafe("PlaybackControllerImpl.setAndPostPlayerStateChanged.post.%s", playerState.value));
                    try {
                        controller.richVideoPlayerEventBus.dispatchEvent(new PlayerStateChangedEvent(controller.currentVideoId, playerState, eventTriggerType));
                    }
                    finally {
                        TraceSection.end();
                    }
                }
                // Focus is kept while the player is prepared, even in an inactive state.
                if (!controller.playerState.isActive() && !controller.isPrepared()) {
                    controller.releaseAudioFocusAsync();
                }
                // Entering PLAYING schedules the pending tasks, starts tracking and no-audio
                // detection, and starts a performance marker for views other than a SurfaceView.
                // The marker is keyed by this controller's identity hash, so the end call below
                // matches it.
                if (playerState == PlayerState2.PLAYING) {
                    controller.postPlayerTasks();
                    startTrackingAndCaching(controller);
                    controller.startNoAudioDetection();
                    final PlayerSurface2 surface = controller.surface;
                    View view;
                    if (surface != null) {
                        view = surface.getView();
                    }
                    else {
                        view = null;
                    }
                    if (view != null && !(view instanceof SurfaceView)) {
                        final VideoPerfLogger perfLogger = (VideoPerfLogger) ServiceLocator.get(8, 33097, controller.injectorContext);
                        if (perfLogger.mIsExtendedLoggingEnabled) {
                            perfLogger.mQuickPerformanceLogger.markerStart(44826627, System.identityHashCode(controller));
                        }
                    }
                }
                else if (previousState == PlayerState2.PLAYING) {
                    // Leaving PLAYING for any other state cancels the posted and scheduled tasks
                    // but keeps them in pendingTasks, so the next entry into PLAYING posts them
                    // again.
                    final Iterator<Object> iterator = controller.pendingTasks.iterator();
                    while (iterator.hasNext()) {
                        controller.cancelTask((VideoPollMarker)iterator.next());
                    }
                    // The detector is stopped, with the player's current volume, only if it was
                    // started for this binding.
                    if (controller.noAudioDetectionCalled) {
                        controller.noAudioDetector.stop(controller.currentVideoId, controller.player.getVolume());
                    }
                    final VideoPerfLogger perfLogger = (VideoPerfLogger) ServiceLocator.get(8, 33097, controller.injectorContext);
                    if (perfLogger.mIsExtendedLoggingEnabled) {
                        perfLogger.mQuickPerformanceLogger.markerEnd(44826627, System.identityHashCode(controller), (short)2);
                    }
                }
            }
            finally {
                TraceSection.end();
            }
        }
    }

    /**
     * Undoes postPlayerTasks for one task. A ScheduledPlayerTask's future is cancelled with
     * interruption and cleared, a DelayedPlayerTask is removed from the handler chosen by the same
     * gate as postPlayerTasks, and any other type is logged. Null does nothing, and the task stays
     * in pendingTasks.
     */
    private void cancelTask(final VideoPollMarker task) {
        if (task == null) {
            return;
        }
        if (task instanceof ScheduledPlayerTask) {
            final ScheduledPlayerTask scheduledTask = (ScheduledPlayerTask) task;
            final Future future = scheduledTask.future;
            if (future != null) {
                future.cancel(true);
                scheduledTask.future = null;
            }
            return;
        }
        if (task instanceof DelayedPlayerTask) {
            Handler handler;
            if (((Gatekeeper) ((PlaybackConfig) ServiceLocator.get(3, 33134, this.injectorContext)).config).isEnabled(284146446962270L)) {
                handler = this.playbackHandler;
            }
            else {
                handler = (Handler) ServiceLocator.get(0, 33956, this.injectorContext);
            }
            handler.removeCallbacks((Runnable)task);
            return;
        }
        ((FlytrapIssueReporter) this.loggerProvider.get()).logWarning("PlaybackControllerImpl", StringUtil.concat("No current support for task instance called", ((Object)task).getClass().getName()));
    }

    /**
     * Unloads a ProxyVideoPlayer, releases audio focus when a gate is on, and cancels the pending
     * task; the controller's state is not changed here.
     */
    public final void suspend() {
        final VideoPlayerApi player = this.player;
        if (player instanceof ProxyVideoPlayer) {
            ((ProxyVideoPlayer)player).unload();
        }
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, this.injectorContext)).contextHolder)).isEnabled(288308271325508L)) {
            this.releaseAudioFocusAsync();
        }
        this.cancelPendingTask();
    }

    /**
     * Does nothing when the value equals the player's current volume. Under a gate, 0 releases
     * focus and any other value acquires it when the state is active or the player is prepared.
     * The player is updated before the local copy, and a positive value may start no-audio
     * detection.
     */
    public final void setVolume(final float newVolume) {
        if (newVolume != this.player.getVolume()) {
            if (((GatekeeperStore) ServiceLocator.get(1, 41425, ((VideoFeatureFlags2) ServiceLocator.get(4, 33084, this.injectorContext)).contextHolder)).isEnabled(288308274930017L)) {
                if (newVolume == 0.0f) {
                    this.releaseAudioFocusAsync();
                }
                else if (this.playerState.isActive() || this.isPrepared()) {
                    this.acquireAudioFocusAsync();
                }
            }
            this.player.setVolume(newVolume);
            this.volume = newVolume;
            if (this.volume > 0.0f) {
                this.startNoAudioDetection();
            }
        }
    }

    /**
     * Seeks the player directly, without the state changes that seekTo makes. Negative positions
     * are ignored, and while PAUSED a target within 200 ms of a positive current position is
     * skipped. Example: paused at 5000, a request for 5150 is skipped and 5250 seeks.
     */
    public final void seekToPositionIfChanged(final int positionMs, final PlayReason reason) {
        if (positionMs >= 0 && (this.playerState != PlayerState2.PAUSED || positionMs <= 0 || this.player.getCurrentPosition() <= 0 || Math.abs(positionMs - this.player.getCurrentPosition()) >= 200)) {
            this.player.seekToPosition(positionMs, reason);
            setLastPlayPositionSafely(this, positionMs);
        }
    }

    /**
     * Starts playback unless pause-locked, or already PLAYING, ATTEMPT_TO_PLAY or SEEKING. It
     * posts ATTEMPT_TO_PLAY first, then asks the registry whether this player may play, pausing
     * other prepared players when allowed. If refused, the state becomes ERROR. If allowed, focus
     * is requested when unmuted and not an in-stream ad, the player plays, and PlayerStartTask2 is
     * posted.
     */
    public final void play(final PlayReason originalPlayReason) {
        if (!this.isPauseLocked && this.playerState != PlayerState2.PLAYING && this.playerState != PlayerState2.ATTEMPT_TO_PLAY && this.playerState != PlayerState2.SEEKING) {
            // Only start when a data source with a video URI is bound
            final VideoPlayerParams params = this.player.getVideoParams();
            boolean hasVideoUri = false;
            if (params != null) {
                final VideoDataSource dataSource = params.dataSource;
                if (dataSource != null) {
                    final Uri videoUri = dataSource.videoUri;
                    hasVideoUri = videoUri != null;
                }
            }
            if (!hasVideoUri) {
                return;
            }
            // Marks live ABR monitoring active when ABR logging created a monitor.
            if (this.liveAbrMonitor != null) {
                this.liveAbrMonitor.setActive(true);
            }
            if (this.errorReporter.debugLoggingEnabled && this.surface != null) {
                Logger2.logFormatted("PlaybackControllerImpl", "Play requested with video surface [%s]", new Object[]{JsonSerializer2.toJson(this.surface.surfaceId)});
            }
            setAndPostPlayerState(this, PlayerState2.ATTEMPT_TO_PLAY, originalPlayReason);
            final PlayerRegistry playerRegistry = this.playerRegistry;
            // Whether other prepared players get paused so this one can play
            boolean pauseOtherPlayers = true;
            // Example: BY_AUTOPLAY in a player that is not an in-stream ad gives false, so a
            // prepared rival blocks this play. BY_LIVING_ROOM with FULL_SCREEN_PLAYER requested
            // keeps true, as does any reason in an in-stream ad player.
            if (!this.isInstreamVideoAdPlayer
                    && (originalPlayReason != PlayReason.BY_LIVING_ROOM || this.requestedPlayerType != PlayerType.FULL_SCREEN_PLAYER)
                    && (originalPlayReason == PlayReason.BY_AUTOPLAY || originalPlayReason == PlayReason.BY_LIVING_ROOM)) {
                pauseOtherPlayers = false;
            }
            boolean canPlay;
            // The registry lock is held across the pool attach, the scan of registered players and
            // the pauses that scan triggers.
            synchronized (playerRegistry) {
                ((PlayerPool)ServiceLocator.get(1, 33023, playerRegistry.injector)).attach(playerRegistry);
                final boolean isWatchAndScroll = PlayerType.WATCH_AND_SCROLL == getPlayerType() || PlayerType.WATCH_AND_SCROLL_APP_BACKGROUND == getPlayerType();
                // Watch-and-scroll and GIF players are allowed to play without pausing anyone.
                if (isWatchAndScroll || PlayerType.GIF_PLAYER == getPlayerType()) {
                    canPlay = true;
                }
                else {
                    final PlayerPool playerPool = (PlayerPool) ServiceLocator.get(1, 33023, playerRegistry.injector);
                    // When the pool is unavailable or can reuse, every registered player is
                    // scanned; otherwise only the pool's available player is considered.
                    if (!playerPool.isAvailable() || playerPool.canReuse()) {
                        canPlay = true;
                        final Iterator iterator = PlayerRegistry.getPlayerRefs(playerRegistry, playerRegistry.players).iterator();
                        while (iterator.hasNext()) {
                            final WeakReference reference = (WeakReference) iterator.next();
                            final RichVideoPlayer otherPlayer = (RichVideoPlayer) reference.get();
                            if (otherPlayer == null) {
                                continue;
                            }
                            final PlayerOrigin playerOrigin = otherPlayer.getPlayerOrigin();
                            boolean isExempt = false;
                            // Origins in the fixed exempt list and the UNKNOWN origin are skipped
                            // by the scan; a null origin is not exempt.
                            if (playerOrigin != null) {
                                if (playerOrigin != PlayerOrigin.UNKNOWN) {
                                    final String originName = playerOrigin.name;
                                    if ("living_room_commentating".equals(originName)
                                            || "living_room".equals(originName)
                                            || StringTable.getString(1105).equals(originName)
                                            || "living_room_comments".equals(originName)
                                            || "lasso_previews".equals(originName)
                                            || "kototoro".equals(playerOrigin.origin) && "main_feed".equals(playerOrigin.subOrigin)) {
                                        isExempt = true;
                                    }
                                }
                                else {
                                    isExempt = true;
                                }
                            }
                            // Pinned players are skipped as well.
                            if (isExempt || otherPlayer.isPinned) {
                                continue;
                            }
                            final PlaybackController3 otherController = otherPlayer.playbackController instanceof PlaybackController3 ? (PlaybackController3) otherPlayer.playbackController : null;
                            // Another prepared controller either blocks this play and ends the
                            // scan, or is paused when pauseOtherPlayers is true.
                            if (otherController != null && otherController != this) {
                                if (otherController.isPrepared()) {
                                    if (!pauseOtherPlayers) {
                                        canPlay = false;
                                        break;
                                    }
                                    final String hostVideoId = this.hostVideoId;
                                    // A player showing the host video is paused as a commercial
                                    // break; any other is paused with BY_MANAGER.
                                    otherController.pause(hostVideoId != null && hostVideoId.equals(otherPlayer.getVideoId())
                                            ? PlayReason.BY_COMMERCIAL_BREAK : PlayReason.BY_MANAGER);
                                }
                            }
                            else if (otherController == this) {
                                // When the scan reaches this controller's own entry, the registry
                                // records it as the active reference and the cache config's active
                                // player reference is cleared.
                                playerRegistry.activeRef = reference;
                                ((PlaybackCacheConfig) ServiceLocator.get(7, 32989, playerRegistry.injector)).activePlayerRef = new WeakReference<>(null);
                            }
                        }
                        // With autoplay fallback on, an allowed play also pauses other players
                        // through pauseOthers with BY_AUTOPLAY.
                        if (canPlay && ((VideoFeatureFlags) ServiceLocator.get(8, 32988, playerRegistry.injector)).isAutoPlayFallbackEnabled) {
                            PlayerRegistry.pauseOthers(playerRegistry, PlayReason.BY_AUTOPLAY, true, false);
                        }
                    }
                    else if (pauseOtherPlayers) {
                        // Pool path: the available pool player is paused to make room; without
                        // permission to pause others, the play is refused.
                        final RichVideoPlayer availablePlayer = playerPool.getAvailablePlayer();
                        if (availablePlayer != null) {
                            availablePlayer.pause(PlayReason.BY_MANAGER);
                        }
                        canPlay = true;
                    }
                    else {
                        canPlay = false;
                    }
                }
            }
            if (canPlay) {
                if (!this.isMute && !this.isInstreamVideoAdPlayer) {
                    this.acquireAudioFocusAsync();
                }
                this.player.play(originalPlayReason);
                // Start work continues on the playback handler after player.play has been called.
                this.playbackHandler.post(new PlayerStartTask2(this));
                startTrackingAndCaching(this);
            }
            else {
                setAndPostPlayerState(this, PlayerState2.ERROR, null);
            }
        }
    }

    /**
     * Skips a request for the current resolution unless it is AUTO, which is always passed on. The
     * position is read before the switch and the player is then seeked back to it, with
     * seekToPosition for live-now videos and seekTo otherwise.
     */
    public final void setVideoResolution(final VideoDefinition videoDefinition, final PlayReason reason, final String label) {
        if (videoDefinition != VideoDefinition.AUTO && videoDefinition == this.getVideoResolution()) {
            return;
        }
        final int currentPosition = this.player.getCurrentPosition();
        this.player.setVideoResolution(videoDefinition, reason, label);
        final VideoPlayerApi player = this.player;
        if (player.getVideoParams().isLiveNowActive()) {
            player.seekToPosition(currentPosition, PlayReason.BY_PLAYER);
        }
        else {
            player.seekTo(currentPosition, PlayReason.BY_PLAYER);
        }
    }

    /**
     * Posts a PlaybackSeekRunnable carrying the given atomic reference after delayMs on the
     * handler from the service locator. With pre-seek enabled, the target time is dispatched as an
     * AdvancedSeekEvent first.
     */
    public final void postDelayedPlayerAction(final AtomicReference atomicReference, final DelayedActionRequest delayedActionRequest) {
        if (this.isPreSeekToApiEnabled) {
            this.richVideoPlayerEventBus.dispatchEvent(new AdvancedSeekEvent(delayedActionRequest.seekTimeMs));
        }
        final long delayMs = delayedActionRequest.delayMs;
        final PlaybackSeekRunnable seekRunnable = new PlaybackSeekRunnable(this, atomicReference);
        ((Handler) ServiceLocator.get(0, 33956, this.injectorContext)).postDelayed(seekRunnable, delayMs);
    }

    /**
     * Appends this controller's fields as DebugInfoEntry rows to list, and adds an error event to
     * list3 when the event bus or surface is missing; list2 is only passed on to the detector and
     * the player. Calling it also flushes the ABR controller. Detector rows are added only once
     * detection has started, and the player appends its rows last.
     */
    @Override
    public final void addDebugProperties(final List list, final List list2, final List list3) {
        list.add(new DebugInfoEntry("PlaybackController", "mLastPlayPosition", String.valueOf(this.lastPlayPosition)));
        list.add(new DebugInfoEntry("PlaybackController", "mWasPlayingBeforeSeek", String.valueOf(this.wasPlayingBeforeSeek)));
        list.add(new DebugInfoEntry("PlaybackController", "mIsMute", String.valueOf(this.isMute)));
        list.add(new DebugInfoEntry("PlaybackController", "mAudioFocusAcquired", String.valueOf(this.audioFocusAcquired)));
        list.add(new DebugInfoEntry("PlaybackController", "mNoAudioDetectionCalled", String.valueOf(this.noAudioDetectionCalled)));
        list.add(new DebugInfoEntry("PlaybackController", "mIsLiveRewound", String.valueOf(this.isLiveRewound)));
        list.add(new DebugInfoEntry("PlaybackController", "mIsLivingRoomRewound", String.valueOf(this.isLivingRoomRewound)));
        if (this.requestedPlayerType != null) {
            list.add(new DebugInfoEntry("PlaybackController", "mRequestedPlayerType", String.valueOf(this.requestedPlayerType)));
        }
        if (this.richVideoPlayerEventBus != null) {
            list.add(new DebugInfoEntry("PlaybackController", "mRichVideoPlayerEventBus", String.valueOf(((Object)this.richVideoPlayerEventBus).hashCode())));
        }
        else {
            list.add(new DebugInfoEntry("PlaybackController", "Error", "PlaybackControllerEventButNotSet"));
            list3.add(new PlaybackErrorEvent("PlaybackControllerEventButNotSet", MediaItemType.DEFAULT));
        }
        if (this.surface != null) {
            list.add(new DebugInfoEntry("PlaybackController", "surfaceId", JsonSerializer2.toJson(this.surface.surfaceId)));
        }
        else {
            list.add(new DebugInfoEntry("PlaybackController", "Error", "SurfaceNotSet"));
            list3.add(new PlaybackErrorEvent("SurfaceNotSet", MediaItemType.DEFAULT));
        }
        list.add(new DebugInfoEntry("PlaybackController", "mCurrentlyBoundVideoId", this.currentVideoId));
        list.add(new DebugInfoEntry("PlaybackController", "mCurrentlyBoundVideoHasNoAudio", String.valueOf(this.currentVideoHasNoAudio)));
        list.add(new DebugInfoEntry("PlaybackController", "mIsInstreamVideoAdPlayer", String.valueOf(this.isInstreamVideoAdPlayer)));
        list.add(new DebugInfoEntry("PlaybackController", "mHostVideoId", this.hostVideoId));
        list.add(new DebugInfoEntry("PlaybackController", "mShouldCalculateTotalTimeSpent", String.valueOf(this.shouldCalculateTotalTimeSpent)));
        if (this.originalPlayReason != null) {
            list.add(new DebugInfoEntry("PlaybackController", "mOriginalPlayReason", String.valueOf(this.originalPlayReason)));
        }
        list.add(new DebugInfoEntry("PlaybackController", "mAudioFocusType", String.valueOf(this.audioFocusType)));
        list.add(new DebugInfoEntry("PlaybackController", "isPreSeekToApiEnabled", String.valueOf(this.isPreSeekToApiEnabled)));
        list.add(new DebugInfoEntry("PlaybackController", "isAllowDelayedSeekWhenPlaying", String.valueOf(this.isAllowDelayedSeekWhenPlaying)));
        list.add(new DebugInfoEntry("PlaybackController", "mState", String.valueOf(this.playerState)));
        if (this.eventTriggerType != null) {
            list.add(new DebugInfoEntry("PlaybackController", "mEventTriggerType", String.valueOf(this.eventTriggerType)));
        }
        list.add(new DebugInfoEntry("PlaybackController", "mRefreshUrlNumRetries", String.valueOf(this.refreshUrlRetryCount)));
        if (this.abrController != null) {
            this.abrController.flush();
        }
        if (this.noAudioDetectionCalled) {
            this.noAudioDetector.addDebugProperties(list, list2, list3);
        }
        this.player.addDebugProperties(list, list2, list3);
    }

    /**
     * Adds the task and, while PLAYING, reposts every pending task at once; postPlayerTasks
     * cancels them all first, so existing tasks are not doubled. In other states the task waits
     * for the next entry into PLAYING. Adding the same task twice keeps two list entries.
     */
    @Override
    public final void addTask(final VideoPollMarker videoPollMarker) {
        this.pendingTasks.add(videoPollMarker);
        if (this.playerState == PlayerState2.PLAYING) {
            this.postPlayerTasks();
        }
    }

    /**
     * Resets the time-spent timer for the bound video id.
     */
    @Override
    public final void onSessionEnded() {
        this.timeSpentTracker.reset(this.currentVideoId);
    }

    @Override
    public final int getBufferedPositionMs() {
        return this.player.getBufferedPositionMs();
    }

    @Override
    public final int getLiveEdgePositionMs() {
        return this.player.getLiveHeadPositionMs();
    }

    @Override
    public final List getTrackInfos() {
        return this.player.getTrackList();
    }

    @Override
    public final int getDownloadedBytes() {
        return (int) this.player.getDownloadedBytes();
    }

    @Override
    public final long getBufferedBytes() {
        return this.player.getBufferedBytes();
    }

    @Override
    public final long getNetworkBytes() {
        return this.player.getNetworkBytes();
    }

    @Override
    public final long getCachedBytes() {
        return this.player.getCachedBytes();
    }

    @Override
    public final long getLoadedBytes() {
        return this.player.getLoadedBytes();
    }

    /**
     * Extrapolates the position from the last anchor by the clock time elapsed since it was set,
     * and never goes backwards if the clock reads earlier. Example: anchor 10000 set at time 1000
     * with the clock now at 3500 gives 12500. An anchor equal to the duration is returned
     * unchanged.
     */
    @Override
    public final long getElapsedPositionMs() {
        if (this.positionAnchorMs == this.getVideoDurationMs()) {
            return this.positionAnchorMs;
        }
        return this.positionAnchorMs + Math.max(0L, this.clock.now() - this.positionAnchorTime);
    }

    @Override
    public final int getDroppedFrameCount() {
        return this.player.getDroppedFrameCount();
    }

    /**
     * Null when the player has no playback info.
     */
    @Override
    public final String getCurrentFormatLabel() {
        final PlaybackInfo info = this.player.getPlaybackInfo();
        return info != null ? info.qualityLabel : null;
    }

    /**
     * 0 when the player reports no bitrate.
     */
    @Override
    public final int getCurrentFormatBitrate() {
        final Integer bitrate = this.player.getBitrate();
        return bitrate != null ? bitrate : 0;
    }

    @Override
    public final VideoPlayerApi getPlayer() {
        return this.player;
    }

    @Override
    public final VideoPlayerParams getVideoPlayerParams() {
        return this.player.getVideoParams();
    }

    @Override
    public final int getPlayerIdentity() {
        return this.player.getPlayerId();
    }

    @Override
    public final int getCurrentFormatHeight() {
        return this.player.getVideoHeight();
    }

    @Override
    public final boolean isLiveRewound() {
        return this.isLiveRewound;
    }

    @Override
    public final boolean isLivingRoomRewound() {
        return this.isLivingRoomRewound;
    }

    @Override
    public final boolean isMute() {
        return this.isMute;
    }

    @Override
    public final boolean isPlaybackComplete() {
        return this.playerState == PlayerState2.PLAYBACK_COMPLETE;
    }

    @Override
    public final boolean isLiveStream() {
        return this.player.isLiveStream();
    }

    @Override
    public final boolean isBuffering() {
        return this.player.isBuffering();
    }

    @Override
    public final boolean isPrepared() {
        return this.player.isPrepared();
    }

    /**
     * Pauses unless already PAUSED, ATTEMPT_TO_PAUSE or PLAYBACK_COMPLETE, and only with a bound
     * video URI. Pending seek requests are dropped, ATTEMPT_TO_PAUSE is posted before the player
     * pauses, PlayerPauseTask continues on the playback handler, and tracking is paused. Unlike
     * setPauseLocked, this does not block a later play().
     */
    @Override
    public final void pause(final PlayReason reason) {
        if (this.playerState != PlayerState2.PAUSED && this.playerState != PlayerState2.ATTEMPT_TO_PAUSE && this.playerState != PlayerState2.PLAYBACK_COMPLETE) {
            final VideoPlayerParams params = this.player.getVideoParams();
            boolean hasVideoUri = false;
            if (params != null) {
                final VideoDataSource dataSource = params.dataSource;
                if (dataSource != null) {
                    final Uri videoUri = dataSource.videoUri;
                    hasVideoUri = videoUri != null;
                }
            }
            if (!hasVideoUri) {
                return;
            }
            if (this.errorReporter.debugLoggingEnabled && this.surface != null) {
                Logger2.logFormatted("PlaybackControllerImpl", "Pause requested with video surface [%s]", new Object[]{JsonSerializer2.toJson(this.surface.surfaceId)});
            }
            this.pendingSeekRequest.set(null);
            this.pendingAppliedRequest.set(null);
            setAndPostPlayerState(this, PlayerState2.ATTEMPT_TO_PAUSE, reason);
            this.player.pause(reason);
            this.playbackHandler.post(new PlayerPauseTask(this));
            this.stopTrackingAndCaching();
        }
    }

    /**
     * Delegates to play(), so resuming follows the same checks as a fresh start.
     */
    @Override
    public final void playOrResume(final PlayReason playReason) {
        this.play(playReason);
    }

    /**
     * Forwards an ABR decision to the event bus when ABR logging is on. The first format's MIME
     * type labels it Video ABR when it starts with video, otherwise Audio ABR. A null or empty
     * format array logs nothing.
     */
    @Override
    public final void onAbrSwitch(final VideoAbrDecisionEvent event) {
        final VideoPlayerEventBus eventBus = this.richVideoPlayerEventBus;
        if (eventBus == null || !this.isAbrLoggingEnabled) {
            return;
        }
        final ParcelableFormat[] formats = event.formats;
        if (formats != null && formats.length > 0) {
            eventBus.dispatchEvent(new NetworkEventLog(formats[0].mimeType.startsWith("video") ? "Video ABR" : "Audio ABR", StringUtil.concatParts(event.getQualityDescription(), ", Reasons= ", event.decisionReasons)));
        }
    }

    /**
     * Logs each non-manifest stream start when ABR logging is on and a bus is set. DASH_VIDEO,
     * PROGRESSIVE and LIVE_VIDEO count as video and anything else as audio. Example: a
     * startVideoBandwidth of 2500000 served from cache logs 2500kbps, cached:true under net-video.
     */
    @Override
    public final void onNetworkStreamStarted(final HttpTransferEvent event) {
        if (this.richVideoPlayerEventBus == null || !this.isAbrLoggingEnabled) {
            return;
        }
        if (event.streamType != PlaybackPriority.LIVE_MANIFEST.value) {
            final boolean b = event.streamType == PlaybackPriority.DASH_VIDEO.value || event.streamType == PlaybackPriority.PROGRESSIVE.value || event.streamType == PlaybackPriority.LIVE_VIDEO.value;
            final String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("%dkbps, cached:%b", Long.valueOf(event.startVideoBandwidth / 1000L), Boolean.valueOf(event.cacheType == CacheStatus.CACHED));
            String s;
            if (b) {
                s = "net-video";
            }
            else {
                s = "net-audio";
            }
            this.richVideoPlayerEventBus.dispatchEvent(new NetworkEventLog(s, formatStrLocaleSafe));
            if (this.liveAbrMonitor != null) {
                LiveAbrMonitor.recordStart(this.liveAbrMonitor);
            }
        }
    }

    /**
     * Cancels the task's scheduling before removing it, so neither a posted runnable nor a running
     * future outlives its registration.
     */
    @Override
    public final void removeTask(final VideoPollMarker videoPollMarker) {
        this.cancelTask(videoPollMarker);
        this.pendingTasks.remove(videoPollMarker);
    }

    /**
     * Seeks with state handling: the state becomes SEEKING; if playback was running, the player
     * pauses and then resumes through playWithSeekRequest in ATTEMPT_TO_PLAY, and otherwise it
     * seeks directly and ends in PAUSED. Pending delayed-action requests are dropped first, even
     * when the seek is then ignored.
     */
    @Override
    public final void seekTo(final int positionMs, final PlayReason reason) {
        this.pendingSeekRequest.set(null);
        this.pendingAppliedRequest.set(null);
        final VideoPlayerApi currentPlayer = this.player;
        // Live streams measure from the live head, except for latency corrections
        final boolean useLiveHead = currentPlayer.getVideoParams().isLiveNowActive() && reason != PlayReason.BY_LIVE_LATENCY;
        int currentPositionMs;
        if (useLiveHead) {
            currentPositionMs = currentPlayer.getLiveHeadPositionMs();
        }
        else {
            currentPositionMs = currentPlayer.getCurrentPosition();
        }
        final PlayerState2 state = this.playerState;
        // Example: paused with current position 8000, a seek to 8100 does nothing and 8300
        // proceeds.
        if (state != PlayerState2.PAUSED || positionMs <= 0 || currentPositionMs <= 0 || Math.abs(positionMs - currentPositionMs) >= 200) {
            if (state != PlayerState2.SEEKING) {
                this.wasPlayingBeforeSeek = (state == PlayerState2.PLAYING);
            }
            // A seek during ATTEMPT_TO_PLAY leaves that state in place instead of moving to
            // SEEKING.
            if (state != PlayerState2.ATTEMPT_TO_PLAY) {
                setAndPostPlayerState(this, PlayerState2.SEEKING, null);
            }
            // A playing seek pauses first and later hands the target to playWithSeekRequest
            // instead of calling seekTo.
            if (this.wasPlayingBeforeSeek) {
                this.player.pause(PlayReason.BY_SEEKBAR_CONTROLLER);
                this.stopTrackingAndCaching();
            }
            int seekTimeMs = positionMs;
            // BY_LIVE_LATENCY and BY_MUSIC_PLAYER targets pass through unclamped, negative ones
            // included.
            if (reason != PlayReason.BY_LIVE_LATENCY && reason != PlayReason.BY_MUSIC_PLAYER) {
                if (!this.player.getVideoParams().isLiveNowActive()) {
                    // Example: duration 60000 and target 59800 are 200 apart, under 500, so the
                    // seek goes to 58800. A target 500 or more from the end is only clamped at 0.
                    if (this.getVideoDurationMs() > 0 && this.getVideoDurationMs() - seekTimeMs < 500) {
                        // Keep a little distance from the end of the video
                        seekTimeMs = Math.max(0, seekTimeMs - 1000);
                    }
                    else {
                        if (seekTimeMs < 0) {
                            ((FlytrapIssueReporter) this.loggerProvider.get()).logMessage("playback", String.format("Negative seekTime is passed: %d, %d", seekTimeMs, this.getVideoDurationMs()));
                        }
                        seekTimeMs = Math.max(0, seekTimeMs);
                    }
                }
                else {
                    // Live-now targets are only clamped at 0, with no margin from the end.
                    seekTimeMs = Math.max(0, seekTimeMs);
                }
            }
            if (!this.wasPlayingBeforeSeek) {
                this.player.seekTo(seekTimeMs, reason);
            }
            // For live-now seeks the stored position is read back from the player after the seek
            // rather than taken from the target.
            if (useLiveHead) {
                setLastPlayPositionSafely(this, this.player.getCurrentPosition());
            }
            else {
                setLastPlayPositionSafely(this, seekTimeMs);
            }
            // wasPlayingBeforeSeek true: playback resumes at the target and tracking restarts,
            // then the method returns without the PAUSED step.
            if (this.wasPlayingBeforeSeek) {
                setAndPostPlayerState(this, PlayerState2.ATTEMPT_TO_PLAY, null);
                this.player.playWithSeekRequest(PlayReason.BY_SEEKBAR_CONTROLLER, new SeekRequest(seekTimeMs, -1));
                startTrackingAndCaching(this);
                return;
            }
            // If play() moved the state to ATTEMPT_TO_PLAY meanwhile, that state is kept;
            // otherwise the seek ends in PAUSED with the given reason.
            if (this.playerState != PlayerState2.ATTEMPT_TO_PLAY) {
                setAndPostPlayerState(this, PlayerState2.PAUSED, reason);
            }
        }
    }

    /**
     * Stored for the getter and forwarded to the player.
     */
    @Override
    public final void setLiveRewound(final boolean isLiveRewound) {
        this.isLiveRewound = isLiveRewound;
        this.player.setLiveRewound(isLiveRewound);
    }

    /**
     * Posts the flag together with whether playback is complete to the shared event bus.
     */
    @Override
    public final void setLivingRoomRewound(final String videoId, final boolean isLivingRoomRewound) {
        this.isLivingRoomRewound = isLivingRoomRewound;
        this.eventBus.post(new LivingRoomStateEvent(videoId, isLivingRoomRewound, this.isPlaybackComplete()));
    }

    /**
     * Locking pauses the player directly, without a state change or a tracking pause. Unlocking
     * only clears the flag and does not resume. While locked, play() returns early.
     */
    @Override
    public final void setPauseLocked(final boolean isPauseLocked, final PlayReason reason) {
        if (this.isPauseLocked = isPauseLocked) {
            this.player.pause(reason);
        }
    }

    /**
     * Muting releases focus; unmuting acquires it only when the state is active or the player is
     * prepared. The local volume becomes exactly 0 or 1, whatever setVolume stored before, and
     * unmuting may start no-audio detection.
     */
    @Override
    public final void setMute(final boolean mute, final PlayReason playReason) {
        this.isMute = mute;
        if (mute) {
            this.releaseAudioFocusAsync();
        }
        else if (this.playerState.isActive() || this.isPrepared()) {
            this.acquireAudioFocusAsync();
        }
        this.player.applyMute(mute, playReason);
        float volume;
        if (mute) {
            volume = 0.0f;
        }
        else {
            volume = 1.0f;
        }
        this.volume = volume;
        if (!this.isMute) {
            this.startNoAudioDetection();
        }
    }

    /**
     * Kept locally for debug output, play and pause logging, and the SurfaceView check in
     * setAndPostPlayerState.
     */
    @Override
    public final void setSurface(final PlayerSurface2 surface) {
        this.surface = surface;
        this.player.setSurface(surface);
    }

    @Override
    public final void setSpatialAudioFocus(final SpatialAudioFocusParams spatialAudioFocus) {
        this.player.setSpatialAudioFocus(spatialAudioFocus);
    }

    /**
     * Stores the pair read by getElapsedPositionMs; the time has to come from the same clock that
     * method reads.
     */
    @Override
    public final void setPositionAnchor(final int positionMs, final long positionAnchorTime) {
        this.positionAnchorMs = positionMs;
        this.positionAnchorTime = positionAnchorTime;
    }

    /**
     * In PLAYING, ATTEMPT_TO_PAUSE, PLAYBACK_COMPLETE and ATTEMPT_TO_PLAY the player's position is
     * read. In any other state, such as PAUSED or SEEKING, the stored last position is returned,
     * with -1 mapped to 0.
     */
    @Override
    public final int getCurrentPositionMs() {
        final PlayerState2 state = this.playerState;
        if (state != PlayerState2.PLAYING && state != PlayerState2.ATTEMPT_TO_PAUSE && state != PlayerState2.PLAYBACK_COMPLETE && state != PlayerState2.ATTEMPT_TO_PLAY) {
            final int position = this.lastPlayPosition;
            return position == -1 ? 0 : position;
        }
        return this.player.getCurrentPosition();
    }

    @Override
    public final int getLastStartPosition() {
        return this.player.getLastStartPosition();
    }

    @Override
    public final PlayerOrigin getPlayerOrigin() {
        return this.player.getPlayerOrigin();
    }

    @Override
    public final PlayerState2 getPlayerState() {
        return this.playerState;
    }

    /**
     * Returns the requested type, which is null until it is set.
     */
    @Override
    public final PlayerType getPlayerType() {
        return this.requestedPlayerType;
    }

    @Override
    public final VideoPlayerEventBus getRichVideoPlayerEventBus() {
        return this.richVideoPlayerEventBus;
    }

    /**
     * Reads the timer for the bound video id, which advances only while
     * shouldCalculateTotalTimeSpent allowed it to start.
     */
    @Override
    public final long getTotalVideoTimeSpent() {
        return this.timeSpentTracker.getElapsedMs(this.currentVideoId);
    }

    @Override
    public final int getVideoDurationMs() {
        return this.player.getDurationMs();
    }

    @Override
    public final VideoDefinition getVideoResolution() {
        return this.player.getVideoResolution();
    }

    @Override
    public final float getVolume() {
        return this.player.getVolume();
    }

    @Override
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    /**
     * True only for the bound video id, the same origin instance and a player that is playing; a
     * null id always gives false.
     */
    @Override
    public final boolean isActive(String videoId, PlayerOrigin origin) {
        return videoId != null && videoId.equals(this.currentVideoId) && origin == getPlayerOrigin() && isPlaying();
    }

    /**
     * Takes effect at the next start or pause of tracking; a timer that is already running is not
     * stopped here.
     */
    @Override
    public final void setShouldCalculateTotalTimeSpent(final boolean shouldCalculateTotalTimeSpent) {
        this.shouldCalculateTotalTimeSpent = shouldCalculateTotalTimeSpent;
    }

}
