package app.livingroom;

/**
 * shouldLogFlingProfile sits under the "fling/" prefix, while flingProfile hangs directly off the
 * root.
 */
public final class FlingPrefKeys {
    public static final PrefKey2 flingPrefix = CacheRoot.ROOT.extend("fling/");
    public static final PrefKey2 shouldLogFlingProfile = flingPrefix.extend("should_log_fling_profile");
    public static final PrefKey2 flingProfile = CacheRoot.ROOT.extend("fling_profile");
}
