/*
 * Holds no state; static A00 returns a new instance on every call.
 */
package X;

public final class _3TC {
    public static _3TC A00() {
        return new _3TC();
    }
}
