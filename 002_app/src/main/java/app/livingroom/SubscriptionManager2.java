package app.livingroom;

/**
 * The bus that a page's FAQ screens share: the FAQ list subscribes its listeners, and votes and
 * admin edits publish refresh actions on it.
 */
public class SubscriptionManager2 extends EventBus2 {
    private static volatile SubscriptionManager2 sInstance;

    public static SubscriptionManager2 get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SubscriptionManager2.class) {
                if (sInstance == null) {
                    sInstance = new SubscriptionManager2();
                }
            }
        }
        return sInstance;
    }

    public static SubscriptionManager2 create(InjectorLike injector) {
        return get(injector);
    }

    public void publish(Object event) {
        post(event);
    }
}
