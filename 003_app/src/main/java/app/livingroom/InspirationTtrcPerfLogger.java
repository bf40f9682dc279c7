/*
 * Times performance traces keyed by integer event id, each pairing a PerformanceMarker with a
 * pooled FpsTracker and a set of pending step names. startEventWithSteps opens the marker,
 * registers its steps and starts frame monitoring. completeStep removes steps, and once the set is
 * empty it annotates fps, returns the tracker to the pool and drops the entry. cancelEvent and
 * failEvent end a trace early, and clearAll drops them all. Calls with an unknown or already
 * active id are logged or soft-reported and then ignored.
 */
package app.livingroom;

import com.facebook.common.time.AwakeTimeSinceBootClock;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class InspirationTtrcPerfLogger {
    public ScopeSnapshot providers;
    /**
     * Pool of FpsTracker objects made by TraceFactory, sized one to one; each ending path releases
     * the trace's tracker back here.
     */
    private final CacheSpec pool;
    /**
     * Maps a boxed event id to its TraceEntry; being a key here is what every guard and isTracing
     * check.
     */
    public final HashMap activeTraces;

    public InspirationTtrcPerfLogger(InjectorContext ctx) {
        CacheSpecBuilder builder = new CacheSpecBuilder(null, FpsTracker.class, AwakeTimeSinceBootClock.INSTANCE);
        builder.allocator = new TraceFactory(this, FpsTracker.class);
        builder.maxSize = 1;
        builder.minSize = 1;
        this.pool = builder.build();
        this.activeTraces = new HashMap<>();
        this.providers = new ScopeSnapshot(3, ctx);
    }

    /**
     * Drops each marker and releases each tracker, but unlike cancelEvent it does not stop the
     * monitor itself.
     */
    public final void clearAll() {
        for (TraceEntry entry : (Collection<TraceEntry>) activeTraces.values()) {
            entry.trace.drop();
            pool.release(entry.fpsCounter);
            entry.steps.clear();
        }
        activeTraces.clear();
    }

    /**
     * Stops monitoring, releases the tracker and cancels the marker; removal comes last because
     * each of those steps looks the entry up again.
     */
    public final void cancelEvent(int eventId) {
        if (!activeTraces.containsKey(eventId)) {
            Logger2.warnf("InspirationTTRCPerfLogger", "you're trying to cancel an event that you didn't start with id %d", new Object[]{eventId});
            return;
        }
        ((TraceEntry) activeTraces.get(eventId)).fpsCounter.monitor.stop();
        pool.release(((TraceEntry) activeTraces.get(eventId)).fpsCounter);
        ((TraceEntry) activeTraces.get(eventId)).trace.cancel();
        activeTraces.remove(eventId);
    }

    public final void startEvent(int eventId) {
        // If emptyEvents has no elements, the trace gets the single step end_trace_step and ends
        // when that step is completed.
        startEventWithSteps(eventId, AnalyticsEventNames.emptyEvents);
    }

    public final void markPoint(int eventId, String step) {
        if (!activeTraces.containsKey(eventId)) {
            // An experiment flag picks between a soft report and a plain error log; either way
            // nothing is recorded.
            if (((InspirationQuickExperiments) ServiceLocator.get(1, 18120, providers)).isMusicStickerEnabled()) {
                ((ErrorReporter7) ServiceLocator.get(0, 16967, providers)).softReport("InspirationTTRCPerfLogger", StringUtil2.concat("you didn't start trace for event with id ", eventId));
            }
            else {
                Logger2.error("InspirationTTRCPerfLogger", StringUtil2.concat("you didn't start trace for event with id ", eventId));
            }
            return;
        }
        ((TraceEntry) activeTraces.get(eventId)).trace.addPendingStep(step);
        ((TraceEntry) activeTraces.get(eventId)).steps.add(step);
    }

    /**
     * Same teardown as cancelEvent, but the marker ends through fail with the given reason.
     */
    public final void failEvent(int eventId, String reason) {
        if (!activeTraces.containsKey(eventId)) {
            Logger2.warnf("InspirationTTRCPerfLogger", "you're trying to fail an event that you didn't start with id %d", new Object[]{eventId});
            return;
        }
        ((TraceEntry) activeTraces.get(eventId)).fpsCounter.monitor.stop();
        pool.release(((TraceEntry) activeTraces.get(eventId)).fpsCounter);
        ((TraceEntry) activeTraces.get(eventId)).trace.fail(reason);
        activeTraces.remove(eventId);
    }

    /**
     * Example: for a trace started with steps {a, b}, completing a leaves {b} and the trace open.
     * Completing b empties the set, so fps is annotated, the tracker released, the marker step
     * completed and the entry removed. An unknown step is reported and changes nothing.
     */
    public final void completeStep(int eventId, String step) {
        if (!activeTraces.containsKey(eventId)) {
            Logger2.warnf("InspirationTTRCPerfLogger", "you didn't start trace for event with id %d (step was: %s)", new Object[]{eventId, step});
        }
        else {
            Set set = ((TraceEntry) activeTraces.get(eventId)).steps;
            if (!set.remove(step)) {
                if (((InspirationQuickExperiments) ServiceLocator.get(1, 18120, providers)).isMusicStickerEnabled()) {
                    ((ErrorReporter7) ServiceLocator.get(0, 16967, providers)).softReport("InspirationTTRCPerfLogger", StringUtil2.concat("trace with id ", eventId, " does not have step ", step));
                }
                else {
                    Logger2.error("InspirationTTRCPerfLogger", StringUtil2.concat("trace with id ", eventId, " does not have step ", step));
                }
                return;
            }
            // The last pending step stops the frame counter and reports the measured fps
            if (((TraceEntry) activeTraces.get(eventId)).steps.isEmpty()) {
                ((TraceEntry) activeTraces.get(eventId)).fpsCounter.monitor.stop();
                PerformanceMarker marker = ((TraceEntry) activeTraces.get(eventId)).trace;
                FpsTracker tracker = ((TraceEntry) activeTraces.get(eventId)).fpsCounter;
                // Frames per millisecond scaled to seconds, e.g. 90 frames over 1500 ms gives
                // 60.0; -1 means no frames or no time were measured.
                marker.annotate("fps", Double.toString(tracker.frames == 0.0d || tracker.durationMs == 0.0d ? -1.0d : (tracker.frames / tracker.durationMs) * 1000.0d));
                pool.release(((TraceEntry) activeTraces.get(eventId)).fpsCounter);
            }
            ((TraceEntry) activeTraces.get(eventId)).trace.completeStep(step);
            if (((TraceEntry) activeTraces.get(eventId)).steps.isEmpty()) {
                activeTraces.remove(eventId);
            }
        }
    }

    public final void addMetadata(int eventId, String paramName, String paramValue) {
        if (!activeTraces.containsKey(eventId)) {
            if (((InspirationQuickExperiments) ServiceLocator.get(1, 18120, providers)).isMusicStickerEnabled()) {
                ((ErrorReporter7) ServiceLocator.get(0, 16967, providers)).softReport("InspirationTTRCPerfLogger", StringUtil2.concat("you didn't start trace for event with id ", eventId));
            }
            else {
                Logger2.error("InspirationTTRCPerfLogger", StringUtil2.concat("you didn't start trace for event with id ", eventId));
            }
            return;
        }
        ((TraceEntry) activeTraces.get(eventId)).trace.annotate(paramName, paramValue);
    }

    /**
     * A duplicate id is reported and leaves the running trace untouched; repeated step names
     * collapse in the HashSet, so each distinct name needs only one completeStep.
     */
    public final void startEventWithSteps(int eventId, String[] steps) {
        if (activeTraces.containsKey(eventId)) {
            if (((InspirationQuickExperiments) ServiceLocator.get(1, 18120, providers)).isMusicStickerEnabled()) {
                ((ErrorReporter7) ServiceLocator.get(0, 16967, providers)).softReport("InspirationTTRCPerfLogger", StringUtil2.concat("you already started a trace for event with id ", eventId));
            }
            else {
                Logger2.error("InspirationTTRCPerfLogger", StringUtil2.concat("you already started a trace for event with id ", eventId));
            }
            return;
        }
        PerformanceMarker marker = ((MarkerRegistry) ServiceLocator.get(2, 27529, providers)).startMarker(eventId);
        Set hashSet;
        if (steps.length > 0) {
            hashSet = new HashSet(Arrays.asList(steps));
        }
        else {
            hashSet = new HashSet();
            hashSet.add("end_trace_step");
        }
        for (Object obj : hashSet) {
            marker.addPendingStep((String) obj);
        }
        // A pooled tracker may have been used by an earlier trace, so its frames and duration are
        // zeroed before monitoring starts.
        TraceEntry entry = new TraceEntry(marker, (FpsTracker) pool.acquire(), hashSet);
        activeTraces.put(eventId, entry);
        entry.fpsCounter.frames = 0.0d;
        entry.fpsCounter.durationMs = 0.0d;
        entry.fpsCounter.monitor.start();
    }

    public final boolean isTracing(int eventId) {
        return activeTraces.containsKey(eventId);
    }
}
