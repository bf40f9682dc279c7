package app.livingroom;

/**
 * Preference keys of the inspiration camera.
 */
public final class InspirationPrefs {
    /** Whether the camera's effects take an image source. */
    public static final PrefKey2 featureKey = new PrefKey2(CacheRoot.ROOT, "inspiration/image_source_enabled");
}
