package app.livingroom;

/** A failure to read or write the device's own storage. */
public class StorageError extends RuntimeException {

    public StorageError(String message, Throwable cause) {
        super(message, cause);
    }
}
