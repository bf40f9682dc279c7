package app.livingroom;

/**
 * shouldLogFlingProfile sits under the "fling/" prefix, but flingProfile hangs off a separate
 * root.
 */
public final class FlingPrefKeys {
    public static final PrefKey2 flingPrefix = (PrefKey2) ((PrefKeyFactory) CacheRoot.flingRoot).newKey("fling/");
    public static final PrefKey2 shouldLogFlingProfile = (PrefKey2) ((PrefKeyFactory) flingPrefix).newKey("should_log_fling_profile");
    public static final PrefKey2 flingProfile = (PrefKey2) ((PrefKeyFactory) CacheRoot.flingProfileRoot).newKey("fling_profile");
}
