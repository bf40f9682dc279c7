/*
 * Keeps one stateless instance for the process, made on the first getInstance call; the lock and
 * second null check keep racing callers to one instance.
 */
package app.livingroom;

public class RowStyleModule {
    private static volatile RowStyleModule sInstance;

    private RowStyleModule() {
    }

    public static RowStyleModule getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (RowStyleModule.class) {
                if (sInstance == null) {
                    sInstance = new RowStyleModule();
                }
            }
        }
        return sInstance;
    }
}
