/*
 * Keeps one shared CommercialBreakSettings for the whole process, created lazily on first request.
 */
package app.livingroom;

public class CommercialBreakSettings {
    /**
     * Volatile, so a thread reading outside the lock sees either null or a fully constructed
     * instance.
     */
    private static volatile CommercialBreakSettings sInstance;

    private CommercialBreakSettings() {
    }

    public static CommercialBreakSettings getInstance(InjectorLike injector) {
        if (sInstance == null) {
            // The second null check inside the lock stops two racing callers from each creating an
            // instance.
            synchronized (CommercialBreakSettings.class) {
                if (sInstance == null) {
                    sInstance = new CommercialBreakSettings();
                }
            }
        }
        return sInstance;
    }
}
