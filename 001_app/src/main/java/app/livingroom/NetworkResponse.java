package app.livingroom;

/** The paging state a page of network stories left behind: whether the server has more after it. */
public final class NetworkResponse {
    public final boolean hasMore;

    public NetworkResponse(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
