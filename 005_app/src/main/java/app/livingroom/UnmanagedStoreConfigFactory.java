/*
 * Builds a CompactDisk unmanaged-store config whose scope and Context are both fetched from the
 * service locator in the holder's injectorContext on every create() call. The store sits under the
 * application's files directory rather than the cache directory.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.UnmanagedStoreConfig$Builder;

/**
 * Factory that creates the UnmanagedStoreConfig for compactdisk.
 */
public final class UnmanagedStoreConfigFactory implements Factory {
    public final InjectorContextHolder dependencies;

    /**
     * Creates a new factory with the given dependency holder.
     */
    public UnmanagedStoreConfigFactory(InjectorContextHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object create() {
        // The name is read from ConstantStrings entry 45 and the size cap is 1048576, i.e. 1024 ×
        // 1024, a twentieth of ContextStoreConfigFactory's limit.
        return new UnmanagedStoreConfig$Builder()
                .setName(ConstantStrings.getString(45))
                .setScope(((CacheScopeProvider)
                        ServiceLocator.get(
                                2, 34003, this.dependencies.injectorContext)).getScope())
                .setParentDirectory(
                        ((Context) ServiceLocator.get(3, 41360, this.dependencies.injectorContext))
                                .getApplicationContext()
                                .getFilesDir()
                                .getPath())
                .setStoreInCacheDirectory(false)
                .setVersionID("1")
                .setMaxSize(1048576L)
                .build();
    }
}
