/*
 * Holds the news feed preference keys as constants, each one a child of FEED_ROOT, which hangs
 * under CacheRoot.ROOT. The private constructor keeps the class from being instantiated.
 */
package app.livingroom;

/** Preference keys of the news feed: when it was last fetched, its debug switches and the stored recent views. */
public final class PrefKeys3 {
    /**
     * Declared first because the keys below extend it while the class initializes. Java rejects
     * using a static field by name before its declaration.
     */
    public static final PrefKey2 FEED_ROOT = CacheRoot.ROOT.extend("feed/");
    public static final PrefKey2 LAST_FETCH_TIME = FEED_ROOT.extend("last_fetch_time");
    public static final PrefKey2 VPV_PREF_KEY = FEED_ROOT.extend("recent_pymk_vpvs");
    public static final PrefKey2 debugFeedEnabled = FEED_ROOT.extend("debug_feed_enabled");
    public static final PrefKey2 enabledKey = FEED_ROOT.extend("enabled");
    public static final PrefKey2 TOKEN_BUCKET_DEBUG = FEED_ROOT.extend("token_bucket_debug");
    public static final PrefKey2 UNIT_FILTER_ENABLED = FEED_ROOT.extend("unit_filter_enabled");
    /**
     * Built with the PrefKey constructor and declared as PrefKey, so callers of these keys can use
     * PrefKey's get and child overloads.
     */
    public static final PrefKey CACHE_KEY = new PrefKey(FEED_ROOT, "client_cache");
    public static final PrefKey HOME_STORIES_ENABLED = new PrefKey(FEED_ROOT, "home_stories_enabled");
    public static final PrefKey LOADING_MODE = new PrefKey(FEED_ROOT, "loading_mode");
    public static final PrefKey SEE_FIRST_PREFETCH_COUNT = new PrefKey(FEED_ROOT, "see_first_prefetch_count");
    public static final PrefKey SHOW_UNREAD = new PrefKey(FEED_ROOT, "show_unread");

    private PrefKeys3() {
    }
}
