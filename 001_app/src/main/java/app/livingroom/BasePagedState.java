package app.livingroom;

/**
 * What a paged fetch holds so far: the fetched items, the error it ended with, and its state,
 * the ordinal of the FetchRequestKind the items came from, and the scroll position the list shows it at.
 */
public class BasePagedState {
    public final Object items;
    public final Throwable error;
    public final int state;
    public final int position;

    public BasePagedState(Object items, Throwable error, int state) {
        this(items, error, state, 0);
    }

    public BasePagedState(Object items, Throwable error, int state, int position) {
        this.items = items;
        this.error = error;
        this.state = state;
        this.position = position;
    }
}
