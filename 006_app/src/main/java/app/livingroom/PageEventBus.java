package app.livingroom;

/**
 * The event bus of a page's screens: tab, action and badge events posted on it reach the
 * subscribers registered for them.
 */
public class PageEventBus extends BaseEventBus {
    private static volatile PageEventBus sInstance;

    public static PageEventBus getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PageEventBus.class) {
                if (sInstance == null) {
                    sInstance = new PageEventBus();
                }
            }
        }
        return sInstance;
    }
}
