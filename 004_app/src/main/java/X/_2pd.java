/*
 * Holds no state; each A00 call simply constructs and returns a new instance.
 */
package X;

public final class _2pd {
    public static _2pd A00() {
        return new _2pd();
    }
}
