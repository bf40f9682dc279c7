/*
 * A checked media failure with a message and an optional cause.
 */
package app.livingroom;

public final class MediaException extends Exception {
    public MediaException(String str, Throwable th) {
        super(str, th);
    }

    public MediaException(String str) {
        super(str);
    }
}
