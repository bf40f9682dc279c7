package app.livingroom;

/**
 * A schema migration step can't be applied.
 */
public class MigrationException extends RuntimeException {
    public MigrationException(String message) {
        super(message);
    }
}
