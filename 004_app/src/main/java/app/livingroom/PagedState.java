package app.livingroom;

/**
 * One step of a paged list fetch, linked to the step before it. Starting a fetch keeps the items
 * and scroll position already shown, so the list does not empty or jump while the page loads.
 */
public final class PagedState extends BasePagedState {
    private static final int NOT_STARTED = 0;
    private static final int LOADING = 1;

    public final PagedState previous;

    public PagedState(Object items, Throwable error, int state, int position, PagedState previous) {
        super(items, error, state, position);
        this.previous = previous;
    }

    public static PagedState empty() {
        return new PagedState(null, null, NOT_STARTED, 0, null);
    }

    /** The state once a fetch of the given mode (head, refresh, tail) has started after current. */
    public static PagedState nextState(int mode, PagedState current) {
        return new PagedState(current.items, null, LOADING, current.position, current);
    }
}
