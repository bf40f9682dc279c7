package app.livingroom;

/**
 * Posted with the event's delay. compareAndSet with identical values compares only by reference
 * and leaves the pending event in place.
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
        if (this.listener.pendingEvent.compareAndSet(this.event, this.event)) {
            // The pending event is not cleared, so later markers with its id still match.
            this.event.scope.dispatch(this.listener.endState);
        }
    }
}
