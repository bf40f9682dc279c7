/*
 * Wraps a storage so its session's shared AtomicReference can point removal callbacks back to it.
 */
package app.livingroom;

public final class StorageRef {

    public final SingleCacheAssetStorage storage;

    public StorageRef(SingleCacheAssetStorage storage) {
        this.storage = storage;
    }
}
