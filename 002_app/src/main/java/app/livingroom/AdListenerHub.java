/*
 * Provides a single lazily created instance holding no state; getInstance ignores its injector.
 */
package app.livingroom;

public class AdListenerHub {
    private static volatile AdListenerHub sInstance;

    private AdListenerHub() {
    }

    public static AdListenerHub getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AdListenerHub.class) {
                // The volatile field and this recheck give one instance across threads.
                if (sInstance == null) {
                    sInstance = new AdListenerHub();
                }
            }
        }
        return sInstance;
    }
}
