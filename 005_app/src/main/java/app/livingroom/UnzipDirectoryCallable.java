package app.livingroom;

import com.facebook.compactdisk.current.CompactDiskManager;
import com.facebook.compactdisk.current.UnmanagedStore;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Creates the actual directory on disk via CompactDisk.
 */
public final class UnzipDirectoryCallable implements Callable {
    public final LazyUnzipDirectory holder;

    /**
     * Creates a new callable with the given directory holder.
     */
    public UnzipDirectoryCallable(LazyUnzipDirectory holder) {
        this.holder = holder;
    }

    /**
     * The store name must match the one set in UnzipTempStoreFactory. A null store gives null
     * here, and LazyUnzipDirectory then keeps no handle.
     */
    @Override
    public Object call() {
        UnmanagedStore store = ((CompactDiskManager) this.holder.compactDiskProvider.get())
                .getUnmanagedStore("cc_ard_always_unzip_tmp", new UnzipTempStoreFactory(this.holder));
        if (store == null) {
            return null;
        }
        return new File(store.getDirectoryPath());
    }
}
