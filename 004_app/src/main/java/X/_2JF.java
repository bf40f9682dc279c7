/*
 * Holds no state; each call to static A00 creates a separate instance.
 */
package X;

public final class _2JF {
    public static _2JF A00() {
        return new _2JF();
    }
}
