/*
 * Tracks a recording's current and previous PresenceStatus and lets it change only on the main
 * thread. Each real change notifies every registered BroadcastViewListener inside a performance
 * marker, then logs the transition to the analytics logger with no extra map. Unlike the broadcast
 * state manager it runs no per-state side effects and logs no composer step. Both states start as
 * UNINITIALIZED.
 */
package app.livingroom;

import android.os.Looper;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

public final class FacecastRecordingStateManager extends ComposerLogSink {
    private static final Class TAG = FacecastRecordingStateManager.class;
    public ScopeSnapshot serviceLocator;
    public PresenceStatus currentState;
    public PresenceStatus previousState;

    public static final FacecastRecordingStateManager create(InjectorContext injectorContext) {
        return new FacecastRecordingStateManager(injectorContext);
    }

    public final void setState(PresenceStatus presenceStatus, String str) {
        // A call from any other thread throws IllegalStateException before anything changes.
        Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper(), "FacecastRecordingStateManager can only be switched in UI thread.");
        // Asking for the current state again is only logged, so listeners never see a transition
        // from a state to itself.
        if (presenceStatus == this.currentState) {
            Logger2.logFormatted(TAG, "Attempting to switch to %s state while in that state", new Object[]{this.currentState});
            return;
        }
        this.previousState = this.currentState;
        this.currentState = presenceStatus;
        try {
            // A marker is started only when leaving a state other than UNINITIALIZED.
            if (this.previousState != PresenceStatus.UNINITIALIZED) {
                ((QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.serviceLocator)).markerStart(14876680);
                ((QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.serviceLocator)).markerAnnotate(14876680, StringConstants3.get(30), this.previousState.mName);
                ((QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.serviceLocator)).markerAnnotate(14876680, StringConstants3.get(8), this.currentState.mName);
            }
            // The analytics log call follows the try block, so it runs after listeners return and
            // is skipped if a listener throws.
            notifyListeners();
        } finally {
            ((QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.serviceLocator)).markerEnd(14876680, (short) 2);
        }
        ((BroadcastAnalyticsLogger) ServiceLocator.get(0, 25979, this.serviceLocator)).logStateTransition(this.previousState.mName, this.currentState.mName, str, null);
    }

    private void notifyListeners() {
        // Each inherited listener entry is cast to BroadcastViewListener and gets the new state
        // first, then the old one.
        for (Object listener : this.listeners) {
            ((BroadcastViewListener) listener).onLiveStateChanged(this.currentState, this.previousState);
        }
    }

    private FacecastRecordingStateManager(InjectorContext injectorContext) {
        this.serviceLocator = new ScopeSnapshot(2, injectorContext);
        this.previousState = PresenceStatus.UNINITIALIZED;
        this.currentState = PresenceStatus.UNINITIALIZED;
    }
}
