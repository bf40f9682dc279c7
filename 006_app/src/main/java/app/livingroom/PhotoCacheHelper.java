package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers where each spherical photo was looked at, by the photo's identifier, so a view shown
 * again opens where it was left. One cache serves the whole app.
 */
public final class PhotoCacheHelper {
    private static PhotoCacheHelper sInstance;
    public final Map<String, ViewOrientation> cache = new HashMap<>();

    public static synchronized PhotoCacheHelper create(ServiceLocator locator) {
        if (sInstance == null) {
            sInstance = new PhotoCacheHelper();
        }
        return sInstance;
    }

    public final void store(String identifier, ViewOrientation orientation) {
        if (identifier == null || identifier.isEmpty()) {
            return;
        }
        ViewOrientation copy = new ViewOrientation();
        copy.copyFrom(orientation);
        this.cache.put(identifier, copy);
    }
}
