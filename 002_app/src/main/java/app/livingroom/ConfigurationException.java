package app.livingroom;

/**
 * Checked exception that carries only a message string.
 */
public final class ConfigurationException extends Exception {
    public ConfigurationException(String message) {
        super(message);
    }
}
