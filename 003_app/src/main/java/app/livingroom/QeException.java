/*
 * Unchecked base exception for the Qe errors, with optional cause.
 */
package app.livingroom;

public class QeException extends RuntimeException {
    public QeException(String str) {
        super(str);
    }

    public QeException(String str, Throwable th) {
        super(str, th);
    }
}
