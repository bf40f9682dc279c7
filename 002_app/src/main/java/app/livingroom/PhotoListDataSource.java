/*
 * A process-wide singleton, created lazily and carrying no state.
 */
package app.livingroom;

public class PhotoListDataSource {
    private static volatile PhotoListDataSource sInstance;

    private PhotoListDataSource() {
    }

    /**
     * Every call, whatever injector it gets, returns the one instance built on first use; the
     * volatile field makes the second check see a finished object.
     */
    public static PhotoListDataSource getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PhotoListDataSource.class) {
                if (sInstance == null) {
                    sInstance = new PhotoListDataSource();
                }
            }
        }
        return sInstance;
    }
}
