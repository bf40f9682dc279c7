/*
 * Stateless class whose static A01 returns a fresh instance on each call.
 */
package X;

public final class _3Ei {
    public static _3Ei A01() {
        return new _3Ei();
    }
}
