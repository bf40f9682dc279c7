package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times one React screen from creation to first display under one perf marker. The markers are
 * started once (state goes from FIRST to SECOND); an external start leaves the marker start to
 * whoever began it.
 */
public final class ReactPerfTracker {
    public final Object lock = new Object();
    public final QuickPerformanceLogger logger;
    public final DebugOverlayController debugOverlay;
    public final int markerId;
    public final int instanceKey;
    public final boolean externalStart;
    public final PerfState perfState = new PerfState();
    public Integer state = EnumOrdinals.FIRST;

    /** What the tracker has seen of the screen so far. */
    public static final class PerfState {
        public long startTime;
        public long visibleTime;
        public int jniCallCount;
        public int uiManagerType;
        public boolean restored;
    }

    public ReactPerfTracker(APAProviderShape0S0000000 injector, int markerId, Integer instanceKey, boolean externalStart, String tag) {
        this.logger = PerfLoggerProvider2.getInstance(injector);
        this.debugOverlay = DebugOverlayController.getInstance(injector);
        this.markerId = markerId;
        this.instanceKey = instanceKey != null ? instanceKey : 0;
        this.externalStart = externalStart;
    }

    /** Keeps the first time the screen became visible. */
    public final void updateVisibleTime(long uptimeMillis) {
        synchronized (this.lock) {
            if (this.perfState.visibleTime == 0) {
                this.perfState.visibleTime = uptimeMillis;
            }
        }
    }
}
