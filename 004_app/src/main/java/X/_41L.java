/*
 * Holds no state; static A00 simply constructs and returns a new instance each call.
 */
package X;

public final class _41L {
    public static _41L A00() {
        return new _41L();
    }
}
