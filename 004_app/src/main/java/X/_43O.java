/*
 * Holds no state; static A00 simply constructs and returns a new instance each call.
 */
package X;

public final class _43O {
    public static _43O A00() {
        return new _43O();
    }
}
