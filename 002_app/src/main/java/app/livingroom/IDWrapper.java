/*
 * Lazily makes one shared instance with double-checked locking; the volatile field makes the
 * finished instance visible to every thread.
 */
package app.livingroom;

public class IDWrapper {
    private static volatile IDWrapper sInstance;

    private IDWrapper() {
    }

    public static IDWrapper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (IDWrapper.class) {
                if (sInstance == null) {
                    sInstance = new IDWrapper();
                }
            }
        }
        return sInstance;
    }
}
