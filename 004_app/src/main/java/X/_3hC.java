/*
 * Holds no state; static A00 returns a new instance on every call.
 */
package X;

public final class _3hC {
    public static _3hC A00() {
        return new _3hC();
    }
}
