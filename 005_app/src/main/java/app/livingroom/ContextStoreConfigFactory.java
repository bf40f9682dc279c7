/*
 * Builds a CompactDisk unmanaged-store config rooted in the application's private files directory,
 * taking the scope from the injected CacheScopeProvider each time create() runs.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.UnmanagedStoreConfig$Builder;

/**
 * Factory for building UnmanagedStoreConfig for compactdisk.
 */
public final class ContextStoreConfigFactory implements Factory {
    public final Context context;
    public final CacheScopeProvider scopeProvider;

    public ContextStoreConfigFactory(Context context, CacheScopeProvider scopeProvider) {
        this.context = context;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object create() {
        String parentDirectory = this.context.getApplicationContext().getFilesDir().getPath();
        // The store is kept out of the cache directory and capped at 20971520, which is 20 × 1024
        // × 1024; the name is read from ConstantStrings entry 515.
        return new UnmanagedStoreConfig$Builder()
                .setName(ConstantStrings.getString(515))
                .setScope(this.scopeProvider.getScope())
                .setParentDirectory(parentDirectory)
                .setVersionID("1")
                .setMaxSize(20971520L)
                .setStoreInCacheDirectory(false)
                .build();
    }
}
