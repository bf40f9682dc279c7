package app.livingroom;

/**
 * The feed unit collection a storage-backed data loader is built on.
 */
public interface StorageCallbacks extends Lifecycle {
}
