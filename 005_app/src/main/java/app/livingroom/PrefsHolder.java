package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/** The scope the avatar editor reads its shared preferences from (binding 25503). */
public final class PrefsHolder {
    public final ScopeSnapshot prefs;

    public PrefsHolder(InjectorLike injector) {
        this.prefs = new ScopeSnapshot(1, injector);
    }

    /** Forgets the avatar set-up and its next prompt time once the avatar is deleted. */
    public void resetState() {
        ((FbSharedPreferences) ServiceLocator.get(0, 25872, this.prefs)).edit()
            .remove(PrefKeys.avatarSetup).remove(PrefKeys.nextPromptTime).apply();
    }
}
