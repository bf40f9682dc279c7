package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The preference that records that the user confirmed uploading videos in HD, and the preferences
 * the upload settings are read from.
 */
public final class HdUploadPrefs {
    public static final PrefKey2 HD_UPLOAD_CONFIRMED = (PrefKey2) ((PrefKeyFactory) CacheRoot.prefKeyFactory).getPrefKey("hd_upload_confirmed");

    public final FbSharedPreferences prefs;

    public HdUploadPrefs(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }
}
