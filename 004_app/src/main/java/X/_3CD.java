/*
 * Stateless class whose static A00 returns a fresh instance on each call.
 */
package X;

public final class _3CD {
    public static _3CD A00() {
        return new _3CD();
    }
}
