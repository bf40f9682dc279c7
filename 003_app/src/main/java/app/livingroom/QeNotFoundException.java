/*
 * Final QeException subtype taking a message and an optional cause.
 */
package app.livingroom;

public final class QeNotFoundException extends QeException {
    public QeNotFoundException(String str) {
        super(str);
    }

    public QeNotFoundException(String str, Throwable th) {
        super(str, th);
    }
}
