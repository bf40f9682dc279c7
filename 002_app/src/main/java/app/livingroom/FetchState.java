package app.livingroom;

/**
 * The states of a typeahead fetcher and its session: IDLE, THROTTLED while a fetch waits its turn,
 * FETCHING while one runs. Each name is its own value, compared by identity.
 */
public final class FetchState {
    public static final Integer IDLE = Integer.valueOf(0);
    public static final Integer THROTTLED = Integer.valueOf(1);
    public static final Integer FETCHING = Integer.valueOf(2);

    private FetchState() {
    }
}
