/*
 * Holds no state; each A00 call simply constructs and returns a new instance.
 */
package X;

public final class _2lX {
    public static _2lX A00() {
        return new _2lX();
    }
}
