package app.livingroom;

/** One store for the process: the friend list surfaces hand it their data as it comes. */
public final class FriendListSummaryStore {
    private static volatile FriendListSummaryStore instance;

    private FriendListSummaryStore() {
    }

    public static FriendListSummaryStore get(InjectorLike injector) {
        if (instance == null) {
            synchronized (FriendListSummaryStore.class) {
                if (instance == null) {
                    instance = new FriendListSummaryStore();
                }
            }
        }
        return instance;
    }
}
