package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Keeps a cache of recent views across app starts: the views saved under its preference are put
 * back into the cache when the store is built, save writes the cache's views there again, and
 * clear empties both.
 */
public final class VpvStore {
    public final RecentVpvProvider cache;
    public final VpvSerializer serializer;
    public final String name;
    public final FbSharedPreferences prefs;
    public final PrefKey2 prefKey;

    public VpvStore(VpvStoreBuilder builder) {
        this.cache = builder.cache;
        this.serializer = builder.serializer;
        this.name = builder.name;
        this.prefs = builder.prefs;
        this.prefKey = builder.prefKey;
        this.cache.addVpvs(this.serializer.deserialize(this.prefs.getString(this.prefKey, null)));
    }

    public final void save() {
        this.prefs.edit().putString(this.prefKey, this.serializer.serialize(this.cache.getRecentVpvs())).apply();
    }

    public final void clear() {
        this.cache.clearCache();
        this.prefs.edit().remove(this.prefKey).apply();
    }
}
