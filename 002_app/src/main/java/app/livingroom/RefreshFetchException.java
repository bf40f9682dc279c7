package app.livingroom;

/** A refresh of the shown messages could not be fetched. */
public final class RefreshFetchException extends Exception {
    public RefreshFetchException(Throwable cause) {
        super(cause);
    }
}
