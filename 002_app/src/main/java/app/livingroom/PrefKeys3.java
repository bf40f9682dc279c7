package app.livingroom;

/** Preference keys of the news feed: when it was last fetched, its debug switches and the stored recent views. */
public final class PrefKeys3 {
    public static final PrefKey2 FEED_ROOT = CacheRoot.ROOT.extend("feed/");
    public static final PrefKey2 LAST_FETCH_TIME = FEED_ROOT.extend("last_fetch_time");
    public static final PrefKey2 VPV_PREF_KEY = FEED_ROOT.extend("recent_pymk_vpvs");
    public static final PrefKey2 debugFeedEnabled = FEED_ROOT.extend("debug_feed_enabled");
    public static final PrefKey2 enabledKey = FEED_ROOT.extend("enabled");
    public static final PrefKey2 TOKEN_BUCKET_DEBUG = FEED_ROOT.extend("token_bucket_debug");

    private PrefKeys3() {
    }
}
