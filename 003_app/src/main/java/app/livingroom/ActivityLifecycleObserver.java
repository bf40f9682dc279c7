package app.livingroom;

/** Follows the activities' lifecycle through the dispatcher, the tracker keeping the last state seen. */
public final class ActivityLifecycleObserver {
    public final ActivityLifecycleDispatcher dispatcher;
    public final ListenerStateTracker tracker;

    public ActivityLifecycleObserver(ActivityLifecycleDispatcher dispatcher, ListenerStateTracker tracker) {
        this.dispatcher = dispatcher;
        this.tracker = tracker;
    }
}
