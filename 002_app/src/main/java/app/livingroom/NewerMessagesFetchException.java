package app.livingroom;

/** The page of messages after the shown ones could not be fetched. */
public final class NewerMessagesFetchException extends Exception {
    public NewerMessagesFetchException(Throwable cause) {
        super(cause);
    }
}
