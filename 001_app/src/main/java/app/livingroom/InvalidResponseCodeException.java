package app.livingroom;

import java.io.IOException;

/**
 * A media request answered with an HTTP status that is not success.
 */
public final class InvalidResponseCodeException extends IOException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
