/*
 * Supplies the config to CompactDisk on demand: each create() call reads the current scope from
 * the holder's scopeProvider and pairs it with the parent directory fixed at construction.
 */
package app.livingroom;

import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.FileCacheConfig$Builder;

// Creates the file cache config for hotspot effects, stored in the cache directory.
public final class HotspotEffectsCacheFactory implements Factory {
    public final HotspotEffectsHolder scopeSource;
    public final String parentDirectory;

    public HotspotEffectsCacheFactory(
            HotspotEffectsHolder dependencies, String parentDirectory) {
        this.scopeSource = dependencies;
        this.parentDirectory = parentDirectory;
    }

    @Override
    public Object create() {
        // The size cap is 20971520, i.e. 20 × 1024 × 1024, the same limit
        // ContextStoreConfigFactory uses.
        return new FileCacheConfig$Builder()
                .setName("hotspot_effects")
                .setScope(this.scopeSource.scopeProvider.getScope())
                .setParentDirectory(this.parentDirectory)
                .setStoreInCacheDirectory(true)
                .setVersionID("1")
                .setMaxSize(20971520L)
                .build();
    }
}
