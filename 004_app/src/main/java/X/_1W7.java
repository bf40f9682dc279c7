/*
 * Holds no state; A00 builds a fresh instance through the implicit constructor.
 */
package X;

public final class _1W7 {
    public static _1W7 A00() {
        return new _1W7();
    }
}
