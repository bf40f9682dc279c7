/*
 * Context-scoped helper whose one action, startPerfMarker, restarts a performance marker on the
 * QuickPerformanceLogger reached through its ScopeSnapshot. getInstance follows the same
 * scoped-holder pattern as AvatarEditorLauncher. AvatarEditorFinishFragment.handleBackPress and
 * AvatarEditorLauncher.startEditorFlow call startPerfMarker.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.quicklog.QuickPerformanceLogger;

@ContextScoped
public final class PerfMarkerLogger2 {
    /**
     * Static holder reassigned by obtain on each getInstance call and guarded by the class lock.
     */
    private static ContextScopedInjection scopeHolder;
    public ScopeSnapshot injector;

    private PerfMarkerLogger2(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);
    }

    // One instance per context scope; the scope holder is always released afterwards.
    public static final PerfMarkerLogger2 getInstance(InjectorLike injectorLike) {
        synchronized (PerfMarkerLogger2.class) {
            ContextScopedInjection contextScopedInjection = scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            ContextScopedInjection contextScopedInjection2;
            PerfMarkerLogger2 perfMarkerLogger2;
            try {
                if (contextScopedInjection.enter(injectorLike)) {
                    InjectorLike injectorLike2 = (InjectorLike) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new PerfMarkerLogger2(injectorLike2);
                }
                contextScopedInjection2 = scopeHolder;
                perfMarkerLogger2 = (PerfMarkerLogger2) contextScopedInjection2.value;
            } catch (Throwable th) {
                scopeHolder.release();
                throw th;
            }
            contextScopedInjection2.release();
            return perfMarkerLogger2;
        }
    }

    /**
     * If the marker is already on, it is cancelled with reason clear_prev_marker before
     * markerStart. Back presses and editor flow starts therefore each begin a fresh measurement.
     */
    public final void startPerfMarker() {
        if (((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector)).isMarkerOn(27656194)) {
            QuickPerfMarkerUtil.cancelMarker((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector), 27656194, "clear_prev_marker");
        }
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector)).markerStart(27656194);
    }
}
