package app.livingroom;

/**
 * The root of the preference keys.
 */
public final class CacheRoot {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT;
    public static final PrefKey2 KEY_FACTORY = ROOT;
    public static final PrefKey2 SHARED_ROOT = ROOT;
    public static final PrefKey2 SHARED_PREFS_ROOT = ROOT;
    public static final PrefKey2 prefKeyFactory = ROOT;
    public static final PrefKey2 factory = ROOT;
    public static final PrefKey2 root = ROOT;
    public static final PrefKey2 prefKeys = ROOT;
    public static final PrefKey2 userPrefs = ROOT;
    /** The composer's preferences. */
    public static final PrefKey2 COMPOSER_PREFS = ROOT.extend("composer/");
}
