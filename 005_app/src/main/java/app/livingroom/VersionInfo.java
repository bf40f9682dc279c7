package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The running version code beside the one the self-update was turned off for, which the
 * preferences keep until another version runs.
 */
public final class VersionInfo {
    private final AppVersionInfo appVersionInfo;
    private final FbSharedPreferences prefs;

    public VersionInfo(AppVersionInfo appVersionInfo, FbSharedPreferences prefs) {
        this.appVersionInfo = appVersionInfo;
        this.prefs = prefs;
    }

    public int getVersionCode() {
        return this.appVersionInfo.getVersionCode();
    }

    /** The version code the self-update was turned off for; -1 when none is stored. */
    public int getStoredVersionCode() {
        return this.prefs.getInt(UpdatePrefKeys.DISABLED_VERSION_CODE, -1);
    }
}
