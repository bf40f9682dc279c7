package app.livingroom;

/** Whether the phone's contacts are kept uploaded: the user's contact upload setting. */
public final class ContactsSyncHelper {
    public final ContactSettingsHelper settings;

    public ContactsSyncHelper(InjectorContext injector) {
        this.settings = new ContactSettingsHelper(injector, UserIdProviderFactory.create(injector));
    }

    public final boolean isSyncEnabled() {
        return this.settings.isContactsImportEnabled();
    }
}
