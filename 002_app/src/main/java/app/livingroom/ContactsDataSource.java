package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The on-device contacts store the contact broadcasts act on. It is ready once the preferences it
 * keeps its state in have loaded and its index has not been switched off.
 */
public final class ContactsDataSource {
    public final ScopeSnapshot scope;

    private ContactsDataSource(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public static ContactsDataSource create(InjectorContext injector) {
        return new ContactsDataSource(injector);
    }

    public final boolean isReady() {
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.getService(0, 25872, this.scope);
        return prefs.isReady() && !prefs.getBoolean(ContactsIndexGate.indexDisabledSetting, false);
    }
}
