package app.livingroom;

/**
 * Posted with the event's delay. compareAndSet compares only by reference
 * and clears the pending event when it still matches.
 */
public final class QuickEventTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surfaces.fb.TTRCQuickEventListener$1";
    public final QuickEventListener listener;
    public final ScheduledQuickEvent event;

    public QuickEventTimeoutRunnable(QuickEventListener quickEventListener, ScheduledQuickEvent scheduledQuickEvent) {
        this.listener = quickEventListener;
        this.event = scheduledQuickEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only fires if the scheduled event is still the pending one
        if (this.listener.pendingEvent.compareAndSet(this.event, null)) {
            // The pending event is cleared, so later markers with its id no longer match.
            this.event.scope.dispatch(this.listener.endState);
        }
    }
}
