/*
 * Reports two performance markers through QuickPerformanceLogger, both keyed by a hash of the
 * given name. The flow marker is gated by mFlowType and closed by endFlow, which then resets the
 * flow to NONE. The second marker is gated by mLoggingEnabled and mMarkerActive, and endIfEnabled
 * clears mMarkerActive so later points on it are dropped.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PeopleYouMayKnowFlowLogger {

    public ScopeSnapshot mInjector;
    public final int mMarkerId;
    public Integer mFlowType;
    public boolean mLoggingEnabled;
    public boolean mMarkerActive;

    public PeopleYouMayKnowFlowLogger(InjectorContext injectorContext, String str, boolean z) {
        mInjector = new ScopeSnapshot(1, injectorContext);
        // Equal names give equal marker instance keys, so loggers built with the same name report
        // into the same marker instance.
        mMarkerId = str.hashCode();
        mLoggingEnabled = z;
    }

    public final void endFlow(Integer flowType, short action) {
        // The end is recorded only for the flow type currently set, and never for NONE; any other
        // call just logs a warning.
        if (mFlowType == flowType && flowType != VisibilityState2.NONE) {
            ((QuickPerformanceLogger) ServiceLocator.get(
                    0, 41587, mInjector
            )).markerEnd(3014658, mMarkerId, action);
            ((QuickPerformanceLogger) ServiceLocator.get(
                    0, 41587, mInjector
            )).markerAnnotate(
                    3014658, mMarkerId, "flow_type", FlowTypeNames.nameOf(flowType)
            );
            mFlowType = VisibilityState2.NONE;
            return;
        }
        Logger2.warn(
                "PeopleYouMayKnowPerformanceLogger",
                "Tried to mark end with invalid flow type"
        );
    }

    public final void markPoint(String pointName) {
        // Without an active flow, points are silently ignored rather than warned about.
        if (mFlowType != VisibilityState2.NONE) {
            ((QuickPerformanceLogger) ServiceLocator.get(
                    0, 41587, mInjector
            )).markerPoint(3014658, mMarkerId, pointName);
            ((QuickPerformanceLogger) ServiceLocator.get(
                    0, 41587, mInjector
            )).markerAnnotate(
                    3014658, mMarkerId, "flow_type", FlowTypeNames.nameOf(mFlowType)
            );
        }
    }

    public final synchronized void pointIfEnabled(String pointName) {
        if (mLoggingEnabled && mMarkerActive) {
            ((QuickPerformanceLogger) ServiceLocator.get(
                    0, 41587, mInjector
            )).markerPoint(3014659, mMarkerId, pointName);
        }
    }

    /**
     * Synchronized like pointIfEnabled, so a point and the end of the same marker can't interleave
     * their checks of mMarkerActive.
     */
    public final synchronized void endIfEnabled(short action) {
        if (mLoggingEnabled && mMarkerActive) {
            ((QuickPerformanceLogger) ServiceLocator.get(
                    0, 41587, mInjector
            )).markerEnd(3014659, mMarkerId, action);
            mMarkerActive = false;
        }
    }

    /** Marks a point of the flow by name, when the flow is logged. */
    public final void log(String pointName) {
        pointIfEnabled(pointName);
    }
}
