/*
 * Collects frame-render timings for scroll sessions: beginScroll opens a session only when one of
 * two samplers picks it, onFrameRendered records each frame's duration while the session is open,
 * and endScroll closes it and hands the collected data to a background ScrollTask. Across all
 * instances, a shared ActiveSetTracker holds the identity hash of every open tracker, so a single
 * app-wide performance marker runs while any of them is scrolling. Frames are either buffered in
 * batches of 100 that go to the batcher's handler as message 1, or recorded at once, depending on
 * the batcher's batching flag. A task that is still running blocks a new session from starting and
 * stops a second task from being submitted.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class ScrollFrameTracker implements FrameRenderListener {
    public final ExecutorService executor;
    public final FrameBatcher batcher;
    public final FrameCalculator frameCalculator;
    public final FrameClock frameClock;
    public final HitchBuckets fastBuckets;
    /**
     * Null unless the gate checked in the constructor is enabled, so every use checks for null
     * first.
     */
    private FrameMonitor frameMonitor;
    public FrameHistory frameHistory;
    public final DisplayHelper displayHelper;
    /**
     * Points at a fresh object that nothing else holds, so a cleared reference means a garbage
     * collection ran since it was created.
     */
    public WeakReference frameToken;
    public final FrameTimer frameTimer;
    public InstantArticleLoggable pendingCallback;
    /**
     * The last submitted ScrollTask; while it is unfinished, beginScroll does nothing and
     * endScroll submits no new task.
     */
    public Future scheduledTask;
    public ScopeSnapshot injector;
    public final ScrollSampler primarySampler;
    public final ManagedProvider scrollMetrics;
    private final ScrollWindow scrollWindow;
    public final ScrollSampler secondarySampler;
    public final ManagedProvider secondaryMetrics;
    public final HitchBuckets slowBuckets;
    public final boolean useSampling;
    public final TrackerConfig config;
    public Map eventCounts;
    public Map eventFlags;
    public Map eventLimits;
    public Map eventStartTimes;
    public Map eventTotals;
    public int frameBatchSize;
    public PendingRun lastRun;
    /**
     * Per-tracker sampling rate taken from the config string; zero when the tracker is not listed.
     */
    public int sampleRate;
    public long scrollStartTime;
    public final ScrollTask scrollTask;
    /**
     * True only between a sampled beginScroll and the next endScroll; onFrameRendered ignores
     * frames while it is false.
     */
    public boolean scrolling;

    public JitInfo jitInfo;

    public ScrollFrameTracker(InjectorContext injectorContext, ExecutorService executorService, APAProviderShape0S0000000 apacParam, FrameClock frameClock, ManagedProvider metricsProvider, FrameTimer frameTimer, TrackerConfig config, ManagedProvider secondaryProvider, FrameCalculator frameCalculator, DisplayHelper displayHelper, Context context, Looper looper, Boolean trackingFlags, String trackerName, GatekeeperStore gk) {
        this.frameBatchSize = 100;
        this.scrolling = false;
        this.injector = new ScopeSnapshot(5, injectorContext);
        Preconditions.checkNotNull(trackerName);
        this.executor = executorService;
        // The scroll window gets a back reference to this tracker right after it is built.
        this.scrollWindow = apacParam.A0j(trackingFlags);
        this.scrollWindow.owner = this;
        this.frameClock = frameClock;
        this.scrollMetrics = metricsProvider;
        this.frameTimer = frameTimer;
        this.config = config;
        this.secondaryMetrics = secondaryProvider;
        this.frameCalculator = frameCalculator;
        this.displayHelper = displayHelper;
        this.batcher = new FrameBatcher(this, frameTimer, frameCalculator, looper, trackerName, ((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).getBoolean(102, false));
        this.fastBuckets = new HitchBuckets();
        this.slowBuckets = new HitchBuckets();
        this.useSampling = ((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).getBoolean(384, false);
        // The string has the form name:rate,name:rate; for "feed:10,search:x" and tracker "feed"
        // the rate is 10, while "search:x" is dropped by the NumberFormatException handler, and so
        // is any entry with no colon or more than one.
        String string = ((ConfigReader) gk).getString(848397774881303L);
        if (string != null && !string.isEmpty()) {
            BaseMap map = new BaseMap();
            String[] pairs = string.split(",");
            for (String entry : pairs) {
                String[] parts = entry.split(":");
                if (parts.length == 2) {
                    try {
                        map.put(parts[0], Integer.parseInt(parts[1]));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            if (map.containsKey(trackerName)) {
                Integer rate = (Integer) map.get(trackerName);
                // A key can only be mapped to a parsed Integer here, but a null value still falls
                // back to zero.
                this.sampleRate = rate == null ? 0 : rate.intValue();
            } else {
                this.sampleRate = 0;
            }
        } else {
            this.sampleRate = 0;
        }
        this.scrollTask = new ScrollTask(this);
        QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.injector);
        this.primarySampler = new MarkerSampler(qpl, 15990790, trackerName, this.sampleRate);
        // When the sampling gate is off, the secondary sampler is a no-op, so only the primary
        // sampler can open a session.
        this.secondarySampler = this.useSampling ? new MarkerSampler(qpl, 15990793, trackerName, this.sampleRate) : new NoopSampler();
        this.eventCounts = new HashMap();
        this.eventStartTimes = new HashMap();
        this.eventTotals = new HashMap();
        this.eventLimits = new HashMap();
        this.eventFlags = new HashMap();
        // Frame history and a monitor exist only under this gate; the string value "frame" selects
        // the duration-based monitor, and any other value selects the count-based one with a
        // threshold read from config.
        if (((ConfigReader) gk).isEnabled(285095634146044L)) {
            this.frameHistory = new FrameHistory();
            if (((ConfigReader) gk).getString(848045587628508L).equals("frame")) {
                this.frameMonitor = new FrameDurationMonitor(this.frameHistory, context, trackingFlags);
            } else {
                FrameCountMonitor monitor = new FrameCountMonitor(this.frameHistory);
                this.frameMonitor = monitor;
                monitor.threshold = ((ConfigReader) gk).getDouble(566570610984563L);
            }
        }
        JitInfo info = new JitInfo();
        this.jitInfo = info;
        try {
            // hasFlag is true when the app runs in VM safe mode, and also when the package lookup
            // fails.
            info.hasFlag = (context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).flags & ApplicationInfo.FLAG_VM_SAFE_MODE) != 0;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            info.hasFlag = true;
        }
        JitInfo jitInfo = this.jitInfo;
        // The JIT settings are read from system properties and count as enabled only when the
        // value is exactly "true".
        jitInfo.usesJit = SystemProperties.get("dalvik.vm.usejit").equals("true");
        JitInfo jitInfo2 = this.jitInfo;
        jitInfo2.usesJitProfiles = SystemProperties.get("dalvik.vm.usejitprofiles").equals("true");
        JitInfo jitInfo3 = this.jitInfo;
        jitInfo3.dexoptMode = SystemProperties.get("pm.dexopt.bg-dexopt");
    }

    /**
     * Creates the BucketStats for a key the first time that key is seen, then records the value
     * into it.
     */
    public static void recordInMap(int i, boolean parameterBool, MetricKey key, Map map) {
        BucketStats stats = (BucketStats) map.get(key);
        if (stats == null) {
            stats = new BucketStats();
            map.put(key, stats);
        }
        stats.record(parameterBool, i);
    }

    /**
     * Records one frame measurement into the five stats of a bucket set; parameterBool picks which
     * side of each BucketStats gets the value and whether calculator base values are used.
     */
    public static void updateBucket(ScrollFrameTracker tracker, HitchBuckets buckets, int frameCount, int totalTime, boolean parameterBool) {
        buckets.frameCounts.record(parameterBool, frameCount);
        BucketStats hitchStats = buckets.hitchStats;
        // The calculator is refreshed before each read so compute and baseValue use current
        // values.
        FrameCalculator.refresh(tracker.frameCalculator);
        int missedFrames = FrameCalculator.compute(tracker.frameCalculator, frameCount, parameterBool);
        // Fewer than four missed frames are recorded as zero: a result of 3 adds 0 and a result of
        // 5 adds 5.
        boolean hasDrops = missedFrames >= 4;
        hitchStats.record(parameterBool, hasDrops ? missedFrames : 0);
        buckets.totalStats.record(parameterBool, frameCount);
        FrameCalculator.refresh(tracker.frameCalculator);
        int totalFrames = frameCount + (parameterBool ? tracker.frameCalculator.baseValue : 1);
        buckets.batchStats.record(parameterBool, totalFrames);
        FrameCalculator frameCalc = tracker.displayHelper.calculator;
        // Integer division on display calculator's base value: with frameCount 2, base 16 and
        // totalTime 10, totalFrames is 18 and the bucket value is 180 / 16 = 11; without
        // parameterBool the divisor is 1.
        int bucketValue = (totalFrames * totalTime) / (parameterBool ? frameCalc.baseValue : 1);
        buckets.bucketStats.record(parameterBool, bucketValue);
    }

    /**
     * Removes this tracker from the app-wide active set, then, if a session is open, flushes
     * buffered frames, submits the ScrollTask when there is data and no task running, and closes
     * the session.
     */
    public final void endScroll() {
        // Track active scroll instance
        ActiveSetTracker tracker = (ActiveSetTracker) ServiceLocator.get(4, 24679, this.injector);
        synchronized (tracker) {
            int key = System.identityHashCode(this);
            // When the last active tracker leaves, the count of mismatched begin and end calls is
            // attached to the shared marker and reset before the marker ends.
            if (tracker.activeKeys.remove(key)) {
                if (tracker.activeKeys.isEmpty()) {
                    int pending = tracker.pendingCount;
                    if (pending != 0) {
                        ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, tracker.injector))
                                .markerAnnotate(44826625, "plerrors", pending);
                        tracker.pendingCount = 0;
                    }
                    ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, tracker.injector))
                            .markerEnd(44826625, (short) 2);
                }
            } else {
                ((ErrorReporter7) ServiceLocator.get(1, 16967, tracker.injector))
                        .report("AppWideScrollTracker", "Ending scroll not started");
                // An end with no matching begin is reported and counted toward the next marker's
                // annotation.
                tracker.pendingCount++;
            }
        }

        if (this.scrolling) {
            if (this.frameMonitor != null) {
                // The monitor is stopped before the pending batch is flushed and the task
                // submitted.
                this.frameMonitor.stop();
            }
            boolean submitTask = this.scheduledTask != null && !this.scheduledTask.isDone();
            if (!submitTask) {
                // The time is stored only when no earlier task is still running.
                this.scrollStartTime = ((Clock4) ServiceLocator.get(2, 10, this.injector)).now();
            }

            BatchState batchState = this.batcher;
            if (batchState.batching) {
                FrameBatch pendingBatch = batchState.current;
                batchState.current = null;
                if (pendingBatch != null) {
                    // A partly filled batch is sent now so the task submitted below does not miss
                    // the session's last frames.
                    batchState.handler.sendMessage(batchState.handler.obtainMessage(1, pendingBatch));
                }
            }

            boolean isDone = this.scheduledTask != null && !this.scheduledTask.isDone();
            if (!isDone) {
                BatchState state = this.batcher;
                boolean hasBatch = state.batching;
                boolean shouldSubmit = true;
                if (!hasBatch) {
                    // A stats object counts as holding data when its kind is nonzero or its value
                    // is nonzero; without batching, the task runs only if the slow or fast bucket
                    // stats hold data.
                    boolean slowEmpty = this.slowBuckets.bucketStats.kind == 0 ? this.slowBuckets.bucketStats.value != 0 : true;
                    if (!slowEmpty) {
                        boolean fastEmpty = this.fastBuckets.bucketStats.kind == 0 ? this.fastBuckets.bucketStats.value != 0 : true;
                        shouldSubmit = fastEmpty;
                    } else {
                        shouldSubmit = true;
                    }
                }
                if (shouldSubmit) {
                    this.lastRun = null;
                    ScrollTask task = this.scrollTask;
                    ExecutorService executor = this.executor;
                    if (state.batching) {
                        if (state.callbackExecutor == null) {
                            // The handler-backed executor is made on first use, so with batching
                            // the task goes through the same handler that received the flushed
                            // batch.
                            state.callbackExecutor = new ThreadExecutor(state.handler);
                        }
                        this.scheduledTask = ((TaskExecutor) state.callbackExecutor).submit(task);
                    } else {
                        this.scheduledTask = executor.submit(task);
                    }
                }
            }

            this.scrollWindow.end();
            this.scrolling = false;
            // Clearing the clock's active flag after scrolling is reset ends frame tracking for
            // this session.
            this.frameClock.active = false;
            InstantArticleLoggable callback = this.pendingCallback;
        }
    }

    /**
     * Adds this tracker to the app-wide active set and opens a session only if one of the samplers
     * selects it.
     */
    public final void beginScroll() {
        // Track active scroll instance
        ActiveSetTracker tracker = (ActiveSetTracker) ServiceLocator.get(4, 24679, this.injector);
        synchronized (tracker) {
            int key = System.identityHashCode(this);
            // Only the first tracker to become active starts the shared marker; adding a tracker
            // already in the set is reported and counted instead.
            if (tracker.activeKeys.add(key)) {
                if (tracker.activeKeys.size() == 1) {
                    ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, tracker.injector))
                            .markerStart(44826625);
                }
            } else {
                ((ErrorReporter7) ServiceLocator.get(1, 16967, tracker.injector))
                        .report("AppWideScrollTracker", "Start scroll with stopping");
                tracker.pendingCount++;
            }
        }

        if (!this.scrolling) {
            boolean isDone = this.scheduledTask != null && !this.scheduledTask.isDone();
            if (!isDone) {
                if (this.frameMonitor != null) {
                    // The monitor starts before the sampling decision, so it also runs for scrolls
                    // that are not sampled.
                    this.frameMonitor.start();
                }
                long startTime = ((Clock4) ServiceLocator.get(2, 10, this.injector)).now();
                // Both samplers get the same start time so they agree on when the scroll began.
                this.primarySampler.start(startTime);
                this.secondarySampler.start(startTime);
                if (!this.primarySampler.isSampled() && !this.secondarySampler.isSampled()) {
                    // Not sampled
                } else {
                    this.frameClock.active = true;
                    this.scrolling = true;
                    this.scrollWindow.begin();
                    // A new token is made at each session start, so a collection is detected only
                    // for frames within this session.
                    this.frameToken = new WeakReference(new Object());
                    InstantArticleLoggable callback = this.pendingCallback;
                }
            }
        }
    }

    @Override
    public final void onFrameRendered(int duration) {
        TraceSection.begin("FrameRateLogger.onFrameRendered");
        try {
            if (this.scrolling) {
                // After a garbage collection, the shared FrameToken singleton, created on first
                // need, is passed to the clock and a new token is made.
                if (this.frameToken.get() == null) {
                    FrameClock clock = this.frameClock;
                    if (FrameToken.instance == null) {
                        FrameToken.instance = new FrameToken();
                    }
                    clock.track(FrameToken.instance);
                    this.frameToken = new WeakReference(new Object());
                }

                long timeNanos = this.frameClock.time;
                BatchState state = this.batcher;
                // Durations of zero or below are counted as a single frame.
                int frameCount = Math.max(1, duration);

                if (state.batching) {
                    if (state.current == null) {
                        FrameBatch batch = null;
                        if (state.pool != null) {
                            // The pool is a linked list of used batches shared with other threads,
                            // so it is read again under the lock before the head is taken.
                            synchronized (state.lock) {
                                batch = state.pool;
                                if (batch != null) {
                                    state.pool = batch.next;
                                    batch.next = null;
                                }
                            }
                        }
                        if (batch == null) {
                            batch = new FrameBatch(state.sampling);
                        }
                        state.current = batch;
                    }

                    FrameBatch current = state.current;
                    int index = current.size;
                    current.size = index + 1;
                    current.values[index] = frameCount;
                    current.flags[index] = false;
                    if (current.times != null) {
                        current.times[index] = timeNanos;
                    }

                    // A full batch of 100 frames is handed to the handler at once and a new one is
                    // started on the next frame.
                    if (100 <= current.size) {
                        FrameBatch pending = state.current;
                        state.current = null;
                        if (pending != null) {
                            state.handler.sendMessage(state.handler.obtainMessage(1, pending));
                        }
                    }
                } else {
                    // Timestamps are recorded only when the batcher samples; otherwise zero is
                    // passed.
                    long effectiveTime = state.sampling ? timeNanos : 0;
                    FrameTimer timer = state.timer;
                    FrameTimer.refresh(timer);
                    state.record(frameCount, timer.frameInterval, false, effectiveTime);
                }
            }
        } finally {
            // The clock is flushed and the trace section closed even when scrolling is false or
            // recording throws.
            this.frameClock.flush();
            TraceSection.end();
        }
    }
}
