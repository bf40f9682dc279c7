package app.livingroom;

/** The page of messages before the shown ones could not be fetched. */
public final class OlderMessagesFetchException extends Exception {
    public OlderMessagesFetchException(Throwable cause) {
        super(cause);
    }
}
