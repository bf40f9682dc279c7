package app.livingroom;

/** Makes the store of recent items kept under a key. */
public interface StoreFactory {
    RecentItemStore create(int maxSize, String key);
}
