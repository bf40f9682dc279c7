/*
 * Hands out one shared ProductRefStore, made lazily on the first getInstance call. The object
 * holds no state.
 */
package app.livingroom;

public class ProductRefStore {
    private static volatile ProductRefStore sInstance;

    private ProductRefStore() {
    }

    public static ProductRefStore getInstance(InjectorLike injector) {
        // Double-checked locking: the volatile field and the second check inside the lock keep two
        // threads from each making an instance.
        if (sInstance == null) {
            synchronized (ProductRefStore.class) {
                if (sInstance == null) {
                    sInstance = new ProductRefStore();
                }
            }
        }
        return sInstance;
    }
}
