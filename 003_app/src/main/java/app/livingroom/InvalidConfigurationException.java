package app.livingroom;

/** A place picker configured with things that can't go together, such as a place and a preset query. */
public final class InvalidConfigurationException extends RuntimeException {
    public InvalidConfigurationException() {
        super("Invalid place picker configuration");
    }
}
