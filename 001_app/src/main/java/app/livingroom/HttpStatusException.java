package app.livingroom;

import java.io.IOException;

/**
 * A response came back with a status other than the one the request expects.
 */
public class HttpStatusException extends IOException {
    public final int status;

    public HttpStatusException(int status, String message) {
        super(message);
        this.status = status;
    }
}
