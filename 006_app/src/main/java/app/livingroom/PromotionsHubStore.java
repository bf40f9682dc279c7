package app.livingroom;

/**
 * The promotions hub's event bus, one for the app: the hub's screens post their layout events on
 * it, such as the bottom padding an embedding tab leaves, and the fragments showing the hub listen.
 */
public class PromotionsHubStore extends EventBus2 {
    private static volatile PromotionsHubStore sInstance;

    public static PromotionsHubStore of(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PromotionsHubStore.class) {
                if (sInstance == null) {
                    sInstance = new PromotionsHubStore();
                }
            }
        }
        return sInstance;
    }
}
