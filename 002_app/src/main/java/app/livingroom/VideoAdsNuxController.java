package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * A video ads nux shown at most displayLimit times: the times it was shown are counted under the
 * pref key it is marked with; show counts one more, after delayMs.
 */
public class VideoAdsNuxController {
    public final ScopeSnapshot scope;
    public PrefKey2 shownKey;
    public int displayLimit = 1;
    public int delayMs;

    public VideoAdsNuxController(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public static VideoAdsNuxController get(InjectorLike injector) {
        return new VideoAdsNuxController(injector);
    }

    public static VideoAdsNuxController getInstance(InjectorLike injector) {
        return get(injector);
    }

    /** Counts the nux's showings under key. */
    public void markNuxShown(PrefKey2 key) {
        this.shownKey = key;
    }

    public void markShown(PrefKey2 key) {
        markNuxShown(key);
    }

    private FbSharedPreferences prefs() {
        return (FbSharedPreferences) ServiceLocator.getService(0, 25872, this.scope);
    }

    public boolean shouldShow() {
        return this.shownKey != null && prefs().getInt(this.shownKey, 0) < this.displayLimit;
    }

    public void show() {
        if (this.shownKey == null) {
            return;
        }
        PrefsEditor editor = prefs().edit();
        editor.putInt(this.shownKey, prefs().getInt(this.shownKey, 0) + 1);
        editor.apply();
    }
}
