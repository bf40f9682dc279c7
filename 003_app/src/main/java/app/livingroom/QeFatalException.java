/*
 * Final unchecked QeException subtype, built from a message and optional cause.
 */
package app.livingroom;

public final class QeFatalException extends QeException {
    public QeFatalException(String str) {
        super(str);
    }

    public QeFatalException(String str, Throwable th) {
        super(str, th);
    }
}
