package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The shared preferences the video quality label choices are kept in.
 */
public final class VideoQualityPrefs {
    public final FbSharedPreferences prefs;

    public VideoQualityPrefs(InjectorLike injectorLike) {
        this.prefs = PrefsProvider.get(injectorLike);
    }
}
