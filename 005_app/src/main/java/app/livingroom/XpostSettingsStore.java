/*
 * User-scoped holder of the preference key for cross-posting to Instagram; XpostSettingListener
 * writes that key through this store's injector.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@UserScoped
public final class XpostSettingsStore {
    public static UserScopedInjection instance;
    public static final PrefKey xpostSettingKey = InspirationPrefKeys.crossPostingToInstagramKey;
    public ScopeSnapshot injector;

    public XpostSettingsStore(InjectorContext injectorContext) {
        // The constructor reads the flag with default false but keeps no result.
        this.injector = new ScopeSnapshot(1, injectorContext);
        ((FbSharedPreferences) ServiceLocator.get(0, 25872,
                this.injector)).getBoolean(xpostSettingKey, false);
    }
}
