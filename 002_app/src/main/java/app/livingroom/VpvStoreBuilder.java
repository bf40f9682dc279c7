package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Collects what a VpvStore keeps its views in: the cache, the preference it is saved under and how.
 */
public final class VpvStoreBuilder {
    public RecentVpvProvider cache;
    public VpvSerializer serializer;
    public String name;
    public FbSharedPreferences prefs;
    public PrefKey2 prefKey;

    public final VpvStore build() {
        return new VpvStore(this);
    }
}
