package app.livingroom;

/**
 * The lockless worker's view of the call it dispatches: a marker instance the call ends or drops
 * is recorded off in the timeline at that call's ordinal.
 */
public final class MarkerDispatchState implements DispatchState {
    public final StateTracker timeline;
    /** The call being dispatched; null between calls. */
    public QueuedEvent currentEvent;

    public MarkerDispatchState(StateTracker timeline) {
        this.timeline = timeline;
    }

    @Override
    public void onMarkerInstance(int markerId, int instanceKey) {
        QueuedEvent event = this.currentEvent;
        if (event != null) {
            this.timeline.setMarkerState(markerId, instanceKey, event.ordinal, 2);
        }
    }
}
