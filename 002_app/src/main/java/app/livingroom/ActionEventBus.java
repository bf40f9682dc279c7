package app.livingroom;

/**
 * The event bus of feed actions: a story's action posts its update event here, and the units and
 * plugins showing that story subscribe to it.
 */
public class ActionEventBus extends EventBus2 {
    private static volatile ActionEventBus sInstance;

    public static ActionEventBus getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ActionEventBus.class) {
                if (sInstance == null) {
                    sInstance = new ActionEventBus();
                }
            }
        }
        return sInstance;
    }

    public static ActionEventBus get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ActionEventBus create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Tells the bus's subscribers of a user action, by its name. */
    public final void postAction(String action) {
        post(action);
    }
}
