package app.livingroom;

/** How a finished network fetch of feed stories ended: how many stories came and whether a next page exists. */
public final class NetworkCompleteInfo {
    public final int storiesCount;
    public final boolean hasNextPage;

    public NetworkCompleteInfo(int storiesCount, boolean hasNextPage) {
        this.storiesCount = storiesCount;
        this.hasNextPage = hasNextPage;
    }
}
