/*
 * Supplies DiskCacheSession objects for one named cache. The first get builds a file cache factory
 * from the stored settings and keeps it. Every call asks the compact disk manager for the cache by
 * name and may clear it once, according to a per-cache value in a JSON string parameter. When a
 * cache comes back, each call wraps it in a new session that shares one AtomicReference, which a
 * storage later fills so removal callbacks can reach it.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.compactdisk.current.CompactDiskManager;
import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class DiskCacheSupplier implements Provider {

    public final CacheConfig owner;
    public final String cacheName;
    public final boolean sessionless;
    public final boolean noRemovalListener;
    /**
     * Shared with every session this supplier creates and read by CacheRemovalListener to find the
     * registered storage.
     */
    public final AtomicReference sessionRef;
    public final String cacheType;
    public final long maxAge;
    public final long capacity;
    public final long lowSpaceThreshold;
    /**
     * Built once and reused; fileCacheName is set in the same block, so both are null until the
     * first get.
     */
    public Factory factory;
    public String fileCacheName;

    @Override
    public final Object get() {
        DiskCacheSession session = null;
        if (factory == null) {
            String cName = cacheName;
            boolean isSvcless = sessionless;
            StringBuilder sb = new StringBuilder(cName);
            // For example, a cacheName of "effects" with sessionless set gives the file cache name
            // "effects_sessionless".
            if (isSvcless) {
                sb.append("_sessionless");
            }
            String fileName = sb.toString();
            this.fileCacheName = fileName;

            CacheRemovalListener removalListener = null;
            // Without a listener, removals neither prune the storage index nor log events.
            if (!noRemovalListener) {
                removalListener = new CacheRemovalListener(this);
            }

            Context ctx = owner.context;
            Provider cfgProvider = owner.configSupplier;
            long aSize = maxAge;
            long aCap = capacity;
            long aLow = lowSpaceThreshold;
            this.factory = new FileCacheFactory(
                    ctx, aSize, fileName, aCap, cfgProvider, isSvcless, aLow, removalListener);
        }

        FileCacheImpl fileCacheImpl = ((CompactDiskManager) owner.compactDiskManagerSupplier.get())
                .getFileCache(fileCacheName, factory);

        // When the manager returns no cache, get returns null, and SingleCacheAssetStorage retries
        // on a later call.
        if (fileCacheImpl != null) {
            String cacheName2 = cacheName;

            ConfigHolder3 jsonConfig = owner.jsonConfig;
            ArCacheClearExperiment expConfig = (ArCacheClearExperiment) jsonConfig.configProvider.get();

            int sizeLimit = 0;
            if (fileCacheImpl != null) {
                String gkResult = ((GatekeeperStore) ServiceLocator.get(0, 41425, expConfig.injectorContext))
                        .getStringParam(847392752533915L);

                // Parse JSON for cache name
                int jsonCacheLimit = 0;
                // The parameter is expected to be a JSON object that maps cache names to integers;
                // invalid JSON, a missing name or a non-integer value leaves the limit at 0, and
                // no clear happens.
                try {
                    JSONObject json = new JSONObject(gkResult);
                    if (json.has(cacheName2)) {
                        jsonCacheLimit = json.getInt(cacheName2);
                    }
                } catch (JSONException e) {
                    // Ignore
                }

                if (jsonCacheLimit > 0) {
                    // Check existing usage vs limit
                    int usage = ((FbSharedPreferences) ServiceLocator.get(1, 25872, expConfig.injectorContext))
                            .getInt(((PrefKeyFactory) ArCacheClearExperiment.prefKeyFactory).getPrefKey(cacheName2), 0);
                    // The value stored under this cache's preference key records the last
                    // configured value that caused a clear. For example, stored 0 and configured 3
                    // gives 3, so the cache is cleared and 3 is stored; the next call sees 3 >= 3
                    // and skips the clear; configuring 4 later clears once more.
                    sizeLimit = usage >= jsonCacheLimit ? 0 : jsonCacheLimit;
                }
            }

            // Clearing comes before the session is built, so the returned session always starts
            // from the cleared contents.
            if (sizeLimit != 0) {
                fileCacheImpl.clear();
                PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.get(1, 25872, expConfig.injectorContext)).edit();
                editor.putInt(((PrefKeyFactory) ArCacheClearExperiment.prefKeyFactory).getPrefKey(cacheName2), sizeLimit);
                editor.apply();
            }

            // A new session is built on every successful call, so callers that need one session
            // must keep it themselves.
            session = new DiskCacheSession(
                    fileCacheImpl, sessionRef, capacity, owner.config);
        }

        return session;
    }

    public DiskCacheSupplier(CacheConfig cfg, String cName, boolean sless,
                             boolean noRL, AtomicReference sRef, String cType,
                             long age, long cap, long low) {
        this.owner = cfg;
        this.cacheName = cName;
        this.sessionless = sless;
        this.noRemovalListener = noRL;
        this.sessionRef = sRef;
        this.cacheType = cType;
        this.maxAge = age;
        this.capacity = cap;
        this.lowSpaceThreshold = low;
    }
}
