package app.livingroom;

/**
 * The long is the parameter id; the string name only serves reports.
 */
public interface MobileConfigReader {
    boolean getBoolean(long j, String str);

    Integer getSourceState();

    int getInt(long j, String str);

    String getString(long j, String str);

    long getLong(long j, String str);

    /** The parameter's value; callers that give no name for reports read it this way. */
    default boolean getBoolean(long j) {
        return getBoolean(j, null);
    }

    /** The parameter's value read with the given defaults; without a store of its own the defaults add nothing. */
    default boolean getBooleanWithOptions(long j, ConfigDefaults defaults) {
        return getBoolean(j);
    }

    default long getLong(long j) {
        return getLong(j, null);
    }

    default boolean isEnabled(long j) {
        return getBoolean(j);
    }

    /** Marks the parameter as seen by the user; reading it is what records the exposure. */
    default void logExposure(long j) {
        getBoolean(j);
    }

    /** The app's cached reader, made on first use from the application injector. */
    static MobileConfigReader get(InjectorContext injector) {
        if (CachedMobileConfig.instance == null) {
            synchronized (CachedMobileConfig.class) {
                if (CachedMobileConfig.instance == null) {
                    CachedMobileConfig.instance = new CachedMobileConfig(injector.getApplicationInjector());
                }
            }
        }
        return CachedMobileConfig.instance;
    }
}
