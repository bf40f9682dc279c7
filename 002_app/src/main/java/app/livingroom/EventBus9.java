package app.livingroom;

/**
 * The event bus of the article reader: scroll, first-draw, paywall and upsell events posted on it
 * reach the subscribers registered for them.
 */
public class EventBus9 extends EventBus2 {
    private static volatile EventBus9 sInstance;

    public static EventBus9 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (EventBus9.class) {
                if (sInstance == null) {
                    sInstance = new EventBus9();
                }
            }
        }
        return sInstance;
    }

    public static EventBus9 forLocator(InjectorLike injector) {
        return getInstance(injector);
    }
}
