package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** One page of a paged connection: its items, the cursors at both ends and whether more pages follow or precede. */
public final class PageResult {
    public static final PageResult EMPTY = new PageResult(ImmutableList.of(), null, null, false, false);

    public final ImmutableList items;
    public final String startCursor;
    public final String endCursor;
    public final boolean hasNextPage;
    public final boolean hasPreviousPage;

    public PageResult(List items, String startCursor, String endCursor, boolean hasNextPage, boolean hasPreviousPage) {
        this.items = items == null ? ImmutableList.of() : ImmutableList.copyOf(items);
        this.startCursor = startCursor;
        this.endCursor = endCursor;
        this.hasNextPage = hasNextPage;
        this.hasPreviousPage = hasPreviousPage;
    }
}
