/*
 * Decides whether contacts may be imported for the current user. A user id and the READ_CONTACTS
 * permission are both required; after that, either of two per-user consent preferences, each
 * defaulting to false, is enough.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ContactsImportPermissionChecker {
    private final AccountProvider permissionChecker;
    private final FbSharedPreferences preferences;
    private final ValueProvider userIdSource;

    public ContactsImportPermissionChecker(InjectorContext injectorContext) {
        permissionChecker = AccountProvider.get(injectorContext);
        preferences = PrefsProvider.get(injectorContext);
        userIdSource = UserIdProviderFactory.createValueProvider(injectorContext);
    }

    public final boolean hasContactsImportConsent() {
        // With no user id the per-user preference keys below cannot be built, so the method
        // returns before touching preferences.
        if (userIdSource.get() == null || !permissionChecker.hasPermission("android.permission.READ_CONTACTS")) {
            return false;
        }
        FbSharedPreferences fbSharedPreferences = preferences;
        boolean hasImportConsent = fbSharedPreferences.getBoolean(
            (PrefKey2) ((PrefKeyFactory) ContactsPreferenceKeys.IMPORT_CONSENT_KEY).forUser((String) userIdSource.get()),
            false
        );
        FbSharedPreferences fbSharedPreferences2 = preferences;
        boolean hasUploadConsent = fbSharedPreferences2.getBoolean(
            (PrefKey2) ((PrefKeyFactory) ContactsPreferenceKeys.UPLOAD_CONSENT_KEY).forUser((String) userIdSource.get()),
            false
        );
        // Either consent is enough: for example, import true and upload false gives true.
        return hasImportConsent || hasUploadConsent;
    }
}
