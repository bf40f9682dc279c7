package app.livingroom;

/** The bus the pages' surfaces hear their pause and resume on. */
public final class EventSourceProvider extends EventBus2 {
    private static volatile EventSourceProvider instance;

    public static EventSourceProvider getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (EventSourceProvider.class) {
                if (instance == null) {
                    instance = new EventSourceProvider();
                }
            }
        }
        return instance;
    }
}
