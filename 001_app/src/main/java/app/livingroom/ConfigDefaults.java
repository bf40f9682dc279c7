/*
 * Holds the four options of a config read as public booleans, and every named constant is the one
 * LOG_EXPOSURE instance; callers take a copy to get options they can change, and the copy also
 * records the values by name.
 */
package app.livingroom;

/**
 * How a mobile config read is made: whether it logs an exposure, may answer from a stale value,
 * or asks for a fresh one, or answers the built-in default.
 */
public final class ConfigDefaults {
    /**
     * Built with logExposure true, the other three false and params empty; every constant below
     * points at this object, so DEFAULT == FALSE_VALUE == TRUE_VALUE and writing a field through
     * any name changes them all.
     */
    public static final ConfigDefaults LOG_EXPOSURE = new ConfigDefaults();
    public static final ConfigDefaults DEFAULT = LOG_EXPOSURE;
    public static final ConfigDefaults defaults = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_VALUE = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULTS = LOG_EXPOSURE;
    public static final ConfigDefaults FALSE_VALUE = LOG_EXPOSURE;
    public static final ConfigDefaults TRUE_VALUE = LOG_EXPOSURE;
    public static final ConfigDefaults dimensionDefaults = LOG_EXPOSURE;
    public static final ConfigDefaults defaultValue = LOG_EXPOSURE;
    public static final ConfigDefaults ALTERNATE = LOG_EXPOSURE;
    public static final ConfigDefaults defaultParams = LOG_EXPOSURE;
    public static final ConfigDefaults STANDARD = LOG_EXPOSURE;
    public static final ConfigDefaults SECONDARY_AD_PARAM = LOG_EXPOSURE;
    public static final ConfigDefaults ENABLED = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_OPTIONS = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_DOMAIN = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_BOOLEAN = LOG_EXPOSURE;
    public static final ConfigDefaults defaultUnit = LOG_EXPOSURE;
    public static final ConfigDefaults defaultEnabled = LOG_EXPOSURE;
    public static final ConfigDefaults PRIMARY_AD_PARAM = LOG_EXPOSURE;
    public static final ConfigDefaults NO_CHANGES = LOG_EXPOSURE;
    public static final ConfigDefaults DISABLED = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_PARAM = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_HASHTAGS = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_FLAG = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_ALT = LOG_EXPOSURE;
    public static final ConfigDefaults CACHED_LOOKUP = LOG_EXPOSURE;
    public static final ConfigDefaults DEFAULT_LOOKUP = LOG_EXPOSURE;

    public boolean logExposure = true;
    public boolean allowStale;
    public boolean fetchFresh;
    public boolean useDefaults;
    /** The options as named values, for logging what a read was made with. */
    public final java.util.Map<String, Boolean> params = new java.util.LinkedHashMap<>();

    /**
     * Copies the four flags and writes them into the copy's params in the order logExposure,
     * allowStale, fetchFresh, useDefaults, which the LinkedHashMap keeps; the source's own params
     * are not read, and a null source throws NullPointerException.
     */
    public static ConfigDefaults copy(ConfigDefaults options) {
        ConfigDefaults copy = new ConfigDefaults();
        copy.logExposure = options.logExposure;
        copy.allowStale = options.allowStale;
        copy.fetchFresh = options.fetchFresh;
        copy.useDefaults = options.useDefaults;
        // params reflects the flags at copy time only; setting a flag on the copy afterwards
        // leaves its entry as it was.
        copy.params.put("logExposure", options.logExposure);
        copy.params.put("allowStale", options.allowStale);
        copy.params.put("fetchFresh", options.fetchFresh);
        copy.params.put("useDefaults", options.useDefaults);
        return copy;
    }

    /**
     * Returns the same as copy: a fresh instance with the given flags, with nothing taken from a
     * default.
     */
    public static ConfigDefaults withDefaults(ConfigDefaults options) {
        return copy(options);
    }
}
