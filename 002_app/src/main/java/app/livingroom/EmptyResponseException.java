/*
 * A checked exception that carries only a message, created on empty server responses.
 */
package app.livingroom;

public final class EmptyResponseException extends Exception {
    public EmptyResponseException(String message) {
        super(message);
    }
}
