package app.livingroom;

/** How a paginated list pages: how near its end the next page is asked for. */
public final class PaginationConfig {
    /** The items from the end of the loaded ones at which the next page is asked for. */
    public int loadMoreThreshold = 2;
}
