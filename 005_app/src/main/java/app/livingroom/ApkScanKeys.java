/*
 * Builds a tree of preference keys for the apk scan. Each child key is made by treating its parent
 * key as a key factory: five install-pending keys sit under an install_pending_state/ prefix, and
 * that prefix and the logging flag sit under the apk_scan/ root.
 */
package app.livingroom;

public final class ApkScanKeys {
    public static final PrefKey2 APKSCAN_LOGGING;
    public static final PrefKey2 APK_SCAN_PREFIX = (PrefKey2) ((PrefKeyFactory) CacheRoot.factory).key("apk_scan/");
    public static final PrefKey2 APP_VERSION_CODE;
    public static final PrefKey2 APP_VERSION_NAME;
    private static final PrefKey2 INSTALL_PENDING_PREFIX;
    public static final PrefKey2 PREVIOUS_APP_VERSION_CODE;
    public static final PrefKey2 PREVIOUS_APP_VERSION_NAME;
    public static final PrefKey2 UPDATE_SESSION_ID;

    static {
        PrefKeyFactory factory = (PrefKeyFactory) APK_SCAN_PREFIX;
        // This block relies on APK_SCAN_PREFIX already being set. Its initializer sits above the
        // block, and static initializers run in textual order.
        INSTALL_PENDING_PREFIX = (PrefKey2) factory.key("install_pending_state/");
        factory = (PrefKeyFactory) INSTALL_PENDING_PREFIX;
        APP_VERSION_CODE = (PrefKey2) factory.key("app_version_code");
        PREVIOUS_APP_VERSION_NAME = (PrefKey2) factory.key("previous_app_version_name");
        APP_VERSION_NAME = (PrefKey2) factory.key("app_version_name");
        PREVIOUS_APP_VERSION_CODE = (PrefKey2) factory.key("previous_app_version_code");
        UPDATE_SESSION_ID = (PrefKey2) factory.key("update_session_id");
        APKSCAN_LOGGING = (PrefKey2) ((PrefKeyFactory) APK_SCAN_PREFIX).key("apkscan_logging");
    }
}
