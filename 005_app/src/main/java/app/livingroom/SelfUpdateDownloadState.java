/*
 * Reads how far the self-update's download has got from shared preferences. The stage is stored as
 * one of four int codes, and a value that was never written reads as NONE.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Where the self-update's download of a new version stands, as the preferences keep it. */
public final class SelfUpdateDownloadState {
    public static final int NONE = 0;
    public static final int DOWNLOADING = 1;
    public static final int DOWNLOADED = 2;
    public static final int FAILED = 3;

    private final FbSharedPreferences prefs;

    public SelfUpdateDownloadState(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SelfUpdateDownloadState create(InjectorLike injector) {
        return new SelfUpdateDownloadState(PrefsProvider.getPrefs(injector));
    }

    public int getState() {
        // An unset key gives NONE (0). A stored int outside 0 to 3 is returned as it is, so
        // callers comparing against the constants should allow for other values.
        return this.prefs.getInt(UpdatePrefKeys.DOWNLOAD_STATE, NONE);
    }
}
