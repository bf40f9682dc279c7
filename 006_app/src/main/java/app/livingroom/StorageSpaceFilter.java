package app.livingroom;

/** Passes when internal storage has at least the filter's kilobytes free. */
public final class StorageSpaceFilter extends ContextualFilterPredicate {
    public final StorageChecker storageManager;

    public StorageSpaceFilter(StorageChecker storageManager) {
        this.storageManager = storageManager;
    }
}
