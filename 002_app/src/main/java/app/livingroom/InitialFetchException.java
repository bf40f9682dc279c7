package app.livingroom;

/** The first page of a thread's messages could not be fetched. */
public final class InitialFetchException extends Exception {
    public InitialFetchException(Throwable cause) {
        super(cause);
    }
}
