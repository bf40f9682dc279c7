/*
 * Keeps one lazily created instance for the whole process.
 */
package app.livingroom;

/**
 * The app-wide source the composer loader reads composer shapes from.
 */
public class ComposerShapeSource {
    private static volatile ComposerShapeSource sInstance;

    private ComposerShapeSource() {
    }

    /**
     * The injector goes unused; the check inside the lock stops two racing first callers from each
     * making one.
     */
    public static ComposerShapeSource getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ComposerShapeSource.class) {
                if (sInstance == null) {
                    sInstance = new ComposerShapeSource();
                }
            }
        }
        return sInstance;
    }
}
