/*
 * Hands out one shared ProductRefLogger, made lazily on the first getInstance call. The object
 * holds no state.
 */
package app.livingroom;

public class ProductRefLogger {
    private static volatile ProductRefLogger sInstance;

    private ProductRefLogger() {
    }

    public static ProductRefLogger getInstance(InjectorLike injector) {
        // Double-checked locking: the volatile field and the second check inside the lock keep two
        // threads from each making an instance.
        if (sInstance == null) {
            synchronized (ProductRefLogger.class) {
                if (sInstance == null) {
                    sInstance = new ProductRefLogger();
                }
            }
        }
        return sInstance;
    }
}
