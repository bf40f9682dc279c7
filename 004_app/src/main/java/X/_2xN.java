/*
 * Holds no state; each A00 call simply constructs and returns a new instance.
 */
package X;

public final class _2xN {
    public static _2xN A00() {
        return new _2xN();
    }
}
