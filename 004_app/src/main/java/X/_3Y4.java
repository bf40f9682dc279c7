/*
 * Holds no state; static A00 returns a new instance on every call.
 */
package X;

public final class _3Y4 {
    public static _3Y4 A00() {
        return new _3Y4();
    }
}
