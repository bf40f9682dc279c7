package app.livingroom;

/** A request the server turned down as wrong; sending it again gives the same answer. */
public class ClientError extends RuntimeException {

    public ClientError(String message, Throwable cause) {
        super(message, cause);
    }
}
