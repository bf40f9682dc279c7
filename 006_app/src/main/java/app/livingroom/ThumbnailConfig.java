/*
 * Keeps two parallel static tables, thumbnail size resources and source names, plus one lazily
 * created shared instance.
 */
package app.livingroom;

public final class ThumbnailConfig {
    public static int[] sThumbnailSizes = {2131822147, R.dimen.camera_bar_height};
    public static String[] sThumbnailSourceNames = {"CAMERA_ROLL", "PRIVATE_GALLERY"};

    private static volatile ThumbnailConfig sInstance;

    public static ThumbnailConfig getInstance(InjectorLike injector) {
        // Double-checked locking: the volatile field makes the written instance visible to other
        // threads, and the second null check stops two threads from each creating one.
        if (sInstance == null) {
            synchronized (ThumbnailConfig.class) {
                if (sInstance == null) {
                    sInstance = new ThumbnailConfig();
                }
            }
        }
        return sInstance;
    }
}
