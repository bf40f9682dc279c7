package app.livingroom;

/**
 * The answer to one fetch: its result or its error, and where it came from.
 */
public final class BadgeSelectorResponse {
    private static final BadgeSelectorResponse EMPTY = new BadgeSelectorResponse(null, FetchRequestKind.NONE, null);

    public final Object result;
    public final FetchRequestKind source;
    public final Throwable error;

    public BadgeSelectorResponse(Object result, FetchRequestKind source, Throwable error) {
        this.result = result;
        this.source = source;
        this.error = error;
    }

    public static BadgeSelectorResponse empty() {
        return EMPTY;
    }

    public static BadgeSelectorResponse create() {
        return EMPTY;
    }

    public boolean hasResult() {
        return this.result != null;
    }
}
