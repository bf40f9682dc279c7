/*
 * Defines the preference keys for data-savings settings, each nested under a shared
 * data_sensitivity/ prefix that extends the cache root.
 */
package app.livingroom;

public final class DataSaverPrefs {
    public static final PrefKey2 dataSensitivityPrefix = (PrefKey2) ((PrefKeyFactory) CacheRoot.ROOT).extend("data_sensitivity/");
    public static final PrefKey2 dataSavingsModeEnabled = (PrefKey2) ((PrefKeyFactory) dataSensitivityPrefix).extend("data_savings_mode_enabled");
    public static final PrefKey2 autoModeEnabled;

    static {
        PrefKeyFactory prefKeyFactory = (PrefKeyFactory) dataSensitivityPrefix;
        // Assigned in the static block, which runs after the two field initializers above, so
        // dataSensitivityPrefix is already set here.
        autoModeEnabled = (PrefKey2) prefKeyFactory.extend("auto_mode_enabled");
        prefKeyFactory.extend("nux_stats");
    }
}
