/*
 * Tracks a broadcast's current and previous AnalyticsEventType and lets it change only on the main
 * thread. Each real change logs the transition to the analytics logger, optionally logs a composer
 * step, and runs side effects chosen by the new state. It then notifies every registered
 * StateTransitionListener with the new and old states, inside a performance marker. Both states
 * start as UNINITIALIZED, and the constructor also clears the analytics logger's broadcast,
 * session, source and video fields.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.util.Map;

public final class FacecastBroadcastStateManager extends ComposerLogSink implements StateListenerRegistry {
    private static final String TAG = FacecastBroadcastStateManager.class.getCanonicalName();
    public boolean hasStartedLive = false;
    public ScopeSnapshot serviceLocator;
    public AnalyticsEventType currentState;
    public AnalyticsEventType previousState;

    public static final FacecastBroadcastStateManager create(InjectorContext injectorContext) {
        return new FacecastBroadcastStateManager(injectorContext);
    }

    public final void setState(AnalyticsEventType analyticsEventType, String str, Map map, String str2) {
        // A call from any other thread throws IllegalStateException before anything changes.
        Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper(), "FacecastBroadcastState can only be switched in UI thread.");
        // Asking for the current state again is only logged, so analytics and listeners never see
        // a transition from a state to itself.
        if (analyticsEventType == this.currentState) {
            Logger2.logFormattedWithTag(TAG, "Attempting to switch to %s state while in that state", new Object[]{this.currentState});
            return;
        }
        // previousState must be taken before currentState is overwritten, because the transition
        // log and listeners need both.
        this.previousState = this.currentState;
        this.currentState = analyticsEventType;
        ((BroadcastAnalyticsLogger) ServiceLocator.get(0, 25979, this.serviceLocator)).logStateTransition(this.previousState.mName, this.currentState.mName, str, map);
        // str2 is optional; when it is null no extra composer step is logged for this transition.
        if (str2 != null) {
            ((ComposerLogger3) ServiceLocator.get(1, 25319, this.serviceLocator)).logStep(str2);
        }
        // The branch is chosen by enum ordinal, so reordering AnalyticsEventType constants changes
        // which state triggers which side effect.
        switch (analyticsEventType.ordinal()) {
            case 3:
                // hasStartedLive is set here and never cleared in this class, so this
                // prompt-and-log work runs at most once per manager, even if the state is entered
                // again.
                if (!this.hasStartedLive) {
                    ScopeSnapshot scopeSnapshot = this.serviceLocator;
                    BroadcastPromptHelper promptHelper = (BroadcastPromptHelper) ServiceLocator.get(3, 25155, scopeSnapshot);
                    // Walks the stored context to find the Activity that the dispatch below
                    // receives.
                    Activity activity = (Activity) ContextInstanceFinder.findContextOfType((Context) ServiceLocator.get(4, 41360, scopeSnapshot), Activity.class);
                    // The dispatch happens only when the feature check says enabled; the composer
                    // step below is logged either way.
                    if (((AdBreakFeatures) ServiceLocator.get(1, 25704, promptHelper.serviceLocator)).isEnabled()) {
                        ((EventBus5) ServiceLocator.get(0, 33289, promptHelper.serviceLocator)).dispatch(activity, null, "live_video_broadcasting", null, null);
                    }
                    ((ComposerLogger3) ServiceLocator.get(1, 25319, this.serviceLocator)).logStep(StringTable.get(1294));
                    this.hasStartedLive = true;
                    break;
                }
                break;
            case 4:
                ((ComposerLogger3) ServiceLocator.get(1, 25319, this.serviceLocator)).logStep("finished");
                break;
            case 5:
                ((ComposerLogger3) ServiceLocator.get(1, 25319, this.serviceLocator)).logStep("failed");
                ((ComposerLogger3) ServiceLocator.get(1, 25319, this.serviceLocator)).funnelLogger.endFunnel(ComposerLogger3.FUNNEL);
                break;
        }
        try {
            // A marker is started only when leaving a state other than UNINITIALIZED, so the first
            // real transition starts none.
            if (this.previousState != AnalyticsEventType.UNINITIALIZED) {
                ((QuickPerformanceLogger) ServiceLocator.get(2, 41587, this.serviceLocator)).markerStart(14876679);
                ((QuickPerformanceLogger) ServiceLocator.get(2, 41587, this.serviceLocator)).markerAnnotate(14876679, StringConstants3.get(30), this.previousState.mName);
                ((QuickPerformanceLogger) ServiceLocator.get(2, 41587, this.serviceLocator)).markerAnnotate(14876679, StringConstants3.get(8), this.currentState.mName);
            }
            // Listeners run inside the try, so the marker is ended even if a listener throws.
            notifyListeners();
        } finally {
            ((QuickPerformanceLogger) ServiceLocator.get(2, 41587, this.serviceLocator)).markerEnd(14876679, (short) 2);
        }
    }

    private void notifyListeners() {
        // listeners is inherited from ComposerLogSink; each entry is cast to
        // StateTransitionListener, so an entry of another type throws ClassCastException.
        for (Object listener : this.listeners) {
            ((StateTransitionListener) listener).onStateChanged(this.currentState, this.previousState);
        }
    }

    /**
     * The analytics logger's identifying fields are reset here, so a new manager starts logging
     * without ids left from an earlier broadcast.
     */
    private FacecastBroadcastStateManager(InjectorContext injectorContext) {
        this.serviceLocator = new ScopeSnapshot(5, injectorContext);
        this.previousState = AnalyticsEventType.UNINITIALIZED;
        this.currentState = AnalyticsEventType.UNINITIALIZED;
        BroadcastAnalyticsLogger broadcastAnalyticsLogger = (BroadcastAnalyticsLogger) ServiceLocator.get(0, 25979, this.serviceLocator);
        broadcastAnalyticsLogger.broadcastId = null;
        broadcastAnalyticsLogger.sessionId = null;
        broadcastAnalyticsLogger.source = null;
        broadcastAnalyticsLogger.videoId = null;
    }
}
