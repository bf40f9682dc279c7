package app.livingroom;

/**
 * Where the page-config sync keeps its values in the preferences.
 */
public final class PageConfigKeys {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT.extend("page_config/");
    /** Each page's entry lives under PAGES followed by the page id. */
    public static final PrefKey2 PAGES = ROOT.extend("pages/");
    /** Which pages are selected, by page id. */
    public static final PrefKey2 SELECTED = ROOT.extend("selected/");
    /** When the last sync finished, in wall-clock milliseconds. */
    public static final PrefKey2 LAST_SYNC_TIME = ROOT.extend("last_sync_time");
}
