/*
 * Stateless type; static A00 returns a fresh instance on every call.
 */
package X;

public final class _4Fx {
    public static _4Fx A00() {
        return new _4Fx();
    }
}
