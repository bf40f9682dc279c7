package app.livingroom;

/**
 * The event bus of comments: reply, publish and moderation events posted on it reach the
 * subscribers registered for them.
 */
public class EventBus11 extends EventBus2 {
    private static volatile EventBus11 sInstance;

    public static EventBus11 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (EventBus11.class) {
                if (sInstance == null) {
                    sInstance = new EventBus11();
                }
            }
        }
        return sInstance;
    }
}
