/*
 * Stores an integer per FullViewPrefKey in shared preferences through a lazily built singleton,
 * and clears those values when user data is removed. setPref saves the previous value under a
 * backup key in the same edit, and PrefChangeHandler reads that backup to detect increases. Writes
 * are skipped unless a gatekeeper or the key's own boolean flag allows them.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.HashSet;

import javax.inject.Singleton;

@Singleton
public final class FullViewPrefStore implements UserDataClearable {
    private static volatile FullViewPrefStore instance;
    private ScopeSnapshot provider;
    public final FbSharedPreferences preferences;

    private FullViewPrefStore(InjectorContext injectorContext, FbSharedPreferences fbSharedPreferences) {
        this.provider = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(fbSharedPreferences);
        this.preferences = fbSharedPreferences;
    }

    /**
     * Uses double-checked lazy creation on the volatile field, building the instance from the
     * application injector. If ScopeGuard.enter returns null, nothing is built and the current
     * field value, possibly still null, is returned.
     */
    public static final FullViewPrefStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (FullViewPrefStore.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext injector = injectorContext.getApplicationInjector();
                        instance = new FullViewPrefStore(injector, PrefsProvider.get(injector));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final int getPref(FullViewPrefKey fullViewPrefKey) {
        // Unset keys read as 0.
        return this.preferences.getInt(fullViewPrefKey.getKey(), 0);
    }

    public final void setPref(FullViewPrefKey fullViewPrefKey, int i) {
        boolean gatekeeperOff = !((GatekeeperStore) ServiceLocator.getService(0, 41425, this.provider)).isEnabled(283523681159951L, false);
        // The per-key flag lives under the key's mPrefKey joined with "/" and defaults to true, so
        // an unset flag allows the write.
        boolean flagOff = !this.preferences.getBoolean((PrefKey2) FullViewPrefKey.keyFactory.extend(StringUtil2.join(fullViewPrefKey.mPrefKey, "/")), true);
        // Only write when the gatekeeper or the per-key flag allows it.
        if (gatekeeperOff && flagOff) {
            return;
        }
        PrefsEditor edit = this.preferences.edit();
        // Keep the previous value under the backup key before storing the new one.
        edit.putInt(fullViewPrefKey.getBackupKey(), this.preferences.getInt(fullViewPrefKey.getKey(), 0));
        edit.putInt(fullViewPrefKey.getKey(), i);
        edit.apply();
    }

    public final void clearUserData() {
        // Removes the keys from getClearKeys, then the backup key of every FullViewPrefKey value.
        this.preferences.clearPreferences(FullViewPrefKey.getClearKeys());
        FbSharedPreferences fbSharedPreferences = this.preferences;
        HashSet hashSet = Sets.newHashSetWithExpectedSize(FullViewPrefKey.values().length);
        for (FullViewPrefKey fullViewPrefKey : FullViewPrefKey.values()) {
            hashSet.add(fullViewPrefKey.getBackupKey());
        }
        fbSharedPreferences.clearPreferences(hashSet);
    }
}
