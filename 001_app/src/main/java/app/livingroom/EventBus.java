package app.livingroom;

/**
 * The app's one event bus: events posted on it reach the subscribers registered for them.
 */
public class EventBus extends EventDispatcher {
    private static volatile EventBus sInstance;

    public static EventBus getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (EventBus.class) {
                if (sInstance == null) {
                    sInstance = new EventBus();
                }
            }
        }
        return sInstance;
    }

    public static EventBus get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static EventBus create(InjectorLike injector) {
        return getInstance(injector);
    }
}
