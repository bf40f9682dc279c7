package app.livingroom;

/** The news feed on screen; its store is held while the feed is shown and dropped after. */
public final class LiveFeedController {
    public final StoreHolder storeHolder = new StoreHolder();

    /** Holds the store of the feed on screen; null while no feed is shown. */
    public static final class StoreHolder {
        private volatile LiveFeedStore store;

        public final LiveFeedStore getStore() {
            return this.store;
        }

        public final void setStore(LiveFeedStore store) {
            this.store = store;
        }
    }
}
