package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * How many times the in-app browser has asked to fill in a form, kept in two preferences: the
 * count synced with the server (enabledPref) and the count kept on the device only
 * (disabledPref). The synced count is brought up to date by a query whose answer
 * UnreadCountSaveCallback stores.
 */
public final class UnreadStateHolder {
    public final PrefKey enabledPref = PrefKeys.ROOT.extend("browser/autofill/prompt_count_synced");
    public final PrefKey disabledPref = PrefKeys.ROOT.extend("browser/autofill/prompt_count_local");
    public final FbSharedPreferences prefReader;
    public final AutofillQueryRunner syncRunner;

    public UnreadStateHolder(InjectorContext injector) {
        this.prefReader = PrefsProvider.getInstance(injector);
        this.syncRunner = new AutofillQueryRunner(GraphServiceClient.getInstance(injector));
    }

    public final void saveSyncedCount(int count) {
        prefReader.edit().putInt(enabledPref, count).apply();
    }
}
