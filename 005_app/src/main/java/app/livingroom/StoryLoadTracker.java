/*
 * Holds at most one story viewer load marker per user scope, guarded by the instance lock.
 * startTrace opens a marker, first cancelling any open one from a different launch source.
 * markTracePoint and addTraceAnnotation act only while a marker is open. endTrace closes the
 * marker and clears the launch source. getInstance returns the user-scoped instance, building it
 * when the scope is entered without one.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class StoryLoadTracker {
    /**
     * A single scope stack shared across lookups; obtain and release are paired around each lookup
     * under the class lock.
     */
    private static UserScopedInjection sScopeStack;
    public String launchSource;
    public PerformanceMarker trace = null;
    public ScopeSnapshot injector;

    private StoryLoadTracker(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(4, injectorContext);
    }

    public static final StoryLoadTracker getInstance(InjectorContext injectorContext) {
        StoryLoadTracker tracker;
        synchronized (StoryLoadTracker.class) {
            sScopeStack = UserScopedInjection.obtain(sScopeStack);
            try {
                // When enter returns true, a new tracker is built with the scope-aware injector
                // and stored. Either way, the scope's stored value is returned.
                if (sScopeStack.enter(injectorContext)) {
                    InjectorContext scopeAware = (InjectorContext) sScopeStack.getScopeAwareInjector();
                    sScopeStack.value = new StoryLoadTracker(scopeAware);
                }
                tracker = (StoryLoadTracker) sScopeStack.value;
            } catch (Throwable th) {
                sScopeStack.release();
                throw th;
            }
            sScopeStack.release();
        }
        return tracker;
    }

    public final synchronized void endTrace(String result) {
        if (trace != null) {
            trace.end(result);
            // Clearing both fields lets the next startTrace begin fresh. Calling endTrace with no
            // open trace does nothing.
            trace = null;
            launchSource = null;
        }
    }

    public final synchronized void markTracePoint(String point) {
        if (trace != null) {
            trace.markPoint(point);
        }
    }

    public final synchronized void addTraceAnnotation(String key, String value) {
        // Null values are dropped, and nothing happens without an open trace.
        if (!(trace == null || value == null)) {
            trace.annotate(key, value);
        }
    }

    public final synchronized void startTrace(String launchSource, String pointLabel) {
        // An open trace from a different launch source is annotated with the new source and
        // cancelled as an overlap. The same source keeps its trace, and the call only marks the
        // point. For example, an open "story_tray" trace followed by an "in_feed" call cancels the
        // first trace and starts a new one.
        if (!(trace == null || StringUtil.areEqual(this.launchSource, launchSource))) {
            addTraceAnnotation("overlap_launch_source", launchSource);
            // The lock is reentrant; this synchronized method already holds it.
            synchronized (this) {
                if (trace != null) {
                    trace.cancel("initial_load_overlap");
                    trace = null;
                    this.launchSource = null;
                }
            }
        }
        if (trace == null) {
            synchronized (this) {
                boolean noActiveTrace;
                if (trace == null) {
                    noActiveTrace = true;
                } else {
                    noActiveTrace = false;
                }
                // Holds here because the enclosing null check runs under the same lock.
                Preconditions4.checkState(noActiveTrace, "Existing trace must be cancelled before starting another trace");
                boolean traceEnabledInternal = TraceSection.isTracingEnabled();
                if (traceEnabledInternal) {
                    TraceSection.beginSectionFormatted("StoryViewerLoadTTRCTracker.startTrace %s", launchSource);
                }
                try {
                    if (traceEnabledInternal) {
                        TraceSection.beginSection("TTRCTraceFactory.startNewTrace");
                    }
                    try {
                        MarkerRegistry markerRegistry = (MarkerRegistry) ServiceLocator.getService(
                                1, 27529, injector);
                        // trace is assigned before the gatekeeper check so that markTracePoint can
                        // record "trace_initialized" on it.
                        trace = markerRegistry.startMarker(39845889);
                        if (((GatekeeperStore) ServiceLocator.getService(3, 41425, injector))
                                .isEnabled(288226666618810L)) {
                            markTracePoint("trace_initialized");
                        }
                    } finally {
                        if (traceEnabledInternal) {
                            TraceSection.endSection();
                        }
                    }
                    // Runs after the inner trace section has closed but still inside the outer
                    // one.
                    trace.startPhase("main_media");
                    if (((GatekeeperStore) ServiceLocator.getService(
                            3, 41425, injector))
                            .isEnabled(288226666487736L)) {
                        trace.mark("regular_bucket_view_drawn");
                    }
                    trace.annotate("launch_source", launchSource);
                    trace.annotateBoolean("is_tablet",
                            (Boolean) ServiceLocator.getService(0, 17298, injector));
                    // Stored last, so later overlap checks compare against the source of a fully
                    // started trace.
                    this.launchSource = launchSource;
                } finally {
                    if (traceEnabledInternal) {
                        TraceSection.endSection();
                    }
                }
            }
            // On API level 21 and above, the transition end is marked right after the start.
            if (Build.VERSION.SDK_INT >= 21 && trace != null) {
                trace.mark("transition_animation_end");
            }
        }
        // The point label is marked on every call, whether the trace is new or reused.
        markTracePoint(pointLabel);
    }
}
