package app.livingroom;

/** Passes when internal storage has less than the filter's kilobytes free. */
public final class FreeStorageFilter extends ContextualFilterPredicate {
    public final StorageChecker storageManager;

    public FreeStorageFilter(StorageChecker storageManager) {
        this.storageManager = storageManager;
    }
}
