package app.livingroom;

/**
 * The picker's search and empty-state settings: whether the empty state shows, whether a search
 * bar shows with its hint, and how search results are sorted, filtered and paged.
 */
public final class SearchConfig2 {
    public final boolean isEnabled;
    public final boolean showSearchBar;
    public final String sortOrder;
    public final String filterType;
    public final Boolean showAll;
    public final Integer pageSize;
    public final String hint;

    public SearchConfig2(boolean isEnabled, boolean showSearchBar, String sortOrder, String filterType, Boolean showAll, Integer pageSize, String hint) {
        this.isEnabled = isEnabled;
        this.showSearchBar = showSearchBar;
        this.sortOrder = sortOrder;
        this.filterType = filterType;
        this.showAll = showAll;
        this.pageSize = pageSize;
        this.hint = hint;
    }
}
