/*
 * Wraps the injector's FbSharedPreferences. The class has no get, so its public instance field is
 * filled by callers such as AnalyticsSamplingModule while they hold this class's lock.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class SharedPrefsHolder {
    public static volatile SharedPrefsHolder instance;
    public final FbSharedPreferences preferences;

    public SharedPrefsHolder(InjectorContext injectorNode) {
        this.preferences = PrefsProvider.get(injectorNode);
    }
}
