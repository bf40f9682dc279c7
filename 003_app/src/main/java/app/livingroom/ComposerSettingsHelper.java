/*
 * Pairs a request factory with a shared-preferences store, both fixed at construction and exposed
 * as public final fields.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ComposerSettingsHelper {
    public final ComposerRequestFactory requestFactory;
    public final FbSharedPreferences prefStore;

    public ComposerSettingsHelper(ComposerRequestFactory requestFactory, FbSharedPreferences prefStore) {
        this.requestFactory = requestFactory;
        this.prefStore = prefStore;
    }
}
