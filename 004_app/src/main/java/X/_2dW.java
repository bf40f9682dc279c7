/*
 * Holds no state, and static A00 returns a new empty instance each time it is called.
 */
package X;

public final class _2dW {
    public static _2dW A00() {
        return new _2dW();
    }
}
