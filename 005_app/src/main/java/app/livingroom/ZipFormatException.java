/*
 * Checked exception thrown when a file fails the ZIP header check.
 */
package app.livingroom;

public final class ZipFormatException extends Exception {
    public ZipFormatException(String str) {
        super(str);
    }
}
