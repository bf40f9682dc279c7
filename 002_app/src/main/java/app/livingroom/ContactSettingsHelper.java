package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The viewer's contact-import settings as the new-account flow reads them.
 */
public final class ContactSettingsHelper {
    private final FbSharedPreferences preferences;
    private final Provider<String> userIdProvider;

    public ContactSettingsHelper(InjectorContext injectorContext, Provider<String> userIdProvider) {
        this.preferences = PrefsProvider.get(injectorContext);
        this.userIdProvider = userIdProvider;
    }

    /** The contact-import terms step shows until the signed-in viewer consented to the import. */
    /** Whether the viewer's contacts upload setting is on; it is on until the viewer turns it off. */
    public boolean isContactsImportEnabled() {
        String userId = userIdProvider.get();
        return userId != null && preferences.getBoolean(ContactsPreferenceKeys.UPLOAD_ON_KEY_FACTORY.forUser(userId), true);
    }

    /** The viewer's contact settings: whether the upload setting is on. */
    public Object getSettings() {
        return isContactsImportEnabled();
    }

    /** Stores the upload setting given; the upload itself is left to the flow that asked for it. */
    public void apply(Object settings, SettingsChangeType changeType) {
        String userId = userIdProvider.get();
        if (userId != null) {
            preferences.edit().putBoolean(ContactsPreferenceKeys.UPLOAD_ON_KEY_FACTORY.forUser(userId), Boolean.TRUE.equals(settings)).commit();
        }
    }

    public boolean shouldShowTerms() {
        String userId = userIdProvider.get();
        return userId != null && !preferences.getBoolean(ContactsPreferenceKeys.IMPORT_CONSENT_KEY.forUser(userId), false);
    }
}
