package app.livingroom;

/** Which page of a paged list to fetch: the cursors to fetch before or after and the page size. */
public class FetchParams3 {
    public final String beforeCursor;
    public final String afterCursor;
    public final int pageSize;
    public final String param;
    public int maxReactors;

    public FetchParams3(String beforeCursor, String afterCursor, int pageSize, String param) {
        this.beforeCursor = beforeCursor;
        this.afterCursor = afterCursor;
        this.pageSize = pageSize;
        this.param = param;
    }
}
