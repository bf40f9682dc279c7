/*
 * Singleton that times one performance marker around the invite flow. startSession restarts the
 * marker, dropping any instance still open. endSession closes the marker with action code 2, and
 * only if it is on.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class InviteFlowPerfLogger {
    /**
     * One minute converted to milliseconds, i.e. 60000, passed to dropAllInstancesOfMarker.
     */
    private static final int MARKER_TIMEOUT_MS = (int) TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);
    private static volatile InviteFlowPerfLogger instance;
    private final QuickPerformanceLogger perfLogger;

    private InviteFlowPerfLogger(InjectorLike injectorLike) {
        this.perfLogger = PerfLoggerProvider2.getInstance(injectorLike);
    }

    /**
     * Double-checked lazy creation. It relies on instance being volatile, so other threads see a
     * fully built object. When ScopeGuard.create returns null, nothing is built and the null field
     * is returned.
     */
    public static final InviteFlowPerfLogger getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (InviteFlowPerfLogger.class) {
                ScopeGuard scopeGuard = ScopeGuard.create(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        instance = new InviteFlowPerfLogger(injectorLike.getApplicationInjector());
                    } finally {
                        scopeGuard.close();
                    }
                }
            }
        }
        return instance;
    }

    public final void endSession() {
        // The on-check makes a second endSession, or one without startSession, a no-op.
        if (this.perfLogger.isMarkerOn(1900605)) {
            this.perfLogger.dropAllInstancesOfMarker(1900605, MARKER_TIMEOUT_MS);
            this.perfLogger.markerEnd(1900605, (short) 2);
        }
    }

    public final void startSession() {
        // A marker left open by an earlier session is dropped, not ended, so it is not reported.
        if (this.perfLogger.isMarkerOn(1900605)) {
            this.perfLogger.markerDrop(1900605);
        }
        this.perfLogger.markerStart(1900605);
    }
}
