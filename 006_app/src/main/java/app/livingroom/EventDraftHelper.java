package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Keeps the event draft of the creation flow in the shared preferences.
 */
public final class EventDraftHelper {
    public final FbSharedPreferences preferences;

    public EventDraftHelper(InjectorContext injector) {
        this.preferences = PrefsProvider.getPreferences(injector);
    }
}
