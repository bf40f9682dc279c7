package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * One page of a paged list of story buckets, with the cursors and flags to fetch the next and
 * the previous page.
 */
public final class BucketsConnection {
    public final String endCursor;
    public final ImmutableList buckets;
    public final ImmutableList nodes;
    public final ImmutableList items;
    public final boolean hasNextPage;
    public final boolean hasPreviousPage;
    public final boolean isFinalPage;
    public final boolean isFirstPage;
    public final String startCursor;
    public final String pageToken;

    public BucketsConnection(String endCursor, ImmutableList buckets, boolean hasNextPage, boolean hasPreviousPage, boolean isFinalPage, boolean isFirstPage, String startCursor, String pageToken) {
        this.endCursor = endCursor;
        this.buckets = buckets;
        this.nodes = buckets;
        this.items = buckets;
        this.hasNextPage = hasNextPage;
        this.hasPreviousPage = hasPreviousPage;
        this.isFinalPage = isFinalPage;
        this.isFirstPage = isFirstPage;
        this.startCursor = startCursor;
        this.pageToken = pageToken;
    }

    /** page with buckets in place of its own. */
    public static BucketsConnection create(ImmutableList buckets, BucketsConnection page) {
        return new BucketsConnection(page.endCursor, buckets, page.hasNextPage, page.hasPreviousPage, page.isFinalPage, page.isFirstPage, page.startCursor, page.pageToken);
    }
}
