/*
 * Defines preference keys and wraps the shared preferences store; instances read only the live
 * comment translation key.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Shared prefs wrapper around Facecast
 */
public final class FacecastPrefs extends FeatureGate5 {
    /**
     * Declared before the static block so it is set first: Java runs static initializers in
     * textual order, and nonSecureConnPref extends this key.
     */
    private static final PrefKey2 cacheRoot = ((PrefKeyFactory) CacheRoot.SHARED_ROOT).extend("facecast/");
    public static final PrefKey2 liveCommentTranslationPref;
    public static final PrefKey2 newReleaseDisabledPref;
    public static final PrefKey2 nonSecureConnPref;
    
    static {
        // Two keys sit under the scoped root and one under cacheRoot, which is the facecast/
        // branch of the shared root.
        PrefKeyFactory userRoot = PrefKeys.SCOPED_ROOT;
        liveCommentTranslationPref =
            userRoot.extend("user_enabled_live_comment_translation");
        newReleaseDisabledPref =
            userRoot.extend("user_disabled_new_release");
        nonSecureConnPref =
            ((PrefKeyFactory) cacheRoot).extend("force_non_secure_conn");
    }
    
    public final FbSharedPreferences prefs;

    public FacecastPrefs(final InjectorLike injector) {
        this.prefs = PrefsProvider.create(injector);
    }

    public static final FacecastPrefs create(InjectorLike injector) {
        return new FacecastPrefs(injector);
    }

    // Whether the user enabled translation of live comments.
    public final boolean isLiveCommentTranslationEnabled() {
        FbSharedPreferences prefs = this.prefs;
        PrefKey2 prefKey = liveCommentTranslationPref;
        // Passes false as the second argument to prefs.Arc.
        return prefs.Arc(prefKey, false);
    }

}
