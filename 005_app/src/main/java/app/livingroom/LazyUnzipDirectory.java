/*
 * Lazily provides the DirectoryHandle for the "cc_ard_always_unzip_tmp" directory. The first get()
 * asks the directory manager for it, passing an UnzipDirectoryCallable that builds the CompactDisk
 * store using this holder's providers and context through UnzipTempStoreFactory; later calls
 * return the cached handle.
 */
package app.livingroom;

import android.content.Context;

import java.io.File;

/**
 * Lazy holder for the always-unzip temporary directory.
 */
public final class LazyUnzipDirectory implements Provider {
    /**
     * Volatile so the unsynchronized first check sees a handle published by another thread.
     */
    public volatile DirectoryHandle cachedDirectory;
    public final Context context;
    public final Provider managerProvider;
    public final Provider compactDiskProvider;
    public final Provider scopeProvider;

    /**
     * Creates a new lazy directory holder.
     */
    public LazyUnzipDirectory(Context context, Provider managerProvider,
            Provider compactDiskProvider, Provider scopeProvider) {
        this.context = context;
        this.managerProvider = managerProvider;
        this.compactDiskProvider = compactDiskProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        // Double-checked locking: only one caller at a time builds the handle. If the manager
        // returns null, the field stays null, this call returns null, and the next get() tries
        // again.
        if (this.cachedDirectory == null) {
            synchronized (this) {
                if (this.cachedDirectory == null) {
                    DirectoryProvider directoryProvider = (DirectoryProvider) this.managerProvider.get();
                    DirectoryConfig dirConfig = new DirectoryConfig("cc_ard_always_unzip_tmp");
                    dirConfig.placementMode = 4;
                    dirConfig.addPolicy(new MaxAgePolicy(1L, null));
                    File dir = directoryProvider
                            .getOrCreateDirectory(dirConfig, new UnzipDirectoryCallable(this), 2);
                    if (dir != null) {
                        this.cachedDirectory = new DirectoryHandle(dir);
                    }
                    if (this.cachedDirectory != null) {
                        FileDeleter.delete(new File(this.cachedDirectory.directory.getAbsolutePath()));
                    }
                }
            }
        }
        return this.cachedDirectory;
    }
}
