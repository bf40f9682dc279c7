package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The device location status as the shared preferences keep it, read again whenever its key
 * changes.
 */
public final class LocationPrefs {
    public static final PrefKey2 statusKey = new PrefKey2("location/").extend("status");

    public final FbSharedPreferences prefs;
    /** The stored status, or null while none is stored. */
    public volatile String status;

    public LocationPrefs(FbSharedPreferences prefs) {
        this.prefs = prefs;
        refreshState(this);
    }

    public static void refreshState(LocationPrefs locationPrefs) {
        locationPrefs.status = locationPrefs.prefs.getString(statusKey, null);
    }
}
