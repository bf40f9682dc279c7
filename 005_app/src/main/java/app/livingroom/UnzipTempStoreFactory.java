/*
 * Builds the unmanaged-store config that UnzipDirectoryCallable hands to CompactDisk for
 * "cc_ard_always_unzip_tmp", using the holder's scope provider and context.
 */
package app.livingroom;

import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.UnmanagedStoreConfig$Builder;

import java.io.IOException;

/**
 * Factory that creates the UnmanagedStoreConfig for the unzip temp directory.
 */
public final class UnzipTempStoreFactory implements Factory {
    public final LazyUnzipDirectory holder;

    /**
     * Creates a new factory with the given directory holder.
     */
    public UnzipTempStoreFactory(LazyUnzipDirectory holder) {
        this.holder = holder;
    }

    @Override
    public Object create() {
        // getDir with mode 0 (MODE_PRIVATE) creates the private "compactdisk" directory if needed;
        // getCanonicalPath resolves symbolic links and may throw IOException.
        try {
            return new UnmanagedStoreConfig$Builder()
                    .setScope(((CacheScopeProvider) holder.scopeProvider.get()).getScope())
                    .setName("cc_ard_always_unzip_tmp")
                    .setParentDirectory(holder.context.getDir("compactdisk", 0).getCanonicalPath())
                    .setStoreInCacheDirectory(false)
                    .build();
        } catch (IOException e) {
            // If getCanonicalPath fails, null is returned instead of a config.
            return null;
        }
    }
}
