package app.livingroom;

/**
 * What maps are drawn with: the experiment config the tile source and provider mode are read
 * from, and the locale manager that says whether the map's labels can be shown in the app's
 * language.
 */
public final class MapConfig {
    /** The map style of the app's own tiles. */
    public static final String FACEBOOK_MAP_STYLE = "facebook";

    public final Object experimentConfig;
    public final Object localeManager;

    public MapConfig(Object experimentConfig, Object localeManager) {
        this.experimentConfig = experimentConfig;
        this.localeManager = localeManager;
    }

    public static MapConfig create(final InjectorLike injector) {
        ViewerContextProvider locale = new ViewerContextProvider() {
            @Override
            public Object get() {
                return LocaleProvider.getInstance(injector).getLocale();
            }
        };
        return new MapConfig(MobileConfigProvider.getInstance(injector), new LocaleManager(locale));
    }

    public static String getFacebookMapStyle(MapConfig config) {
        return FACEBOOK_MAP_STYLE;
    }
}
