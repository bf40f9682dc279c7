/*
 * Checked exception that only carries a message and a cause.
 */
package app.livingroom;

public final class KeyframesRenderException extends Exception {
    public KeyframesRenderException(String str, Throwable th) {
        super(str, th);
    }
}
