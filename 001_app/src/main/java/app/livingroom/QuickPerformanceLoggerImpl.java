/*
 * Implements the QuickPerformanceLogger interface: callers start, annotate, add points to, note,
 * end or drop markers keyed by marker id and instance key, and ended markers become pooled
 * PerformanceLoggingEvent objects handed to an executor. Sampling is decided at start from the
 * Sampler's per-marker rate, the always-on overrides, gatekeeper flags and the experiment config;
 * a resolved rate of Integer.MAX_VALUE means not sampled. Live markers sit in MarkerStore2.
 * Annotations and restarts first make a lock-free isMarkerActive check, then re-fetch and validate
 * the marker under markerStore.lock before changing it. Marker objects are borrowed from
 * Marker.POOL and returned once ended, replaced or used for a one-off event, so a released marker
 * can be handed out again. A timestamp of -1 means take the clock now, which the start, point,
 * note and end paths refuse under strictAutotime.
 */
package app.livingroom;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.facebook.common.util.TriState;
import com.facebook.quicklog.PerformanceLoggingEvent;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class QuickPerformanceLoggerImpl implements QuickPerformanceLogger {
    /**
     * Its get() result is cast to DeviceInfo and attached to each event that sendEvent hands to
     * the executor.
     */
    public final ViewerContextProvider deviceInfoProvider;
    /**
     * Per-marker source of raw rates and metadata flags. A raw rate of -1 is what this class
     * records as missingConfig, and sample(rate) turns a raw rate into the rate stored on the
     * marker.
     */
    public final Sampler sampler;
    /**
     * Source of the times that replace a -1 timestamp; it is also what currentMonotonicTimestamp
     * returns and the base of the cutoff in dropAllInstancesOfMarkerAt.
     */
    public final Clock2 clock;
    /**
     * Its now() value goes into startWallTime on new and restarted markers and into A0A in
     * generateMarker, separately from clock.
     */
    public final Clock3 timer;

    /**
     * Read only by isDebugEnabled and isSamplingGateEnabled, which cache its answers once it
     * reports itself initialized.
     */
    public final Gatekeeper gatekeeper;
    /**
     * Asked for a TriState in two places: sendEvent uses it to hold back or drop events whose A0S
     * is set, and endMarker copies its value onto each ended event.
     */
    private final TriStateProvider triStateProvider;

    /**
     * executor runs posted events and EventPostTask wrappers; scheduledExecutor runs the delayed
     * ScheduledEventTask when sendEvent cannot decide yet.
     */
    public final ExecutorHolder2 executors;
    public final DataProvider2[] mDataProviders;
    public final EventDecorator[] mEventDecorators;
    /**
     * May be null; every check in this class treats null as no experiment, so no marker is
     * disabled, faked or force-sampled.
     */
    public final QplExperimentConfig experimentConfig;
    public final PerfSettings perfSettings;

    /**
     * Built in the field initializer with this instance. The store's dropMarker receives it, and
     * endAllMarkersImpl logs and posts through its logger.
     */
    public final LoggerRef loggerRef = new LoggerRef(this);
    /**
     * Optional. When present it can report the first unconfigured marker once, stamps the tracked
     * flag on new markers, and under strictAutotime records whether each endMarker produced an
     * event.
     */
    public final Diagnostics diagnostics;
    /**
     * When true, a -1 timestamp makes the point, start, note and end paths throw
     * IllegalArgumentException, and the constructor skips onLoggerCreated.
     */
    public final boolean strictAutotime;

    /**
     * ORed into a marker's metadataFlags whenever an AnnotationBundle is attached at start or
     * restart.
     */
    public static final long defaultFlags = MarkerFlags.ON_TAGS
            | MarkerFlags.NEED_GC_DATA
            | MarkerFlags.NEED_SUBSCRIPTIONS;

    /**
     * Set by sendEvent to the event it last handled and set to null when an event is dropped;
     * lastSentPLEForTest reads and resets it.
     */
    public PerformanceLoggingEvent lastSentEvent;

    /**
     * Lazy gatekeeper caches: UNSET until the gatekeeper is initialized, then fixed at YES or NO.
     * Volatile so that a value cached by one thread is seen by the others.
     */
    private volatile TriState loggingEnabledState;
    private volatile TriState samplingGateState;
    // Locking is done on this map
    public final SparseIntArray alwaysOnSampleRates = new SparseIntArray();

    /**
     * Holds the markerPointListeners argument; the MarkerListener array goes into the
     * ConfigSnapshot instead.
     */
    public final MarkerPointListener[] markerListeners;

    /**
     * Draws uniqueId values for new markers and unsampled starts, each in the range 0 to
     * Integer.MAX_VALUE - 1.
     */
    public final Random random = new Random();

    /**
     * Replaced as a whole by updateListenerMarkers. Methods copy it into a local once, so a single
     * call works against one snapshot even if it is swapped meanwhile; startMarker and endMarker
     * can also receive one from the caller.
     */
    public volatile ConfigSnapshot configSnapshot;
    /**
     * Holds the live markers keyed by makeKey(markerId, instanceKey) and owns the lock under which
     * this class changes stored markers.
     */
    public final MarkerStore2 markerStore;

    /**
     * Wires the collaborators, builds the first ConfigSnapshot, notifies listeners and only then
     * creates the MarkerStore2, so listeners are told of the logger before the store exists.
     */
    public QuickPerformanceLoggerImpl(
            ViewerContextProvider deviceInfoProvider,
            Sampler sampler,
            Clock2 clock,
            Clock3 timer,
            Gatekeeper gatekeeper,
            TriStateProvider triStateProvider,
            ExecutorHolder2 executors,
            MarkerListener[] markerListeners,
            MarkerPointListener[] markerPointListeners,
            DataProvider2[] dataProviders,
            EventDecorator[] eventDecorators,
            QplExperimentConfig experimentConfig,
            PerfSettings perfSettings,
            Diagnostics diagnostics,
            boolean strictAutotime,
            ListenerStateTracker listenerStateTracker) {
        // Both gatekeeper caches start UNSET so that the first isDebugEnabled or
        // isSamplingGateEnabled call consults the gatekeeper.
        this.loggingEnabledState = this.samplingGateState = TriState.UNSET;
        this.deviceInfoProvider = deviceInfoProvider;
        this.sampler = sampler;
        this.clock = clock;
        this.timer = timer;
        this.gatekeeper = gatekeeper;
        this.triStateProvider = triStateProvider;
        this.executors = executors;
        this.mDataProviders = dataProviders;
        this.mEventDecorators = eventDecorators;
        this.experimentConfig = experimentConfig;
        this.perfSettings = perfSettings;
        this.diagnostics = diagnostics;
        this.markerListeners = markerPointListeners;

        // Wraps this logger and is only handed to the store below.
        LoggerCallback loggerCallback = new LoggerCallback(this);

        // The snapshot falls back to a DefaultExperimentConfig when none is given, whereas the
        // experimentConfig field and the store keep the possibly null value.
        this.configSnapshot =
                new ConfigSnapshot(
                        markerListeners,
                        diagnostics,
                        this.experimentConfig != null ? experimentConfig : new DefaultExperimentConfig(),
                        listenerStateTracker);

        // onLoggerCreated is called only when strictAutotime is false. It runs before markerStore
        // and the strictAutotime field are assigned, so a listener that calls back into this
        // logger during the callback sees markerStore as null.
        if (!strictAutotime) {
            MarkerListener[] markerListenerArr = this.configSnapshot.markerListeners;
            if (markerListenerArr != null) {
                for (MarkerListener listener : markerListenerArr) {
                    listener.onLoggerCreated(this);
                }
            }
        }

        // The store shares the tri-state provider, data providers, experiment config and settings,
        // and gets the callback built above.
        this.markerStore = new MarkerStore2(triStateProvider, loggerCallback, dataProviders, experimentConfig, strictAutotime, this.perfSettings);
        this.strictAutotime = strictAutotime;
    }

    /**
     * Rate for markers on the forced path, taken when config is missing, debug logging or the
     * sampling gate is on, or A01() holds. Returns 1 outright when the gate is on or A01() holds
     * with A05 false; otherwise an always-on override wins. Example: marker 42, z true, no
     * override, experimentConfig null: the Diagnostics event is logged once, then
     * sampler.sample(Integer.MAX_VALUE) is returned. With z false and no override the answer is 1.
     */
    private int computeSampleRate(int i, boolean z) {
        if ((PerfTestConfigBase.A01() && !PerfTestConfigBase.A05) || isSamplingGateEnabled(this)) {
            return 1;
        }

        int i2;
        // The map is guarded by its own monitor. Integer.MIN_VALUE means no override, which is why
        // setAlwaysOnSampleRate refuses that value.
        synchronized (this.alwaysOnSampleRates) {
            i2 = this.alwaysOnSampleRates.get(i, Integer.MIN_VALUE);
        }

        if (i2 != Integer.MIN_VALUE) {
            return this.sampler.sample(i2);
        } else if (z) {
            QplExperimentConfig experimentConfig5 = this.experimentConfig;
            if (experimentConfig5 == null || !experimentConfig5.shouldAlwaysSample()) {
                Diagnostics diagnostics2 = this.diagnostics;
                // getAndSet(true) lets only the first caller through, so one report is sent per
                // Diagnostics object however many unconfigured markers start.
                if (diagnostics2 != null && !diagnostics2.reported.getAndSet(true)) {
                    diagnostics2.eventLogger.log(27787268, "markerId", i);
                }
                QplExperimentConfig experimentConfig52 = this.experimentConfig;
                // shouldSampleUnconfigured only skips the MAX_VALUE sampling. When
                // shouldAlwaysSample holds, even the diagnostics report is skipped and 1 is
                // returned.
                if (experimentConfig52 == null || !experimentConfig52.shouldSampleUnconfigured()) {
                    return this.sampler.sample(Integer.MAX_VALUE);
                }
            }
        }
        // Reached when there is no override and either the config is present or the experiment
        // asks to always sample or to sample unconfigured markers.
        return 1;
    }

    /**
     * Turns a raw rate i2 from the sampler into the marker's rate. z selects computeSampleRate,
     * with z2 telling it the config is missing; otherwise a non-zero rate becomes 1 under
     * shouldAlwaysSample and anything else goes through sampler.sample. Example: z false, i2 = 100
     * and shouldAlwaysSample true give 1; the same with i2 = 0 gives sampler.sample(0).
     */
    public static int resolveSampleRate(
            QuickPerformanceLoggerImpl quickPerformanceLoggerImpl,
            int i,
            int i2,
            boolean z,
            boolean z2) {
        if (z) {
            return quickPerformanceLoggerImpl.computeSampleRate(i, z2);
        }

        boolean z3 = false;

        // A raw rate of 0 is excluded from the always-sample shortcut and is passed to
        // sampler.sample unchanged.
        if (i2 != 0) {
            QplExperimentConfig experimentConfig5 = quickPerformanceLoggerImpl.experimentConfig;
            if (experimentConfig5 != null && experimentConfig5.shouldAlwaysSample()) {
                z3 = true;
            }
        }
        if (z3) {
            return 1;
        }
        return quickPerformanceLoggerImpl.sampler.sample(i2);
    }

    /**
     * Builds a pooled Marker for a start, or returns null when the resolved rate is
     * Integer.MAX_VALUE. i4 is a rate override: 0 looks the rate up, -3 forces null, -1 and -2
     * re-resolve through computeSampleRate with missingConfig or alwaysOn set respectively, and
     * any other value is stored as given. z, z2 and z3 become autoTime, startFlag and the inverse
     * of keepOnEndAll; i3 is the thread id.
     */
    private final Marker obtainMarker(
            int i, int i2, long j, boolean z, boolean z2, boolean z3, int i3, int i4) {
        boolean z4;
        boolean z5;
        if (i4 == 0) {
            // Normal path: a raw rate of -1 marks missing config, and missing config, debug
            // logging, the sampling gate or A01() all route through computeSampleRate and set
            // alwaysOn.
            int rate = this.sampler.getSampleRate(i);
            z4 = rate == -1;
            z5 = z4 || isDebugEnabled(this) || isSamplingGateEnabled(this)
                    || PerfTestConfigBase.A01();
            i4 = resolveSampleRate(this, i, rate, z5, z4);
        } else if (i4 == -3) {
            // Never sampled
            i4 = Integer.MAX_VALUE;
            z4 = false;
            z5 = false;
        } else {
            z4 = i4 == -1;
            z5 = i4 == -2;
            if (z4 || z5) {
                i4 = resolveSampleRate(
                        this, i, this.sampler.getSampleRate(i), true, z4);
            }
        }
        // Integer.MAX_VALUE is the not-sampled result; startMarker then takes its unsampled branch
        // and generateMarker stops.
        if (i4 == Integer.MAX_VALUE) {
            return null;
        }
        // Metadata flags, uniqueId and wall time are gathered before the pooled object is touched;
        // the store label depends only on whether the store runs lockless.
        long metadataFlags = this.sampler.getMetadataFlags(i);
        int nextInt = this.random.nextInt(Integer.MAX_VALUE);
        long now = this.timer.now();
        boolean z6 = !z3;
        String str;
        if (this.markerStore.lockless) {
            str = "lockless_1_0";
        } else {
            str = "blocking_2_0";
        }

        // Each field set below overwrites what the pooled object carried from its previous use;
        // start and last-event times both begin at j, and duration starts at 0.
        Marker marker = (Marker) Marker.POOL.acquire();
        marker.markerId = i;
        marker.sampleRate = i4;
        marker.metadataFlags = metadataFlags;
        marker.alwaysOn = z5;
        marker.missingConfig = z4;
        marker.startTime = j;
        marker.autoTime = z;
        marker.lastEventTime = j;
        marker.startWallTime = now;
        marker.instanceKey = i2;
        marker.uniqueId = nextInt;
        marker.action = 1;
        marker.startFlag = z2;
        marker.shouldSend = true;
        marker.keepOnEndAll = z6;
        marker.duration = 0;
        marker.threadId = i3;
        marker.storeType = str;
        return marker;
    }

    /**
     * Writes str2 to Logger2 in chunks of at most 4000 characters under tag str, prefixing each
     * chunk after the first with "...". Level 5 goes to w and level 6 to e; any other level
     * matches no case and writes nothing.
     */
    public static void logLongMessage(int i, String str, String str2) {
        int length = str2.length();
        // Ceiling of length / 4000: 9000 characters give 2 + 1 = 3 chunks covering 0–4000,
        // 4000–8000 and 8000–9000; an empty string gives 0 chunks and no output.
        int i2 = (length / 4000) + (length % 4000 == 0 ? 0 : 1);
        for (int i3 = 0; i3 < i2; i3++) {
            // Math.min clips the last chunk to the end of the string.
            String chunk = StringFormatter.concat(i3 > 0 ? "..." : "", str2.substring((i3 * 4000), Math.min((i3 + 1) * 4000, length)));
            switch (i) {
                case 5:
                    Logger2.w(str, chunk);
                    break;
                case 6:
                    Logger2.e(str, chunk);
                    break;
            }
        }
    }

    /**
     * Emits a single event for marker i without storing a marker: it resolves sampling as a normal
     * start would, copies annotations from map, fills a pooled PerformanceLoggingEvent from the
     * temporary marker, returns the marker to the pool and posts the event. Nothing happens when
     * the experiment disables the marker or it is not sampled.
     */
    public static void generateMarker(
            QuickPerformanceLoggerImpl quickPerformanceLoggerImpl,
            int i,
            short s,
            String str,
            int i2,
            Map<String, String> map) {
        if (!isDisabledByExperiment(i, quickPerformanceLoggerImpl.experimentConfig)) {
            // Override 0 means normal sampling; j is -1 with autoTime true, and z3 true makes
            // keepOnEndAll false. The marker is never put into the store.
            Marker obtainMarker = quickPerformanceLoggerImpl.obtainMarker(i, 0, -1, true, false, true, android.os.Process.myTid(), 0);

            if (obtainMarker != null) {
                if (map != null) {
                    // Annotations land on the temporary marker first so the event can take them
                    // from annotationKeys and annotationValues.
                    for (Map.Entry<String, String> next : map.entrySet()) {
                        obtainMarker.annotate(next.getKey(), next.getValue());
                    }
                }
                PerformanceLoggingEvent performanceLoggingEvent = (PerformanceLoggingEvent) PerformanceLoggingEvent.A0a.acquire();
                performanceLoggingEvent.A00 = i2;
                performanceLoggingEvent.A09(obtainMarker.annotationKeys, obtainMarker.annotationValues);
                // -16711681 is 0xFF00FFFF, so this clears bits 16 to 23 of A07 and sets that byte
                // to 2, since 131072 is 0x20000; all other bits are kept.
                performanceLoggingEvent.A07 = (performanceLoggingEvent.A07 & -16711681) | 131072;
                performanceLoggingEvent.A06 = i;
                performanceLoggingEvent.A0P = s;
                performanceLoggingEvent.A0A = quickPerformanceLoggerImpl.timer.now();
                performanceLoggingEvent.A09 = quickPerformanceLoggerImpl.clock.now();
                // Identity and sampling fields are copied from the marker here because it goes
                // back to the pool before the event is posted.
                performanceLoggingEvent.A02 = obtainMarker.uniqueId;
                performanceLoggingEvent.A05 = obtainMarker.sampleRate;
                performanceLoggingEvent.A08 = obtainMarker.metadataFlags;
                performanceLoggingEvent.A0T = obtainMarker.alwaysOn;
                performanceLoggingEvent.A0U = obtainMarker.missingConfig;
                performanceLoggingEvent.A0Q = 1;
                performanceLoggingEvent.A01 = i2;
                performanceLoggingEvent.A0J = str;
                String str2;
                if (quickPerformanceLoggerImpl.markerStore.lockless) {
                    str2 = "lockless_1_0";
                } else {
                    str2 = "blocking_2_0";
                }
                performanceLoggingEvent.A0K = str2;
                // Released only after every field above has been read; after release the pool may
                // hand the same object to another start.
                Marker.POOL.release(obtainMarker);
                quickPerformanceLoggerImpl.postEvent(performanceLoggingEvent);
            }
        }
    }

    /**
     * Last step before an event leaves. When A0S is set, the tri-state provider decides: YES drops
     * the event back into its pool, UNSET defers it by 5 seconds through ScheduledEventTask, and
     * NO lets it continue. The event is then run on the executor with device info and optional
     * debug output attached, or released when PerfTestConfigBase.A03 is set.
     */
    public static void sendEvent(
            QuickPerformanceLoggerImpl quickPerformanceLoggerImpl,
            PerformanceLoggingEvent performanceLoggingEvent) {
        if (performanceLoggingEvent.A0S) {
            TriState state = quickPerformanceLoggerImpl.triStateProvider.get();
            // The event is returned to its pool and lastSentEvent is set to null on this path.
            if (state == TriState.YES) {
                PerformanceLoggingEvent.A0a.release(performanceLoggingEvent);
                quickPerformanceLoggerImpl.lastSentEvent = null;
                return;
            }
            if (state == TriState.UNSET) {
                // Retry once the state is known
                quickPerformanceLoggerImpl.executors.scheduledExecutor.schedule(
                        new ScheduledEventTask(quickPerformanceLoggerImpl, performanceLoggingEvent),
                        5000,
                        TimeUnit.MILLISECONDS);
                return;
            }
        }
        if (!PerfTestConfigBase.A03) {
            performanceLoggingEvent.A0I = (DeviceInfo) quickPerformanceLoggerImpl.deviceInfoProvider.get();
            // The debug description is built only when debug logging is on; it names the marker
            // and lists points, annotation pairs, the A00() text and metadata.
            if (isDebugEnabled(quickPerformanceLoggerImpl)) {
                StringBuilder sb = new StringBuilder();
                PerformanceLoggingEvent performanceLoggingEvent2 = performanceLoggingEvent;

                // The marker id is looked up as a name only when A0J is non-null.
                if (performanceLoggingEvent2.A0J != null) {
                    sb.append(" ID=");
                    sb.append(MarkerNameLookup.nameOf(performanceLoggingEvent2.A06));
                }

                if (performanceLoggingEvent2.A0G != null) {
                    PointList points = performanceLoggingEvent2.A0G;
                    // Each point is handed to a PointPrinter that writes into sb, then a single
                    // space is added.
                    PointPrinter pointPrinter = new PointPrinter(sb);
                    points.forEach(pointPrinter);
                    sb.append(' ');
                }

                if (!performanceLoggingEvent2.A0M.isEmpty()) {
                    int i = 0;
                    String str = null;
                    Iterator<String> it = performanceLoggingEvent2.A0M.iterator();
                    // Entries alternate between key and value
                    while (it.hasNext()) {
                        String next = it.next();
                        i++;
                        // Example: entries [a, 1, b, 2] append ", a=1, b=2"; with an odd count the
                        // last key has no value and is never written.
                        if (i % 2 == 0) {
                            sb.append(", ");
                            sb.append(str);
                            sb.append("=");
                            sb.append(next);
                        } else {
                            str = next;
                        }
                    }
                }

                if (!performanceLoggingEvent.A0O.isEmpty()) {
                    sb.append(" ").
                            append(performanceLoggingEvent.A00());
                }
                if (performanceLoggingEvent.A0H != null) {
                    sb.append(" metadata=");
                    HashMap hashMap = new HashMap();

                    // Metadata is copied into a HashMap through MapCollector so that it prints
                    // with the map's toString.
                    performanceLoggingEvent.A0H.forEach(new MapCollector(hashMap));

                    sb.append(hashMap);
                }
                // A0U, which generateMarker fills from missingConfig, is checked before A0T,
                // filled from alwaysOn, to pick the status text; the rate prints after "1:".
                logLongMessage(5, "QuickPerformanceLoggerImpl", String.format(Locale.US, "QPLSent - (%s) %s %s %d[ms] %s (1:%d) %s", performanceLoggingEvent.A0K, performanceLoggingEvent.A0J != null ? performanceLoggingEvent.A0J : MarkerNameLookup.nameOf(performanceLoggingEvent.A06), MarkerNames.actionName(performanceLoggingEvent.A0P), performanceLoggingEvent.A00, performanceLoggingEvent.A0U ? StringConstants2.get(214) : performanceLoggingEvent.A0T ? "always_on" : StringConstants2.get(245), performanceLoggingEvent.A05, sb.toString()));
            }
            // execute receives the event itself, so the event is the Runnable that runs.
            quickPerformanceLoggerImpl.executors.executor.execute(performanceLoggingEvent);
        } else {
            // With A03 set, the event is returned to its pool without running.
            PerformanceLoggingEvent.A0a.release(performanceLoggingEvent);
        }
        // Runs after both the executor path and the release path.
        quickPerformanceLoggerImpl.lastSentEvent = performanceLoggingEvent;
    }

    /**
     * Builds a one-line message "tag: (store) name (id) text:extra" and passes it to
     * logLongMessage at level 3, only when debug logging is on and Logger2 reports level 3
     * loggable, so callers need not check first. Example: tag "markerPoint", id 5, text "load" and
     * extra "x" give "markerPoint: (lockless_1_0)", the looked-up name, then "(5) load:x".
     */
    public static void logMarkerDebug(QuickPerformanceLoggerImpl quickPerformanceLoggerImpl, String str, int i, String str2, String str3) {
        boolean z = false;
        if (isDebugEnabled(quickPerformanceLoggerImpl) && Logger2.isLoggable(3)) {
            z = true;
        }
        if (z) {
            String str4;
            if (quickPerformanceLoggerImpl.markerStore.lockless) {
                str4 = "lockless_1_0";
            } else {
                str4 = "blocking_2_0";
            }
            String markerName = MarkerNameLookup.nameOf(i);
            if (str2 == null) {
                str2 = "";
            }
            // The colon is printed only when str3 is non-null, and a null str2 prints as empty, so
            // extra null reduces the example to "(5) load".
            String str5 = "";
            if (str3 == null) {
                str3 = str5;
            } else {
                str5 = ":";
            }
            logLongMessage(3, "QuickPerformanceLoggerImpl", String.format(Locale.US, "%s: (%s) %s (%d) %s%s%s", str, str4, markerName, i, str2, str5, str3));
        }
    }

    /**
     * True only when a config exists, it asks to disable markers, and marker i is not on its
     * experiment list; with no config every marker stays enabled.
     */
    public static boolean isDisabledByExperiment(int i, QplExperimentConfig QplExperimentConfig) {
        if (QplExperimentConfig == null || !QplExperimentConfig.shouldDisableMarkers() || isInExperimentMarkerIds(i, QplExperimentConfig)) {
            return false;
        }

        return true;
    }

    /**
     * Parsed, sorted id list shared by every logger instance in the process; it is filled from the
     * first config that asks, and this class does not write it again once set.
     */
    public static volatile int[] experimentMarkerIds;

    /**
     * Double-checked lazy load: the volatile read skips locking once the array exists, and the
     * second read inside the class lock keeps two threads from both parsing. A null id string
     * yields an empty array, so no marker matches.
     */
    private static boolean isInExperimentMarkerIds(int i, QplExperimentConfig QplExperimentConfig) {
        int[] iArr = experimentMarkerIds;
        if (iArr == null) {
            synchronized (QuickPerformanceLoggerImpl.class) {
                iArr = experimentMarkerIds;
                if (iArr == null) {
                    String ids = QplExperimentConfig.getExperimentMarkerIds();
                    if (ids == null) {
                        experimentMarkerIds = new int[0];
                        iArr = experimentMarkerIds;
                    } else {
                        // Comma-separated decimal ids; "5,3" parses to [5, 3].
                        String[] split = ids.split(",");
                        int length = split.length;
                        iArr = new int[length];
                        for (int i2 = 0; i2 < length; i2++) {
                            try {
                                iArr[i2] = Integer.parseInt(split[i2]);
                            } catch (NumberFormatException unused) {
                            }
                        }
                        // Sorted because binarySearch needs ascending order: [5, 3] becomes [3,
                        // 5], and a lookup of 5 then returns index 1.
                        Arrays.sort(iArr);
                        experimentMarkerIds = iArr;
                    }
                }
            }
        }

        int binarySearch = Arrays.binarySearch(iArr, i);

        if (binarySearch >= 0) {
            return true;
        }

        return false;
    }

    /**
     * Answers from the cached tri-state. While the gatekeeper is not initialized the answer is
     * false and the gatekeeper is asked again on each call; after that the first answer is kept
     * for this instance.
     */
    public static final boolean isDebugEnabled(QuickPerformanceLoggerImpl quickPerformanceLoggerImpl) {
        if (quickPerformanceLoggerImpl.loggingEnabledState == TriState.UNSET) {
            Gatekeeper gatekeeper2 = quickPerformanceLoggerImpl.gatekeeper;
            // Stays unset until the gatekeeper store is ready
            quickPerformanceLoggerImpl.loggingEnabledState = gatekeeper2.isInitialized()
                    ? gatekeeper2.getBoolean(Gatekeeper.DEBUG_LOGGING, false) ? TriState.YES : TriState.NO
                    : TriState.UNSET;
        }
        return quickPerformanceLoggerImpl.loggingEnabledState.asBoolean(false);
    }

    /**
     * Same caching as isDebugEnabled, for the sampling gate; a true answer makes computeSampleRate
     * return 1 and sends starts down the forced path.
     */
    public static final boolean isSamplingGateEnabled(QuickPerformanceLoggerImpl quickPerformanceLoggerImpl) {
        if (quickPerformanceLoggerImpl.samplingGateState == TriState.UNSET) {
            Gatekeeper gatekeeper2 = quickPerformanceLoggerImpl.gatekeeper;
            quickPerformanceLoggerImpl.samplingGateState = gatekeeper2.isInitialized()
                    ? gatekeeper2.getBoolean(Gatekeeper.SAMPLING_GATE, false) ? TriState.YES : TriState.NO
                    : TriState.UNSET;
        }
        return quickPerformanceLoggerImpl.samplingGateState.asBoolean(false);
    }

    /**
     * Records a point with prepared PointData. j of -1 means take the clock now, which
     * strictAutotime forbids; otherwise the resolved time goes to the store with a flag that is
     * true when the caller gave an explicit time.
     */
    public final void addMarkerPoint(int i, int i2, int i3, String str, PointData pointData, SparseArray sparseArray, long j, int i4, int i5) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            if (isDebugEnabled(this) && Logger2.isLoggable(3)) {
                logMarkerDebug(this, "markerPoint", i, str, pointData == null ? null : pointData.toString());
            }

            boolean z = false;
            if (j == -1) {
                z = true;
            }

            // The exception fires only for autotime under strictAutotime; an explicit time always
            // passes.
            if (!z || !this.strictAutotime) {
                j = resolveTimestamp(this, j);
                this.markerStore.markerPoint(i, i2, i3, j, !z, str, pointData, i4, sparseArray, i5, this.configSnapshot);
            } else {
                throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
            }
        }
    }

    /**
     * -1 is the sentinel for now: resolveTimestamp(-1) returns clock.now(), while any other value,
     * including 0, is returned unchanged.
     */
    public static final long resolveTimestamp(QuickPerformanceLoggerImpl quickPerformanceLoggerImpl, long j) {
        return j == -1 ? quickPerformanceLoggerImpl.clock.now() : j;
    }

    /**
     * Text variant of addMarkerPoint; logMarkerDebug checks its own conditions. When text is
     * given, PointData is parsed from it only if the instance is active, and the call returns
     * early otherwise. With null text the store is called with null PointData without that check.
     */
    public final void addMarkerPointWithText(int i, int i2, int i3, String str, String str2, SparseArray<String> sparseArray, long j, int i4, int i5) {
        PointData pointData;
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            logMarkerDebug(this, "markerPoint", i, str, str2);
            boolean z = false;
            if (j == -1) {
                z = true;
            }
            if (!z || !this.strictAutotime) {
                j = resolveTimestamp(this, j);
                MarkerStore2 markerStore2 = this.markerStore;
                boolean z2 = true;
                if (z) {
                    z2 = false;
                }
                ConfigSnapshot configSnapshot = this.configSnapshot;

                if (str2 != null) {
                    String str3 = str2;

                    // Checked without the store lock, only to avoid parsing text for an inactive
                    // instance.
                    if (MarkerStore2.isMarkerActive(markerStore2, MarkerStore2.makeKey(i, i2), configSnapshot)) {
                        pointData = PointData.fromString(str3);
                    } else {
                        return;
                    }
                } else {
                    pointData = null;
                }
                markerStore2.markerPoint(i, i2, i3, j, z2, str, pointData, i4, sparseArray, i5, configSnapshot);
                return;
            }
            throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
        }
    }

    /**
     * Drops one instance through the store with the thread id, time and loggerRef; no dispatch
     * state is passed.
     */
    public final void dropMarkerAt(int i, int i2, int i3, long j) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            this.markerStore.dropMarker(i, i2, this.loggerRef, i3, j, this.configSnapshot, null);
        }
    }

    /**
     * Drops every instance the store lists for marker i given the cutoff clock.now() - i2; for
     * example a clock at 10000 and i2 of 2000 give 8000. dispatchState is passed to each drop.
     */
    public final void dropAllInstancesOfMarkerAt(int i, int i2, int i3, long j, DispatchState dispatchState) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            for (int intValue : this.markerStore.getInstanceKeys(i, this.clock.now() - ((long) i2))) {
                if (!isDisabledByExperiment(i, this.experimentConfig)) {
                    this.markerStore.dropMarker(i, intValue, this.loggerRef, i3, j, this.configSnapshot, dispatchState);
                }
            }
        }
    }

    /**
     * Starts instance i2 of marker i, or restarts it in place when it is already on. j of -1 means
     * now. str becomes startLabel, z startFlag, z3 the inverse of keepOnEndAll, i3 the thread id,
     * i4 the tracking flags and i5 the rate override for obtainMarker. An unsampled start goes to
     * startUnsampledMarker; a sampled one is stored under makeKey(i, i2), replacing any marker
     * there, and listeners get dispatch code 1, or 3 for a restart.
     */
    public final void startMarker(int i, int i2, long j, String str, boolean z, boolean z2, AnnotationBundle annotationBundle, SparseArray<String> sparseArray, TriState triState, boolean z3, int i3, int i4, boolean z4, int i5, ConfigSnapshot configSnapshot2) {
        long j2;
        boolean z5 = false;
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            if (j == -1) {
                z5 = true;
            }
            if (!z5 || !this.strictAutotime) {
                j2 = resolveTimestamp(this, j);
                // With z4 set, the tracker's result replaces the i4 argument.
                if (z4) {
                    i4 = MarkerTracker.track(configSnapshot2.markerTracker, i, i2, 1);
                }
                boolean restarted = false;
                // isMarkerOn may answer with a faked state from the experiment config; a faked
                // true still needs the store checks below before anything is restarted.
                if (isMarkerOn(i, i2)) {
                    // Restart the instance that is already running
                    MarkerStore2 markerStore2 = this.markerStore;
                    long now = this.timer.now();
                    // The bundle is started before the store checks, so it may be running even if
                    // no restart follows; the new-marker path checks started again and does not
                    // start it twice.
                    if (annotationBundle != null && !annotationBundle.started) {
                        annotationBundle.start();
                    }
                    int key = MarkerStore2.makeKey(i, i2);
                    if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                        // Re-fetched and validated under the lock because the instance may have
                        // ended between the lock-free check and here.
                        synchronized (markerStore2.lock) {
                            Marker marker = MarkerStore2.getMarker(markerStore2, key);
                            if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                                // A restart leaves rate, uniqueId and instance untouched but
                                // resets times, action, ended state, annotations and tags;
                                // tracking flags accumulate with OR.
                                marker.startTime = j2;
                                marker.autoTime = z5;
                                marker.lastEventTime = j2;
                                marker.startWallTime = now;
                                marker.action = 1;
                                marker.ended = false;
                                marker.annotationKeys.clear();
                                marker.annotationValues.clear();
                                marker.tags.clear();
                                marker.annotationBundle = annotationBundle;
                                marker.threadId = i3;
                                marker.trackingFlags |= i4;
                                // Old start metadata is released with the marker's current flags,
                                // before defaultFlags may be added.
                                SparseArray startMetadata = marker.startMetadata;
                                if (startMetadata != null) {
                                    MarkerStore2.releaseMetadata(markerStore2, startMetadata, marker.metadataFlags);
                                    marker.startMetadata = null;
                                }
                                // With a bundle only defaultFlags are added and startMetadata
                                // stays null; otherwise caller metadata wins over freshly
                                // collected metadata.
                                if (annotationBundle != null) {
                                    marker.metadataFlags |= defaultFlags;
                                } else if (sparseArray != null) {
                                    marker.startMetadata = sparseArray;
                                } else {
                                    marker.startMetadata = MarkerStore2.collectStartMetadata(markerStore2, marker.metadataFlags);
                                }
                                // restartCount counts in-place restarts; setForcedState gets true
                                // on this path and false for a new marker.
                                marker.restartCount++;
                                if (triState != null && triState != TriState.UNSET) {
                                    marker.setForcedState(triState, true);
                                } else {
                                    marker.setForcedState(TriState.valueOf(markerStore2.isForcedByDefault()), true);
                                }
                                MarkerEventDispatcher.dispatch(configSnapshot2.listenerRegistry, marker, 3);
                                restarted = true;
                            }
                        }
                    }
                }
                // Reached for a new instance, or when the restart checks found no valid marker to
                // reuse.
                if (!restarted) {
                    Marker marker = obtainMarker(i, i2, j2, z5, z, z3, i3, i5);
                    if (marker != null) {
                        Diagnostics diagnostics2 = this.diagnostics;
                        if (diagnostics2 != null) {
                            // The tracked field takes the return value of the diagnostics log
                            // call.
                            marker.tracked = diagnostics2.eventLogger.log(27787271, "tracked_marker_id", marker.markerId);
                        }
                    }
                    if (marker == null) {
                        logMarkerDebug(this, "markerNotStarted", i, null, null);
                        int nextInt = this.random.nextInt(Integer.MAX_VALUE);
                        // Unsampled starts are still handed to the store, with a fresh random id
                        // and the resolved start time.
                        this.markerStore.startUnsampledMarker(i, i2, str, j2, z5, nextInt, z3, i3, i4, configSnapshot2);
                        return;
                    }
                    logMarkerDebug(this, "onMarkerStart", i, null, null);
                    marker.startLabel = str;
                    if (annotationBundle != null && !annotationBundle.started) {
                        annotationBundle.start();
                    }
                    marker.annotationBundle = annotationBundle;
                    if (annotationBundle != null) {
                        marker.metadataFlags |= defaultFlags;
                    }
                    MarkerStore2 markerStore2 = this.markerStore;
                    int key = MarkerStore2.makeKey(marker.markerId, marker.instanceKey);
                    Marker replaced = null;
                    // Start metadata is collected before the lock is taken, and only when the
                    // caller gave none; on this path it is collected even when a bundle is
                    // attached.
                    SparseArray startMetadata = sparseArray;
                    if (sparseArray == null) {
                        startMetadata = MarkerStore2.collectStartMetadata(markerStore2, marker.metadataFlags);
                    }
                    synchronized (markerStore2.lock) {
                        marker.startMetadata = startMetadata;
                        if (triState != null && triState != TriState.UNSET) {
                            marker.setForcedState(triState, false);
                        } else {
                            marker.setForcedState(TriState.valueOf(markerStore2.isForcedByDefault()), false);
                        }
                        // Plain assignment: a new marker takes i4 as its whole tracking set.
                        marker.trackingFlags = i4;
                        // lastStartedMarker is updated under the lock to the marker being stored.
                        markerStore2.lastStartedMarker = marker;
                        int indexOfKey;
                        synchronized (markerStore2.markers) {
                            // The markers map has its own monitor, taken briefly for each access
                            // although the store lock is already held.
                            indexOfKey = markerStore2.markers.indexOfKey(key);
                        }
                        // Replace any instance stored under the same key
                        if (indexOfKey >= 0) {
                            replaced = MarkerStore2.markerAt(markerStore2, indexOfKey);
                            synchronized (markerStore2.markers) {
                                markerStore2.markers.setValueAt(indexOfKey, marker);
                            }
                        } else {
                            MarkerStore2.putMarker(markerStore2, key, marker);
                        }
                        MarkerEventDispatcher.dispatch(configSnapshot2.listenerRegistry, marker, 1);
                    }
                    // The displaced marker goes back to the pool only after the lock is released,
                    // once the new marker holds its slot.
                    if (replaced != null) {
                        Logger2.isLoggable(3);
                        Marker.POOL.release(replaced);
                    }
                }
            } else {
                throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
            }
        }
    }

    /**
     * Adds a double annotation to a running instance and tells the snapshot's listeners. The
     * lock-free isMarkerActive check skips the lock for inactive instances; the marker is then
     * re-fetched and re-validated under the lock because it may have ended in between. The thread
     * id is updated on each annotation, and type code 5 goes with the value.
     */
    public final void annotateDouble(int i, int i2, String str, double d, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        // String.valueOf gives Java's double text: 1.5 gives "1.5" and 1e10 gives
                        // "1.0E10".
                        String value = String.valueOf(d);
                        Marker.addAnnotation(marker, str, value, 5);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * Same pattern as annotateDouble, with type code 2 and decimal text, so -7 gives "-7".
     */
    public final void annotateInt(int i, int i2, String str, int i3, int i4) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i4;
                        String value = String.valueOf(i3);
                        Marker.addAnnotation(marker, str, value, 2);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * Shares type code 2 with annotateInt, so int and long values are stored alike.
     */
    public final void annotateLong(int i, int i2, String str, long j, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        String value = String.valueOf(j);
                        Marker.addAnnotation(marker, str, value, 2);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * Same locking pattern, but the string is stored through marker.annotate rather than
     * addAnnotation with a type code; listeners see str2 unchanged.
     */
    public final void annotateString(int i, int i2, String str, String str2, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        marker.annotate(str, str2);
                        configSnapshot2.onAnnotation(marker, str, str2);
                    }
                }
            }
        }
    }

    /**
     * Type code 7; values are stored as "true" or "false".
     */
    public final void annotateBoolean(int i, int i2, String str, boolean z, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        String value = String.valueOf(z);
                        Marker.addAnnotation(marker, str, value, 7);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * The array is joined by ArrayJoiner.joinDoubles and stored with type code 6.
     */
    public final void annotateDoubleArray(int i, int i2, String str, double[] dArr, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        String value = ArrayJoiner.joinDoubles(dArr);
                        Marker.addAnnotation(marker, str, value, 6);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * Joined by ArrayJoiner.joinInts and stored with type code 4, which annotateLongArray also
     * uses.
     */
    public final void annotateIntArray(int i, int i2, String str, int[] iArr, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        String value = ArrayJoiner.joinInts(iArr);
                        Marker.addAnnotation(marker, str, value, 4);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * Joins inline rather than through ArrayJoiner, putting ",,," between elements, and stores
     * with type code 4.
     */
    public final void annotateLongArray(int i, int i2, String str, long[] jArr, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        // Example: [1, 2, 3] gives "1,,,2,,,3" after the last three characters are
                        // cut; an empty array gives "" because nothing is cut.
                        StringBuilder sb = new StringBuilder();
                        int length = jArr.length;
                        for (int i4 = 0; i4 < length; i4++) {
                            sb.append(jArr[i4]);
                            sb.append(",,,");
                        }
                        // Drop the trailing separator
                        sb.setLength(sb.length() - (length > 0 ? 3 : 0));
                        String value = sb.toString();
                        Marker.addAnnotation(marker, str, value, 4);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * Joined by ArrayJoiner.joinStrings and stored with type code 3.
     */
    public final void annotateStringArray(int i, int i2, String str, String[] strArr, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        String value = ArrayJoiner.joinStrings(strArr);
                        Marker.addAnnotation(marker, str, value, 3);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * Joined inline like annotateLongArray and stored with type code 8.
     */
    public final void annotateBooleanArray(int i, int i2, String str, boolean[] zArr, int i3) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            MarkerStore2 markerStore2 = this.markerStore;
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            int key = MarkerStore2.makeKey(i, i2);
            if (MarkerStore2.isMarkerActive(markerStore2, key, configSnapshot2)) {
                synchronized (markerStore2.lock) {
                    Marker marker = MarkerStore2.getMarker(markerStore2, key);
                    if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                        marker.threadId = i3;
                        // Example: [true, false] gives "true,,,false"; an empty array gives "".
                        StringBuilder sb = new StringBuilder();
                        int length = zArr.length;
                        for (int i4 = 0; i4 < length; i4++) {
                            sb.append(zArr[i4]);
                            sb.append(",,,");
                        }
                        // Drop the trailing separator
                        sb.setLength(sb.length() - (length > 0 ? 3 : 0));
                        String value = sb.toString();
                        Marker.addAnnotation(marker, str, value, 8);
                        configSnapshot2.onAnnotation(marker, str, value);
                    }
                }
            }
        }
    }

    /**
     * Ends instance i2 of marker i with action s: removes it from the store, builds an event when
     * shouldSend is set, notifies listeners with code 2 and returns the marker to the pool. j of
     * -1 means now; str names a recorded point whose data and time become the end metadata and end
     * time; a null configSnapshot2 means the current one. When no instance is stored nothing is
     * built, and under strictAutotime diagnostics record a false end.
     */
    public final void endMarker(int i, int i2, short s, long j, TriState triState, String str, SparseArray sparseArray, int i3, ConfigSnapshot configSnapshot2) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            boolean z = false;
            if (j == -1){
                z = true;
            }
            // Autotime is allowed under strictAutotime only when ending at a named point, because
            // the point's stored offset then replaces the clock reading.
            if (!z || !this.strictAutotime || str != null) {
                long endTime = resolveTimestamp(this, j);
                if (configSnapshot2 == null) {
                    configSnapshot2 = this.configSnapshot;
                }
                ConfigSnapshot configSnapshot3 = configSnapshot2;
                // The tracker sees the end even when no marker is stored for the key.
                MarkerTracker.track(configSnapshot3.markerTracker, i, i2, 2);

                MarkerStore2 markerStore2 = this.markerStore;
                int key = MarkerStore2.makeKey(i, i2);
                SparseArray sparseArray2 = null;
                long metadataFlags = 0;
                Marker marker;
                SparseArray sparseArray3;

                // First locked phase: the marker is removed from the store, and its start
                // metadata, flags and points are read.
                synchronized (markerStore2.lock) {
                    sparseArray3 = sparseArray;

                    marker = MarkerStore2.removeMarker(markerStore2, key);

                    if (marker != null) {
                        sparseArray2 = marker.startMetadata;
                        metadataFlags = marker.metadataFlags;

                        PointList points = marker.points;

                        // Linear search by name over the first size entries; the first match wins,
                        // so with two points named "load" the earlier one is used.
                        if (str != null) {
                            int i4 = -1;
                            if (points != null) {
                                int i5 = 0;
                                while (true) {
                                    if (i5 >= points.size) {
                                        break;
                                    } else if (!str.equals(points.names[i5])) {
                                        i5++;
                                    } else {
                                        i4 = i5;
                                        break;
                                    }
                                }
                            }
                            if (i4 >= 0) {
                                // End at the reported point's time
                                sparseArray3 = points.data[i4];
                                // Offsets are relative to the start: startTime 1000 and offset 250
                                // give endTime 1250.
                                endTime = marker.startTime + points.offsets[i4];
                            } else {
                                // A missing point throws PointNotFoundException carrying a copy of
                                // the first size names, so the caller sees which points exist.
                                String message = StringFormatter.concatThree("Point ", str, " is not found. You should endOnPoint only when point been reported");
                                String[] strArr;
                                if (points == null) {
                                    strArr = null;
                                } else {
                                    int i6 = points.size;
                                    strArr = new String[i6];
                                    System.arraycopy(points.names, 0, strArr, 0, i6);
                                }
                                throw new PointNotFoundException(message, strArr, marker.markerId, marker.instanceKey);
                            }
                        }
                    }
                }
                // End metadata is collected outside the lock, only when neither the caller nor a
                // matched point supplied it; start metadata is released here, also outside the
                // lock.
                if (sparseArray3 == null) {
                    sparseArray3 = markerStore2.collectEndMetadata(metadataFlags);
                }
                MarkerStore2.releaseMetadata(markerStore2, sparseArray2, metadataFlags);

                PerformanceLoggingEvent performanceLoggingEvent = null;

                // Second locked phase: finish the marker, build the event, notify listeners and
                // release.
                synchronized (markerStore2.lock) {
                    if (marker != null) {
                        // End minus start in clock units, narrowed to int when stored below; start
                        // 1000 and end 1250 give 250.
                        long duration = endTime - marker.startTime;
                        marker.endMetadata = sparseArray3;
                        // A marker with shouldSend false is still finished, dispatched and
                        // released, but produces no event.
                        if (marker.shouldSend) {
                            AnnotationBundle annotationBundle = marker.annotationBundle;
                            if (annotationBundle != null) {
                                annotationBundle.stop();
                            }

                            if (triState != null && triState != TriState.UNSET) {
                                marker.setForcedState(triState, false);
                            } else {
                                marker.setForcedState(TriState.valueOf(markerStore2.isForcedByDefault()), false);
                            }
                            // buildEvent receives endTime and s directly, because action and
                            // lastEventTime are set on the marker only afterwards.
                            performanceLoggingEvent = MarkerStore2.buildEvent(markerStore2, marker, endTime, s, false, true, 2);
                        }
                        marker.lastEventTime = endTime;
                        marker.action = s;
                        marker.duration = (int) duration;
                        // autoTime stays true only if both the start and the end used autotime.
                        marker.autoTime = !marker.autoTime ? false : z;
                        marker.threadId = i3;
                        MarkerEventDispatcher.dispatch(configSnapshot3.listenerRegistry, marker, 2);
                        // Listeners get code 2 before the release; after release the object may be
                        // reused by any start.
                        Marker.POOL.release(marker);
                    }
                }

                // Posting happens after the lock is dropped; postEvent only queues the work on the
                // executor.
                if (performanceLoggingEvent != null){
                    performanceLoggingEvent.A0F = triStateProvider.get();
                    logMarkerDebug(this, "markerEnd", i, null, null);
                    postEvent(performanceLoggingEvent);

                    // Under strictAutotime, diagnostics learn whether this end produced an event:
                    // true here, false below.
                    if (this.strictAutotime) {
                        Diagnostics diagnostics2 = this.diagnostics;
                        if (diagnostics2 != null) {
                            diagnostics2.recordMarkerEnd(true);
                        }
                    }
                    return;
                }
                if (this.strictAutotime) {
                    Diagnostics diagnostics2 = this.diagnostics;
                    if (diagnostics2 != null) {
                        diagnostics2.recordMarkerEnd(false);
                    }
                }
            } else {
                throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
            }
        }
    }

    /**
     * Asks the store to record action s on instance i2 as a note; the store returns the event or
     * null, and this method only logs and posts it. -1 means now and is refused under
     * strictAutotime. Unlike start, point and end, there is no experiment check here.
     */
    public final void noteMarker(int i, int i2, short s, long j, int i3) {
        boolean z = false;
        if (j == -1){
            z = true;
        }
        if (!z || !this.strictAutotime) {
            j = resolveTimestamp(this, j);
            PerformanceLoggingEvent noteEvent = this.markerStore.markerNote(i, i2, s, j, z, null, null, i3, this.configSnapshot);
            if (noteEvent != null) {
                if (isDebugEnabled(this)) {
                    if (Logger2.isLoggable(3)) {

                        // The debug line carries the store label, marker name, id and the name of
                        // action s.
                        Object[] objArr = {"markerNote", this.markerStore.lockless ? "lockless_1_0" : "blocking_2_0", MarkerNameLookup.nameOf(i), Integer.valueOf(i), MarkerNames.actionName(s)};
                        String format = String.format(Locale.US, "%s: (%s) %s (%d) action:%s", objArr);
                        logLongMessage(3, "QuickPerformanceLoggerImpl", format);
                    }
                }

                postEvent(noteEvent);
            }
        } else {
            throw new IllegalArgumentException("Autotime in lockless is illegal (time won't be valid when method is executed)");
        }
    }

    /**
     * Wraps the event in an EventPostTask together with this logger and hands it to the executor.
     */
    public final void postEvent(PerformanceLoggingEvent performanceLoggingEvent) {
        this.executors.executor.execute(new EventPostTask(
                this, performanceLoggingEvent));
    }

    /**
     * Ends stored markers with action s at time j; when z is true, markers flagged keepOnEndAll
     * are kept. The store lock and the markers monitor are held for the whole pass. Kept markers
     * are put back after the map is cleared. Each ended marker gets end metadata, an event if
     * shouldSend is set, removal from activeKeys, a dispatchState callback and listener code 2,
     * then goes back to the pool.
     */
    public final void endAllMarkersImpl(short s, boolean z, long j, int i, DispatchState dispatchState) {
        if (isDebugEnabled(this)) {
            logLongMessage(3, "QuickPerformanceLoggerImpl",
                    "endAllMarkers");
        }

        MarkerStore2 markerStore2 = this.markerStore;
        LoggerRef loggerRef2 = this.loggerRef;
        ConfigSnapshot configSnapshot2 = this.configSnapshot;

        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        synchronized (markerStore2.lock) {
            synchronized (markerStore2.markers) {
                int count = MarkerStore2.markerCount(markerStore2);
                for (int i2 = 0; i2 < count; i2++) {
                    Marker current = MarkerStore2.markerAt(markerStore2, i2);
                    // Example: z false ends every marker; z true with keepOnEndAll set on A but
                    // not on B ends only B. keepOnEndAll is the inverse of the z3 start argument.
                    if (!z || !current.keepOnEndAll) {
                        arrayList2.add(current);
                    } else {
                        arrayList.add(current);
                    }
                }
                synchronized (markerStore2.markers) {
                    // Clearing and re-inserting the kept markers removes the ended ones in one
                    // step; re-entering the monitor already held by this thread is allowed in
                    // Java.
                    markerStore2.markers.clear();
                }

                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Marker marker = (Marker) it.next();
                    MarkerStore2.putMarker(markerStore2, MarkerStore2.makeKey(marker.markerId, marker.instanceKey), marker);
                }

                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Marker marker2 = (Marker) it2.next();
                    // Unlike endMarker, metadata is collected and released while both locks are
                    // held.
                    marker2.endMetadata = markerStore2.collectEndMetadata(marker2.metadataFlags);

                    MarkerStore2.releaseMetadata(markerStore2, marker2.startMetadata, marker2.metadataFlags);
                    PerformanceLoggingEvent performanceLoggingEvent = null;

                    if (marker2.shouldSend) {
                        // Every ended marker gets the same end time j.
                        performanceLoggingEvent = MarkerStore2.buildEvent(markerStore2, marker2, j, s, true, true,2);
                    }
                    marker2.action = s;
                    marker2.threadId = i;
                    marker2.lastEventTime = j;

                    // Logging and posting go through loggerRef's logger.
                    logMarkerDebug(loggerRef2.logger, "markerEnd",
                            marker2.markerId, null, null);

                    if (performanceLoggingEvent != null) {
                        loggerRef2.logger.postEvent(performanceLoggingEvent);
                    }
                    markerStore2.activeKeys.remove(
                            MarkerStore2.makeKey(marker2.markerId,
                                    marker2.instanceKey));
                    // dispatchState, when given, hears of each ended instance by marker id and
                    // instance key; kept markers are not reported.
                    if (dispatchState != null) {
                        dispatchState.onMarkerInstance(marker2.markerId,
                                marker2.instanceKey);
                    }
                    MarkerEventDispatcher.dispatch(configSnapshot2.listenerRegistry, marker2, 2);
                    // Released last, after the event is built and listeners are told.
                    Marker.POOL.release(marker2);
                }
                arrayList2.size();
            }
        }
    }

    /**
     * Swaps in a fresh ConfigSnapshot that reuses the old listeners, diagnostics and listener
     * state tracker with the current experimentConfig. Marker id 0 is used for the disable check,
     * so the swap is skipped when the experiment disables markers and 0 is not on its list. Calls
     * already holding the old snapshot keep it until they return.
     */
    public final void updateListenerMarkers() {
        if (!isDisabledByExperiment(0, this.experimentConfig)) {
            ConfigSnapshot configSnapshot2 = this.configSnapshot;
            this.configSnapshot = new ConfigSnapshot(configSnapshot2.markerListeners, configSnapshot2.diagnostics, this.experimentConfig, configSnapshot2.listenerStateTracker);
        }
    }

    /**
     * Cancelling all instances is done as dropping all of them.
     */
    public final void cancelAllInstancesOfMarker(int i) {
        dropAllInstancesOfMarker(i);
    }

    /**
     * Reads clock, the same source that replaces -1 timestamps.
     */
    public final long currentMonotonicTimestamp() {
        return this.clock.now();
    }

    /**
     * Drops every instance the store lists for marker i, passing -1 where
     * dropAllInstancesOfMarkerAt passes its time cutoff; i2 is the thread id and j the time.
     */
    public final void dropAllInstances(int i, int i2, long j, DispatchState dispatchState) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            for (int intValue : this.markerStore.getInstanceKeys(i, -1)) {
                if (!isDisabledByExperiment(i, this.experimentConfig)) {
                    this.markerStore.dropMarker(i, intValue, this.loggerRef, i2, j, this.configSnapshot, dispatchState);
                }
            }
        }
    }

    /**
     * Current thread and current clock time, with no dispatch state.
     */
    public final void dropAllInstancesOfMarker(int i) {
        dropAllInstances(i, android.os.Process.myTid(), currentMonotonicTimestamp(), null);
    }

    /**
     * i2 is subtracted from the current clock time to form the store's cutoff.
     */
    public final void dropAllInstancesOfMarker(int i, int i2) {
        dropAllInstancesOfMarkerAt(i, i2, android.os.Process.myTid(), currentMonotonicTimestamp(), null);
    }

    /**
     * Ends each listed instance through endMarker with no forced state, point or metadata, then
     * reports it to dispatchState. j is passed through, so -1 gives each end its own clock
     * reading.
     */
    public final void endAllInstances(int i, short s, long j, int i2, DispatchState dispatchState) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            Iterator it = this.markerStore.getInstanceKeys(i, -1).iterator();

            while (it.hasNext()) {
                int intValue = ((Integer) it.next()).intValue();
                endMarker(i, intValue, s, j, null, null, null, i2, this.configSnapshot);
                if (dispatchState != null) {
                    dispatchState.onMarkerInstance(i, intValue);
                }
            }
        }
    }

    /**
     * Ends markers at one clock reading taken here, on the current thread.
     */
    public final void endAllMarkers(short s, boolean z) {
        endAllMarkersImpl(s, z, currentMonotonicTimestamp(), android.os.Process.myTid(), null);
    }

    /**
     * Passes -1, so each instance's end takes its own clock reading.
     */
    @Override
    public final void endAllInstancesOfMarker(int i, short s) {
        endAllInstances(i, s, -1, android.os.Process.myTid(), null);
    }

    /**
     * Returns the event last handled by sendEvent and clears the field, so a second call returns
     * null until another event is sent.
     */
    public PerformanceLoggingEvent lastSentPLEForTest() {
        PerformanceLoggingEvent performanceLoggingEvent = this.lastSentEvent;
        this.lastSentEvent = null;

        return performanceLoggingEvent;
    }

    /**
     * No event name and no annotations; see generateMarker.
     */
    public final void markerGenerate(int i, short s, int i2) {
        generateMarker(this, i, s, null, i2, null);
    }

    /**
     * Hands the tag collection to the store for this instance unless the experiment disables the
     * marker.
     */
    public final void setMarkerWhiteListTags(int i, int i2, Collection<String> collection) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            this.markerStore.setWhiteListTags(i, i2, collection);
        }
    }

    /**
     * Uses instance 0.
     */
    public final void setMarkerWhiteListTags(int i, Collection<String> collection) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            this.markerStore.setWhiteListTags(i, 0, collection);
        }
    }

    /**
     * Uses instance 0.
     */
    public final MarkerBuilder withMarker(int i) {
        return withMarker(i, 0);
    }

    /**
     * Answers whether instance 0 of marker i is active. When the experiment fakes marker state and
     * i is not on its list, the configured faked answer is returned without asking the store.
     */
    @Override
    public final boolean isMarkerOn(int i) {
        QplExperimentConfig experimentConfig2 = this.experimentConfig;
        if (experimentConfig2 != null && experimentConfig2.shouldFakeMarkerState() && !isInExperimentMarkerIds(i, experimentConfig2)) {
            QplExperimentConfig experimentConfig5 = this.experimentConfig;
            if (experimentConfig5 == null) {
                throw new IllegalStateException(
                        "We should never get faked value when not in experiment. Having GKs "
                                + "as null means we are not in experiment");
            }
            return experimentConfig5.getFakedMarkerState();
        }
        MarkerStore2 markerStore2 = this.markerStore;
        ConfigSnapshot configSnapshot2 = this.configSnapshot;
        return MarkerStore2.isMarkerActive(markerStore2, MarkerStore2.makeKey(i, 0), configSnapshot2);
    }

    /**
     * Same as isMarkerOn(i) for instance i2.
     */
    @Override
    public final boolean isMarkerOn(int i, int i2) {
        QplExperimentConfig experimentConfig2 = this.experimentConfig;
        if (experimentConfig2 != null && experimentConfig2.shouldFakeMarkerState() && !isInExperimentMarkerIds(i, experimentConfig2)) {
            QplExperimentConfig experimentConfig5 = this.experimentConfig;
            if (experimentConfig5 == null) {
                throw new IllegalStateException(
                        "We should never get faked value when not in experiment. Having GKs "
                                + "as null means we are not in experiment");
            }
            return experimentConfig5.getFakedMarkerState();
        }
        MarkerStore2 markerStore2 = this.markerStore;
        ConfigSnapshot configSnapshot2 = this.configSnapshot;
        return MarkerStore2.isMarkerActive(markerStore2, MarkerStore2.makeKey(i, i2), configSnapshot2);
    }

    /**
     * checkState answers exactly as isMarkerOn.
     */
    public final boolean checkState(int i) {
        return isMarkerOn(i);
    }

    public final boolean checkState(int i, int i2) {
        return isMarkerOn(i, i2);
    }

    public final void markerCancel(int i) {
        markerCancel(i, 0);
    }

    public final void markerCancel(int i, int i2) {
        markerCancel(i, i2, (short) 4);
    }

    /**
     * All markerCancel overloads end in markerDrop, on the current thread at the current clock
     * time.
     */
    public final void markerCancel(int i, int i2, short s) {
        markerDrop(i, i2);
    }

    public final void markerCancel(int i, short s) {
        markerCancel(i, 0, s);
    }

    /**
     * Drops instance i2 on the current thread at the current clock time.
     */
    public final void markerDrop(int i, int i2) {
        dropMarkerAt(i, i2, android.os.Process.myTid(), currentMonotonicTimestamp());
    }

    public final void markerDrop(int i) {
        markerDrop(i, 0);
    }

    /**
     * Ends at the point named str: j is -1, but endMarker replaces it with the point's time, so
     * this also works under strictAutotime; a running marker without that point throws
     * PointNotFoundException.
     */
    public final void markerEndAtPoint(int i, int i2, short s, String str) {
        endMarker(i, i2, s, -1, null, str, null,
                android.os.Process.myTid(), null);
    }

    public final void markerEndAtPoint(int i, short s, String str) {
        markerEndAtPoint(i, 0, s, str);
    }

    /**
     * Notes action s on the current thread; -1 means now, which strictAutotime refuses.
     */
    public final void markerNote(int i, int i2, short s) {
        noteMarker(i, i2, s, -1, android.os.Process.myTid());
    }

    public final void markerNote(int i, int i2, short s, long j) {
        noteMarker(i, i2, s, j, android.os.Process.myTid());
    }

    public final void markerNote(int i, short s) {
        markerNote(i, 0, s, -1);
    }

    public final void markerNote(int i, short s, long j) {
        markerNote(i, 0, s, j);
    }

    /**
     * Checks the experiment, then forwards with a trailing 0.
     */
    public final void markerPoint(int i, int i2, String str, String str2, long j) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            markerPoint(i, i2, str, str2, j, 0);
        }
    }

    /**
     * Forwards text str2, passing 7 as addMarkerPointWithText's i3 and this method's i3 as its i4,
     * on the current thread.
     */
    @Override
    public final void markerPoint(int i, int i2, String str, String str2, long j, int i3) {
        addMarkerPointWithText(i, i2, 7, str, str2, null, j, i3, android.os.Process.myTid());
    }

    /**
     * Instance 0 at the current time.
     */
    public final void markerPoint(int i, String str, String str2) {
        markerPoint(i, str, str2, -1);
    }

    public final void markerPoint(int i, String str, String str2, long j) {
        markerPoint(i, 0, str, str2, j);
    }

    @Override
    public final void markerPoint(int i, String str) {
        markerPoint(i, 0, str, null, -1);
    }

    public final void markerPoint(int i, String str, long j) {
        markerPoint(i, 0, str, null, j);
    }

    @Override
    public final void markerPoint(int i, int i2, String str) {
        markerPoint(i, i2, str, null, -1);
    }

    public final void markerPoint(int i, int i2, String str, long j) {
        markerPoint(i, i2, str, null, j);
    }

    /**
     * Starts at time j, then annotates through the normal annotate path, which changes nothing
     * unless the instance is active and valid.
     */
    public final void markerStart(int i, int i2, String str, String str2, long j) {
        markerStart(i, i2, j);
        markerAnnotate(i, i2, str, str2);
    }

    @Override
    public final void markerStart(int i, int i2, String str, String str2) {
        markerStart(i, i2);
        markerAnnotate(i, i2, str, str2);
    }

    public final void markerStart(int i, String str, String str2) {
        markerStart(i);
        markerAnnotate(i, str, str2);
    }

    public final void markerStart(int i, String str, String str2, long j) {
        markerStart(i, 0, j);
        markerAnnotate(i, str, str2);
    }

    /**
     * z is passed as z3, so z true clears keepOnEndAll and the marker ends on endAllMarkers even
     * when keeping is requested.
     */
    @Override
    public final void markerStart(int i, boolean z) {
        startMarker(i, 0, -1, null, false, false, null, null, null, z, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    public final void markerStart(int i, int i2, boolean z) {
        startMarker(i, i2, -1, null, false, false, null, null, null, z, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    /**
     * Here z becomes startFlag, and z3 is true.
     */
    public final void markerStart(int i, int i2, long j, boolean z) {
        startMarker(i, i2, j, null, z, false, null, null, null, true, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    /**
     * Attaches an AnnotationBundle and an optional forced TriState; z3 false leaves keepOnEndAll
     * set.
     */
    public final void markerStartForLegacy(int i, long j, AnnotationBundle annotationBundle, TriState triState) {
        startMarker(i, 0, j, null, false, false, annotationBundle, null, triState, false, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    /**
     * i2 is the instance key and z the z3 value; j may be -1.
     */
    public final void markerStartWithCancelPolicy(int i, boolean z, int i2, long j) {
        startMarker(i, i2, j, null, false, false, null, null, null, z, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    /**
     * Reports the rate a marker would get, without creating one. A faked experiment state returns
     * 1 or 0. On the forced path it matches computeSampleRate; otherwise it returns the raw rate,
     * or 1 under shouldAlwaysSample, without calling sampler.sample. Example: raw rate 100 with no
     * debug, gate, test config or always-sample returns 100; raw rate -1 returns
     * computeSampleRate(i, true).
     */
    public final int sampleRateForMarker(int i) {
        int i2;
        boolean z = false;

        QplExperimentConfig experimentConfig2 = this.experimentConfig;
        if (experimentConfig2 != null && experimentConfig2.shouldFakeMarkerState() && !isInExperimentMarkerIds(i, experimentConfig2)) {
            z = true;
        }
        if (z) {
            QplExperimentConfig experimentConfig5 = this.experimentConfig;
            if (experimentConfig5 != null) {
                return experimentConfig5.getFakedMarkerState() ? 1 : 0;
            }
            throw new IllegalStateException(
                    "We should never get faked value when not in experiment. Having GKs "
                            + "as null means we are not in experiment");
        }
        int rate = this.sampler.getSampleRate(i);
        boolean z2 = false;
        if (rate == -1) {
            z2 = true;

        }
        if (z2
                || isDebugEnabled(this)
                || isSamplingGateEnabled(this)
                || PerfTestConfigBase.A01()) {
            i2 = computeSampleRate(i, z2);
        } else if (rate != 0) {
            boolean z3 = false;

            QplExperimentConfig experimentConfig52 = this.experimentConfig;
            if (experimentConfig52 != null && experimentConfig52.shouldAlwaysSample()) {
                z3 = true;
            }
            if (z3) {
                i2 = 1;
            } else {
                i2 = rate;
            }
        } else {
            // A raw rate of 0 is returned unchanged, even under shouldAlwaysSample.
            i2 = rate;
        }

        return i2;
    }

    /**
     * Stores a per-marker override that computeSampleRate passes to sampler.sample on the forced
     * path; a later call for the same id replaces the earlier value.
     */
    @Override
    public final void setAlwaysOnSampleRate(int i, int i2) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            // MIN_VALUE is the lookup's not-found sentinel, so storing it would read back as no
            // override.
            if (i2 == Integer.MIN_VALUE) {
                throw new IllegalArgumentException();
            }
            synchronized (this.alwaysOnSampleRates) {
                this.alwaysOnSampleRates.put(i, i2);
            }
        }
    }

    /**
     * Returns an editor bound to a running instance, or the shared no-op builder when the
     * experiment disables the marker or no valid instance exists. The editor comes from the
     * factory's single cached slot when it holds one, else from create(), and is given the marker,
     * its current generation and level 7.
     */
    @Override
    public final MarkerBuilder withMarker(int i, int i2) {
        if (isDisabledByExperiment(i, this.experimentConfig)) {
            return NoOpMarkerBuilder.INSTANCE;
        }
        MarkerStore2 markerStore2 = this.markerStore;
        ConfigSnapshot configSnapshot2 = this.configSnapshot;
        synchronized (markerStore2.lock) {
            Marker marker = MarkerStore2.getMarker(markerStore2, MarkerStore2.makeKey(i, i2));
            if (MarkerStore2.isMarkerValid(marker, configSnapshot2)) {
                AltPointEditorFactory pointEditorFactory = markerStore2.editorFactory;
                // Reuse the cached editor when one is available
                Object editor = pointEditorFactory.cachedEditor.get();
                // Taking the cached editor empties the slot, so that editor is not handed out from
                // it again.
                if (editor != null) {
                    pointEditorFactory.cachedEditor.set(null);
                } else {
                    editor = pointEditorFactory.create();
                }
                AltPointEditor pointEditor = (AltPointEditor) editor;
                // The generation is read under the lock, at the same moment the marker was
                // validated.
                pointEditor.generation = marker.generation.get();
                pointEditor.marker = marker;
                pointEditor.level = 7;
                return pointEditor;
            }
            return NoOpMarkerBuilder.INSTANCE;
        }
    }

    /**
     * Builds a standalone event for marker i named str, sampled like a start but never stored. A
     * sampled event gets a marker with shouldSend true and end metadata collected now. An
     * unsampled one is built only if listeners registered flags for this marker or globally, with
     * shouldSend false; otherwise the no-op builder is returned. Both kinds use instance 0,
     * autotime, keepOnEndAll and eventType 7.
     */
    @Override
    public final EventBuilder markEvent(int i, String str) {
        long currentMonotonicTimestamp = currentMonotonicTimestamp();
        long now = this.timer.now();
        int rate = this.sampler.getSampleRate(i);
        long metadataFlags = this.sampler.getMetadataFlags(i);
        boolean z = rate == -1;
        boolean z2 = z || isDebugEnabled(this) || isSamplingGateEnabled(this) || PerfTestConfigBase.A01();
        int i2 = resolveSampleRate(this, i, rate, z2, z);
        ConfigSnapshot configSnapshot2 = this.configSnapshot;
        Marker marker;
        if (i2 == Integer.MAX_VALUE) {
            // Not sampled: only build the event when a listener asks for this marker
            if (configSnapshot2 == null) {
                return NoOpEventBuilder.INSTANCE;
            }
            MarkerListenerRegistry listenerRegistry = configSnapshot2.listenerRegistry;
            long listenerFlags = 0;
            MarkerFlagMap flagsByMarker = listenerRegistry.flagsByMarker;
            if (flagsByMarker != null && listenerRegistry.listeners != null) {
                // Listener flags are the marker's own entry, 0 when absent, ORed with globalFlags;
                // 0 and 0 give 0, which returns the no-op builder.
                listenerFlags = flagsByMarker.get(i, 0L) | listenerRegistry.globalFlags;
            }
            if (listenerFlags == 0) {
                return NoOpEventBuilder.INSTANCE;
            }
            int nextInt = this.random.nextInt(Integer.MAX_VALUE);
            int myTid = android.os.Process.myTid();
            String str2 = this.markerStore.lockless ? "lockless_1_0" : "blocking_2_0";
            marker = (Marker) Marker.POOL.acquire();
            marker.markerId = i;
            marker.instanceKey = 0;
            marker.startTime = currentMonotonicTimestamp;
            marker.autoTime = true;
            marker.sampleRate = i2;
            marker.startWallTime = now;
            marker.action = 1;
            // shouldSend is false and no end metadata is attached on this path.
            marker.shouldSend = false;
            marker.endMetadata = null;
            marker.uniqueId = nextInt;
            marker.keepOnEndAll = true;
            marker.duration = 0;
            marker.lastEventTime = currentMonotonicTimestamp;
            marker.threadId = myTid;
            marker.storeType = str2;
        } else {
            int nextInt = this.random.nextInt(Integer.MAX_VALUE);
            int myTid = android.os.Process.myTid();
            String str2 = this.markerStore.lockless ? "lockless_1_0" : "blocking_2_0";
            marker = (Marker) Marker.POOL.acquire();
            marker.markerId = i;
            marker.sampleRate = i2;
            marker.metadataFlags = metadataFlags;
            marker.alwaysOn = z2;
            marker.missingConfig = z;
            marker.startTime = currentMonotonicTimestamp;
            marker.autoTime = true;
            marker.lastEventTime = currentMonotonicTimestamp;
            marker.startWallTime = now;
            marker.instanceKey = 0;
            marker.uniqueId = nextInt;
            marker.action = 1;
            marker.startFlag = false;
            marker.shouldSend = true;
            marker.keepOnEndAll = true;
            marker.duration = 0;
            marker.threadId = myTid;
            marker.storeType = str2;
            marker.endMetadata = this.markerStore.collectEndMetadata(metadataFlags);
        }
        marker.eventType = 7;
        // metadataFlags is written for both paths here, so the unsampled marker also carries the
        // sampler's flags.
        marker.metadataFlags = metadataFlags;
        marker.eventName = str;
        // The builder comes from a one-slot cache that is emptied when taken; a new builder is
        // made when the slot is empty.
        MarkEventBuilder markEventBuilder = (MarkEventBuilder) MarkEventBuilder.CACHE.get();
        if (markEventBuilder == null) {
            markEventBuilder = new MarkEventBuilder();
        } else {
            MarkEventBuilder.CACHE.set(null);
        }
        markEventBuilder.marker = marker;
        markEventBuilder.logger = this;
        return markEventBuilder;
    }

    /**
     * Builds, sets the action and sends in one call.
     */
    public final void markEvent(int i, String name, int action) {
        EventBuilder eventBuilder = markEvent(i, name);
        eventBuilder.setAction(action);
        eventBuilder.send();
    }

    /**
     * Each markerAnnotate overload passes the current thread id; those without an instance key use
     * instance 0.
     */
    public final void markerAnnotate(int i, String str, int i2) {
        markerAnnotate(i, 0, str, i2);
    }

    @Override
    public final void markerAnnotate(int i, int i2, String str, int i3) {
        annotateInt(i, i2, str, i3, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int i, String str, boolean z) {
        markerAnnotate(i, 0, str, z);
    }

    @Override
    public final void markerAnnotate(int i, int i2, String str, boolean z) {
        annotateBoolean(i, i2, str, z, android.os.Process.myTid());
    }

    public final void markerAnnotate(int i, String str, boolean[] zArr) {
        markerAnnotate(i, 0, str, zArr);
    }

    public final void markerAnnotate(int i, int i2, String str, boolean[] zArr) {
        annotateBooleanArray(i, i2, str, zArr, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int i, int i2, String str, double d) {
        annotateDouble(i, i2, str, d, android.os.Process.myTid());
    }

    public final void markerAnnotate(int i, String str, double d) {
        markerAnnotate(i, 0, str, d);
    }

    public final void markerAnnotate(int i, int i2, String str, double[] dArr) {
        annotateDoubleArray(i, i2, str, dArr, android.os.Process.myTid());
    }

    public final void markerAnnotate(int i, String str, double[] dArr) {
        markerAnnotate(i, 0, str, dArr);
    }

    public final void markerAnnotate(int i, int i2, String str, int[] iArr) {
        annotateIntArray(i, i2, str, iArr, android.os.Process.myTid());
    }

    public final void markerAnnotate(int i, String str, int[] iArr) {
        markerAnnotate(i, 0, str, iArr);
    }

    @Override
    public final void markerAnnotate(int i, int i2, String str, long j) {
        annotateLong(i, i2, str, j, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int i, String str, long j) {
        markerAnnotate(i, 0, str, j);
    }

    public final void markerAnnotate(int i, int i2, String str, long[] jArr) {
        annotateLongArray(i, i2, str, jArr, android.os.Process.myTid());
    }

    public final void markerAnnotate(int i, String str, long[] jArr) {
        markerAnnotate(i, 0, str, jArr);
    }

    @Override
    public final void markerAnnotate(int i, int i2, String str, String str2) {
        annotateString(i, i2, str, str2, android.os.Process.myTid());
    }

    @Override
    public final void markerAnnotate(int i, String str, String str2) {
        markerAnnotate(i, 0, str, str2);
    }

    @Override
    public final void markerAnnotate(int i, int i2, String str, String[] strArr) {
        annotateStringArray(i, i2, str, strArr, android.os.Process.myTid());
    }

    public final void markerAnnotate(int i, String str, String[] strArr) {
        markerAnnotate(i, 0, str, strArr);
    }

    /**
     * Instance 0 at the current time, with z3 true so keepOnEndAll is false.
     */
    @Override
    public final void markerStart(int i) {
        startMarker(i, 0, -1, null, false, false, null, null, null, true, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    /**
     * Like markerStart(i) but with startFlag set.
     */
    public final void markerStartWithCounter(int i) {
        startMarker(i, 0, -1, null, false, true, null, null, null, true, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    /**
     * A given PointData is marked frozen before being passed on, so the caller's object is
     * changed; null stays null.
     */
    @Override
    public final void markerPoint(int i, int i2, int i3, String str, PointData pointData, long j, int i4) {
        PointData pointData2;
        if (pointData == null) {
            pointData2 = null;
        } else {
            pointData.frozen = true;
            pointData2 = pointData;
        }
        addMarkerPoint(i, i2, i3, str, pointData2, null, j, i4, android.os.Process.myTid());
    }

    @Override
    public final void markerPoint(int i, int i2, String str, String str2) {
        markerPoint(i, i2, str, str2, -1);
    }

    /**
     * Annotations from map are copied onto the generated event.
     */
    @Override
    public final void markerGenerateWithAnnotations(int i, short s, int i2, Map<String, String> map) {
        generateMarker(this, i, s, null, i2, map);
    }

    @Override
    public final void markerStart(int i, int i2, long j) {
        startMarker(i, i2, j, null, false, false, null, null, null, true, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    @Override
    public final void markerStart(int i, int i2) {
        startMarker(i, i2, -1, null, false, false, null, null, null, true, android.os.Process.myTid(), 0, true, 0, this.configSnapshot);
    }

    /**
     * Tags go to the store together with the current snapshot.
     */
    public final void markerTag(int i, int i2, String str) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            this.markerStore.markerTag(i, i2, str, this.configSnapshot);
        }
    }

    @Override
    public final void markerTag(int i, String str) {
        if (!isDisabledByExperiment(i, this.experimentConfig)) {
            this.markerStore.markerTag(i, 0, str, this.configSnapshot);
        }
    }

    /**
     * markerEnd overloads run on the current thread with no point or caller snapshot; without j
     * the end takes the clock reading.
     */
    @Override
    public final void markerEnd(int i, int i2, short s) {
        markerEnd(i, i2, s, -1, null);
    }

    public final void markerEnd(int i, int i2, short s, long j) {
        markerEnd(i, i2, s, j, null);
    }

    /**
     * A triState other than null or UNSET is applied to the ended marker through setForcedState
     * before its event is built.
     */
    public final void markerEnd(int i, int i2, short s, long j, TriState triState) {
        endMarker(i, i2, s, j, triState, null, null, android.os.Process.myTid(), null);
    }

    @Override
    public final void markerEnd(int i, short s) {
        markerEnd(i, 0, s, -1, null);
    }

    public final void markerEnd(int i, short s, long j) {
        markerEnd(i, 0, s, j, null);
    }
}
