package app.livingroom;

/**
 * The living room's event bus: the queue plugins post queue events on it and the queue bar hears
 * them. One bus serves the whole app, so poster and listener meet whatever injector they came from.
 */
public class LivingRoomEventBus extends EventBus {
    private static volatile LivingRoomEventBus sInstance;

    public static LivingRoomEventBus getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (LivingRoomEventBus.class) {
                if (sInstance == null) {
                    sInstance = new LivingRoomEventBus();
                }
            }
        }
        return sInstance;
    }
}
