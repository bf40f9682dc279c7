package app.livingroom;

/**
 * What a paged fetch holds so far: the fetched items, the error it ended with, and its state,
 * the ordinal of the FetchRequestKind the items came from.
 */
public class BasePagedState {
    public final Object items;
    public final Throwable error;
    public final int state;

    public BasePagedState(Object items, Throwable error, int state) {
        this.items = items;
        this.error = error;
        this.state = state;
    }
}
