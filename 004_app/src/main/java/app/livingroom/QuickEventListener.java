/*
 * Application singleton that tracks at most one pending ScheduledQuickEvent and forwards markers
 * carrying its id to the event's handler as fixed ViewState values. setPendingEvent stores the
 * event and posts a QuickEventTimeoutRunnable on the main-thread looper after its delay; if the
 * event is still pending then, it is cleared and endState, value 5, is dispatched. onStartEvent
 * sends value 0 and onStateChanged sends 4, 3 or 1 by marker action. The pending slot is an
 * AtomicReference, so the timeout clears it only when no other event has replaced it.
 */
package app.livingroom;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

@Singleton
public final class QuickEventListener extends BaseQuickEventListener {
    private static volatile QuickEventListener instance;
    private final ViewState noneState;
    private final ViewState startState;
    /**
     * Public so QuickEventTimeoutRunnable can dispatch it when the delay runs out.
     */
    public final ViewState endState;
    private final ViewState pausedState;
    private final ViewState stoppedState;
    private final Handler handler;
    /**
     * Holds the current event or null; the timeout runnable compares against it by reference.
     */
    public final AtomicReference pendingEvent;
    /**
     * The single marker id this listener samples.
     */
    private final int[] eventIds;

    public QuickEventListener() {
        ViewState viewState = new ViewState();
        viewState.value = 0;
        this.noneState = viewState;
        ViewState viewState2 = new ViewState();
        viewState2.value = 1;
        this.startState = viewState2;
        ViewState viewState3 = new ViewState();
        viewState3.value = 5;
        this.endState = viewState3;
        ViewState viewState4 = new ViewState();
        viewState4.value = 3;
        this.pausedState = viewState4;
        ViewState viewState5 = new ViewState();
        viewState5.value = 4;
        this.stoppedState = viewState5;
        // Bound to MainThreadExecutor.looper, so timeouts run on that looper's thread.
        this.handler = new Handler(MainThreadExecutor.looper);
        this.pendingEvent = new AtomicReference(null);
        this.eventIds = new int[]{7864351};
    }

    public static final QuickEventListener getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (QuickEventListener.class) {
                ScopeGuard scopeGuardEnter = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuardEnter != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new QuickEventListener();
                        scopeGuardEnter.exit();
                    } catch (Throwable th) {
                        scopeGuardEnter.exit();
                        throw th;
                    }
                }
            }
        }
        return instance;
    }

    public final void setPendingEvent(ScheduledQuickEvent scheduledQuickEvent) {
        this.pendingEvent.set(scheduledQuickEvent);
        // A null argument only clears the pending event; nothing is scheduled.
        if (scheduledQuickEvent != null) {
            // Seconds become milliseconds, e.g. 5 gives 5000; timeouts posted for earlier events
            // stay queued but do nothing once the reference no longer matches.
            this.handler.postDelayed(new QuickEventTimeoutRunnable(this, scheduledQuickEvent), scheduledQuickEvent.delaySeconds * 1000);
        }
    }

    public final SamplingConfig getSamplingConfig() {
        // Every config shares the same eventIds array.
        return new SamplingConfig(this.eventIds, null);
    }

    public final void onStartEvent(Marker marker) {
        ScheduledQuickEvent scheduledQuickEvent = (ScheduledQuickEvent) this.pendingEvent.get();
        // Markers with another id, or arriving with no pending event, are ignored.
        if (scheduledQuickEvent != null && scheduledQuickEvent.eventId == marker.markerId) {
            scheduledQuickEvent.scope.dispatch(this.noneState);
        }
    }

    public final void onStateChanged(Marker marker) {
        ViewState viewState;
        ScheduledQuickEvent scheduledQuickEvent = (ScheduledQuickEvent) this.pendingEvent.get();
        if (scheduledQuickEvent != null && scheduledQuickEvent.eventId == marker.markerId) {
            // Action 3 maps to value 4, action 4 to value 3, and any other action to value 1.
            switch (marker.action) {
                case 3:
                    viewState = this.stoppedState;
                    break;
                case 4:
                    viewState = this.pausedState;
                    break;
                default:
                    viewState = this.startState;
                    break;
            }
            scheduledQuickEvent.scope.dispatch(viewState);
        }
    }
}
