/*
 * Checked exception that only carries a message and a cause.
 */
package app.livingroom;

public final class KeyframesFetchException extends Exception {
    public KeyframesFetchException(String str, Throwable th) {
        super(str, th);
    }
}
