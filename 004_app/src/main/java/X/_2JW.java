/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _2JW {
    public static _2JW A00() {
        return new _2JW();
    }
}
