package app.livingroom;

/**
 * Hands events to their registered subscribers, and logs built events through their logger.
 */
public class EventDispatcher extends EventBus2 {
    private static volatile EventDispatcher sInstance;

    public EventDispatcher() {
    }

    public EventDispatcher(InjectorLike injector) {
    }

    public static EventDispatcher getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (EventDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new EventDispatcher(injector);
                }
            }
        }
        return sInstance;
    }

    public void dispatch(Object event) {
        post(event);
    }

    public void dispatch(EventBuilder event, EventLogger logger) {
        logger.log(event);
    }

    /** Ends a player transition; events reach their subscribers as they are posted, so none wait. */
    public void flushTransition() {
    }
}
