package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A page of a paginated list: its items and the cursors before and after it. */
public final class PaginationData {
    public final ImmutableList items;
    public final String startCursor;
    public final String endCursor;
    public final boolean hasPreviousPage;
    public final boolean hasNextPage;

    public PaginationData(ImmutableList items, String startCursor, String endCursor, boolean hasPreviousPage, boolean hasNextPage) {
        this.items = items;
        this.startCursor = startCursor;
        this.endCursor = endCursor;
        this.hasPreviousPage = hasPreviousPage;
        this.hasNextPage = hasNextPage;
    }
}
