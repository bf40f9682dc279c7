package app.livingroom;

/**
 * The on-demand resources database has not been opened yet.
 */
public class DatabaseNotInitializedException extends ResourceException {
    public DatabaseNotInitializedException(String message) {
        super(message);
    }
}
