package app.livingroom;

import com.facebook.compactdisk.current.DiskCacheConfig$Builder;
import com.facebook.compactdisk.current.Factory;

/**
 * Makes the config of the disk cache that keeps optimistic private gallery models; the models are
 * read back on the next start, so the data is kept between sessions.
 */
public final class DiskCacheConfigFactory implements Factory {
    public final OptimisticModelDiskCache owner;

    public DiskCacheConfigFactory(OptimisticModelDiskCache owner) {
        this.owner = owner;
    }

    @Override
    public Object create() {
        return new DiskCacheConfig$Builder()
                .setName(this.owner.cacheName)
                .setScope(((CacheScopeProvider) ServiceLocator.getInstance(1, 34003, this.owner.injectors)).getScope())
                .setVersionID("1")
                .setKeepDataBetweenSessions(true)
                .setMaxSize(10485760L)
                .build();
    }
}
