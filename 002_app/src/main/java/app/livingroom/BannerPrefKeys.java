package app.livingroom;

/** Preference keys of the data-mode banner. */
public final class BannerPrefKeys {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT.extend("dialtone_banner/");
    /** When the banner was first shown, in ms; absent until then. */
    public static final PrefKey2 FIRST_SHOWN_TIME_KEY = ROOT.extend("first_shown_time");
    /** How many times the paid-mode tooltip was scheduled. */
    public static final PrefKey2 TOOLTIP_SHOWN_COUNT_KEY = ROOT.extend("tooltip_shown_count");

    private BannerPrefKeys() {
    }
}
