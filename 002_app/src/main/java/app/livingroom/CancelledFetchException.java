package app.livingroom;

import java.util.concurrent.CancellationException;

/** A fetch that was called off before its result came. */
public class CancelledFetchException extends CancellationException {
    public CancelledFetchException(String message) {
        super(message);
    }
}
