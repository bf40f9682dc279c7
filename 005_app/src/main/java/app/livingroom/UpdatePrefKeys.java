/*
 * Builds every self-update preference key by extending one root under CacheRoot.ROOT, so all of
 * them share the "new_selfupdate/" prefix.
 */
package app.livingroom;

/**
 * Where the self-update checker keeps its state in the shared preferences.
 */
public final class UpdatePrefKeys {
    /**
     * The keys below extend ROOT, and static initialisers run in textual order, so ROOT must stay
     * first or they would extend a null.
     */
    public static final PrefKey2 ROOT = CacheRoot.ROOT.extend("new_selfupdate/");
    public static final PrefKey2 LAST_CHECK_TIME = ROOT.extend("last_check_time");
    public static final PrefKey2 LAST_SCAN_TIME = ROOT.extend("last_scan_time");
    public static final PrefKey2 RELEASE_INFO = ROOT.extend("release_info");
    public static final PrefKey2 PREVIOUS_VERSION_CODE = ROOT.extend("previous_version_code");
    public static final PrefKey2 PREVIOUS_VERSION_NAME = ROOT.extend("previous_version_name");
    public static final PrefKey2 PENDING_PACKAGE_NAME = ROOT.extend("pending_package_name");
    public static final PrefKey2 DISABLED_VERSION_CODE = ROOT.extend("disabled_version_code");
    public static final PrefKey2 DOWNLOAD_STATE = ROOT.extend("download_state");

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private UpdatePrefKeys() {
    }
}
