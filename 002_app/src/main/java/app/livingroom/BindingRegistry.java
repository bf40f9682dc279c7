/*
 * Keeps one lazily made registry instance shared by all callers.
 */
package app.livingroom;

public class BindingRegistry {
    /**
     * Volatile, so a thread that reads a non-null value sees a fully built registry.
     */
    private static volatile BindingRegistry sInstance;

    private BindingRegistry() {
    }

    public static BindingRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            // The lock is taken only while no instance exists, and the second null check stops two
            // racing threads from each making one.
            synchronized (BindingRegistry.class) {
                if (sInstance == null) {
                    sInstance = new BindingRegistry();
                }
            }
        }
        return sInstance;
    }
}
