package app.livingroom;

/** The live player's event bus: viewer touches and player events reach the subscribers registered for them. */
public class LiveEventBus extends EventBus2 {
    private static volatile LiveEventBus sInstance;

    public static LiveEventBus get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LiveEventBus.class) {
                if (sInstance == null) {
                    sInstance = new LiveEventBus();
                }
            }
        }
        return sInstance;
    }
}
