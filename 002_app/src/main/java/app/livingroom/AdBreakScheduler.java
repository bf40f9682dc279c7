/*
 * Lazily built, stateless singleton; getInstance ignores its injector.
 */
package app.livingroom;

public class AdBreakScheduler {
    private static volatile AdBreakScheduler sInstance;

    private AdBreakScheduler() {
    }

    /**
     * Double-checked locking: the volatile field lets threads see one fully built instance.
     */
    public static AdBreakScheduler getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AdBreakScheduler.class) {
                if (sInstance == null) {
                    sInstance = new AdBreakScheduler();
                }
            }
        }
        return sInstance;
    }
}
