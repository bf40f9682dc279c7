/*
 * Checked exception carrying only a caller-supplied message, with no cause.
 */
package app.livingroom;

public final class ConfigException extends Exception {
    public ConfigException(String str) {
        super(str);
    }
}
