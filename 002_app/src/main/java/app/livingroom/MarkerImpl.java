/*
 * Wraps one performance-logger marker, keyed by marker id and instance count. It can log the start
 * along with the instance, session, network, app state and last interaction. Annotations, points
 * and tags are passed on only while the trace is enabled and not ended. The trace ends through
 * finish, fail, cancel, drop or the last pending step. Each of these sets ended under the lock, so
 * only the first one logs and removes the marker from the store.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A time-to-render trace logged to the performance logger under its marker id and instance. It
 * leaves the store when it ends; after that it takes nothing more. A disabled trace logs nothing.
 */
public final class MarkerImpl implements PerformanceMarker {
    /**
     * The action codes handed to markerEnd for success, failure and cancel.
     */
    private static final short ACTION_SUCCESS = 2;
    private static final short ACTION_FAIL = 3;
    private static final short ACTION_CANCEL = 4;

    private final MarkerStore store;
    private final QuickPerformanceLogger logger;
    private final Clock4 clock;
    private final Clock5 monotonicClock;
    private final ErrorReporter7 errorReporter;
    private final int markerId;
    private final int instanceId;
    private final boolean enabled;
    /**
     * The steps still awaited; completing the last one finishes the trace.
     */
    private final Set<String> pendingSteps = new HashSet<>();
    private boolean ended;

    public MarkerImpl(MarkerStore store, QuickPerformanceLogger logger, Clock4 clock, Clock5 monotonicClock, ErrorReporter7 errorReporter,
            ConnectionInfo connectionInfo, AppStateTracker appStateTracker, int markerId, int instanceCount, int sessionCount, long startTime,
            boolean logStart, long lastInteractionStart, long lastInteractionEnd, String lastInteractionName, boolean enabled) {
        this.store = store;
        this.logger = logger;
        this.clock = clock;
        this.monotonicClock = monotonicClock;
        this.errorReporter = errorReporter;
        this.markerId = markerId;
        this.instanceId = instanceCount;
        this.enabled = enabled;
        // With logStart false nothing is logged here, but later annotations, points and the end
        // still go to the same marker id and instance.
        if (enabled && logStart) {
            logger.markerStart(markerId, instanceCount, startTime);
            logger.markerAnnotate(markerId, instanceCount, "instance_count", instanceCount);
            logger.markerAnnotate(markerId, instanceCount, "session_count", sessionCount);
            logger.markerAnnotate(markerId, instanceCount, "network", connectionInfo.getConnectionType());
            logger.markerAnnotate(markerId, instanceCount, "app_backgrounded", appStateTracker.isBackgrounded());
            if (lastInteractionName != null) {
                logger.markerAnnotate(markerId, instanceCount, "last_interaction", lastInteractionName);
                // The interaction's length, end minus start, is cast to int; a start of 1000 and
                // an end of 1250 give 250.
                logger.markerAnnotate(markerId, instanceCount, "last_interaction_ms", (int) (lastInteractionEnd - lastInteractionStart));
            }
        }
    }

    @Override
    public final int getMarkerId() {
        return this.markerId;
    }

    @Override
    public final long getInstanceKey() {
        // Puts the marker id in the high 32 bits and the instance in the low 32. The mask stops a
        // negative instance from spilling into the id. Id 5 with instance 3 gives 21474836483.
        return ((long) this.markerId << 32) | (this.instanceId & 0xffffffffL);
    }

    @Override
    public final synchronized void annotate(String key, String value) {
        if (this.enabled && !this.ended) {
            this.logger.markerAnnotate(this.markerId, this.instanceId, key, value);
        }
    }

    @Override
    public final synchronized void annotate(String key, boolean value) {
        if (this.enabled && !this.ended) {
            this.logger.markerAnnotate(this.markerId, this.instanceId, key, value);
        }
    }

    @Override
    public final void markPoint(String name) {
        markPoint(name, null);
    }

    @Override
    public final synchronized void markPoint(String name, String data) {
        if (this.enabled && !this.ended) {
            this.logger.markerPoint(this.markerId, this.instanceId, name, data, this.monotonicClock.now());
        }
    }

    @Override
    public final synchronized void addTag(String tag) {
        if (this.enabled && !this.ended) {
            this.logger.markerTag(this.markerId, this.instanceId, tag);
        }
    }

    /** Notes the timeout; the store's owner cancels a trace that outlives it. */
    @Override
    public final void addTimeout(String name, long timeout, TimeUnit unit) {
        // Sent as a string in milliseconds: 5 seconds gives name_timeout_ms with "5000". Like any
        // annotation, it is ignored once the trace has ended.
        annotate(name + "_timeout_ms", String.valueOf(unit.toMillis(timeout)));
    }

    @Override
    public final void finish(String reason) {
        end(ACTION_SUCCESS, reason);
    }

    @Override
    public final void fail(String reason) {
        end(ACTION_FAIL, reason);
    }

    @Override
    public final void cancel() {
        end(ACTION_CANCEL, null);
    }

    @Override
    public final void drop() {
        // Drop discards the marker in the logger instead of ending it, yet it still sets ended, so
        // any later call does nothing.
        synchronized (this) {
            if (this.ended) {
                return;
            }
            this.ended = true;
            if (this.enabled) {
                this.logger.markerDrop(this.markerId, this.instanceId);
            }
        }
        this.store.removeMarker(this);
    }

    @Override
    public final synchronized void addPendingStep(String step) {
        // Steps added after the end are ignored, and a step added twice is kept once, so a single
        // completeStep clears it.
        if (!this.ended) {
            this.pendingSteps.add(step);
        }
    }

    @Override
    public final void completeStep(String step) {
        boolean done;
        synchronized (this) {
            // An unknown or already completed step does nothing, so completing a step twice cannot
            // end the trace early.
            if (this.ended || !this.pendingSteps.remove(step)) {
                return;
            }
            done = this.pendingSteps.isEmpty();
        }
        // finish runs outside the lock and checks ended again itself, so an end that races in
        // between makes it return; the completing step's name becomes the end reason.
        if (done) {
            finish(step);
        }
    }

    private void end(short action, String reason) {
        synchronized (this) {
            if (this.ended) {
                return;
            }
            this.ended = true;
            if (this.enabled) {
                // A null reason, which is what cancel passes, adds no end_reason annotation.
                if (reason != null) {
                    this.logger.markerAnnotate(this.markerId, this.instanceId, "end_reason", reason);
                }
                this.logger.markerEnd(this.markerId, this.instanceId, action, this.monotonicClock.now());
            }
        }
        this.store.removeMarker(this);
    }
}
