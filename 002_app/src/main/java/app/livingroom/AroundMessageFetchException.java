package app.livingroom;

/** The messages around the message a thread was opened at could not be fetched. */
public final class AroundMessageFetchException extends Exception {
    public AroundMessageFetchException(Throwable cause) {
        super(cause);
    }
}
