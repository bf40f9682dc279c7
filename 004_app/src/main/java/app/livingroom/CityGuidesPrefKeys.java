package app.livingroom;

/**
 * City guides' preference keys, under the "city_guides/" prefix.
 */
public final class CityGuidesPrefKeys {
    public static final PrefKey2 PREFIX = CacheRoot.ROOT.extend("city_guides/");
    public static final PrefKey2 NUX_ENABLED = PREFIX.extend("nux_enabled");
}
