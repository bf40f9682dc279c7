package app.livingroom;

/**
 * The bus friending events travel on (suggestions fetched or removed, requests sent, users
 * blocked). It is separate from the app's main EventBus, and there is one for the whole app.
 */
public final class PymkNavigation extends EventBus2 {
    private static volatile PymkNavigation instance;

    public static PymkNavigation getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PymkNavigation.class) {
                if (instance == null) {
                    instance = new PymkNavigation();
                }
            }
        }
        return instance;
    }

    public static PymkNavigation create(InjectorLike injector) {
        return getInstance(injector);
    }
}
