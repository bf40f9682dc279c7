package app.livingroom;

/** The storage a free-space query is about: the app's data partition or the shared storage. */
public enum StorageType {
    INTERNAL,
    EXTERNAL
}
